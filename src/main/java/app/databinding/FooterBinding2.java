/*
 * Binds a BuilderFooter and an OnActionListener into one FooterComponent that is itself the layout
 * root. Each variable has its own dirty bit, and invalidateAll has a third. executeBindings passes
 * the current pair to setBuildData whenever any bit is set, so the footer and listener always
 * reach the view together.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FooterBinding2 extends FooterBinding  {

    public FooterBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot and no id map: the footer component at slot 0 is the whole layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private FooterBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (io.swit.base.customviews.builder.component.FooterComponent) bindings[0]
            );
        this.footerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The value 0x4 is the bit after the two variable bits, and the 0x7 mask below
                // includes it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 8 carries the footer and id 1 carries the listener; each sets only its own bit, and
        // any other id returns false.
        if (8 == variableId) {
            this.mFooter = (io.swit.base.customviews.builder.data.BuilderFooter) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(8);
            super.requestRebind();
        }
        else if (1 == variableId) {
            this.mActionListener = (io.swit.base.customviews.builder.listener.OnActionListener) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and zeroed under the lock, so changes made during this pass start a
        // new one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            io.swit.base.customviews.builder.data.BuilderFooter footer = mFooter;
            io.swit.base.customviews.builder.listener.OnActionListener actionListener = mActionListener;

        // For example, setting only the listener leaves 0x2; since 0x2 & 0x7 is non-zero,
        // setBuildData gets the new listener together with whatever footer is stored, which is
        // null if none was ever set.
        if ((dirtyFlags & 0x7L) != 0) {
            io.swit.base.customviews.builder.data.BuilderViewKt.setBuildData(this.footerView, footer, actionListener);
        }
    }
    /**
     * All ones at first, 0x4 after the constructor's invalidateAll, and zero after each pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): footer
        flag 1 (0x2L): actionListener
        flag 2 (0x4L): null
    flag mapping end*/
}
