/*
 * Binds a date picker component, which is the layout's root view, to a picker description and an
 * action listener. Setting either variable sets its own bit (0x1 or 0x2), and invalidation sets
 * 0x4. Any set bit makes the next pass hand both current values to the picker in one call.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.swit.base.customviews.builder.component.DatePickComponent;
import io.swit.base.customviews.builder.data.BuilderDatePicker;
import io.swit.base.customviews.builder.data.BuilderViewKt;
import io.swit.base.customviews.builder.listener.OnActionListener;

public final class DatePickBinding2 extends DatePickBinding {

    private long mDirtyFlags = -1;

    public DatePickBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: slot 0 is the root itself, cast to the picker component.
        super(bindingComponent, root
                , (DatePickComponent) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]
        );
        this.picker.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BuilderDatePicker builder = this.mBuilder;
        OnActionListener listener = this.mListener;

        // Both values are passed together, so a change to only the listener still re-applies the
        // builder data.
        if ((dirtyFlags & 0x7L) != 0) {
            BuilderViewKt.setBuildData(this.picker, builder, listener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x4 is above both variable bits, so the first pass after construction runs even when
            // no variable has been set.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 8 carries the builder and id 1 the listener; any other id returns false and sets no
        // bit.
        if (8 == variableId) {
            this.mBuilder = (BuilderDatePicker) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(8);
            super.requestRebind();
        }
        else  if (1 == variableId) {
            this.mListener = (OnActionListener) variable;
            synchronized (this) {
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
}
