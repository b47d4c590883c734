/*
 * Abstract data binding for empty_layout, with a nested Impl that binds no variables. inflate
 * delegates to the runtime, which builds the binding for this layout. Impl's constructor maps only
 * the root, clears its tag and requests one rebind. After that each executeBindings call just
 * clears the dirty flag.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class EmptyLayoutBinding3 extends ViewDataBinding {
    @NonNull
    public static EmptyLayoutBinding3 inflate(LayoutInflater inflater, ViewGroup root) {
        // false means the view is not attached to root; root only supplies layout params.
        return (EmptyLayoutBinding3) ViewDataBinding.inflateInternal(inflater, R.layout.empty_layout, root, false, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The 0 tells ViewDataBinding that no observable fields are tracked.
     */
    protected EmptyLayoutBinding3(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }

    /**
     * Binding of layout empty_layout (the custom-field form's header row): its root only; the screen reads the row's
     * views by id (TaskCustomFieldAddFragment).
     */
    public static final class Impl extends EmptyLayoutBinding3 {
        // 0x1 requests a full rebind; starting at -1 means pending.
        private long mDirtyFlags = -1L;

        public Impl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
            // One slot and no id map: only the root is mapped, through its tag.
            this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
        }

        private Impl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            super(bindingComponent, root);
            ((View) bindings[0]).setTag(null);
            setRootTag(root);
            // Replaces the initial -1 with the single rebind bit and schedules executeBindings.
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized (this) {
                mDirtyFlags = 0x1L;
            }
            requestRebind();
        }

        @Override
        public boolean hasPendingBindings() {
            synchronized (this) {
                return mDirtyFlags != 0;
            }
        }

        @Override
        public boolean setVariable(int variableId, @Nullable Object variable) {
            // Unlike the other no-variable bindings, this returns false, so callers see every
            // variable as unhandled.
            return false;
        }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
        }

        @Override
        protected void executeBindings() {
            synchronized (this) {
                // Clearing the flag is the only work, so hasPendingBindings returns false after
                // the first pass.
                mDirtyFlags = 0;
            }
        }
    }
}
