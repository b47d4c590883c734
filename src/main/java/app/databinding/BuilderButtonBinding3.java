/*
 * Binds a builder button model and an action listener onto a single ButtonComponent view.
 * setVariable gives each of the two variables its own dirty bit, and invalidateAll sets a third
 * bit for a full rebind. Whenever any of the three bits is set, executeBindings hands the current
 * button and listener to setBuildData together.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class BuilderButtonBinding3 extends BuilderButtonBinding2 {

    // bit 0 (0x1L): button changed, bit 1 (0x2L): actionListener changed, bit 2 (0x4L): full rebind
    private long mDirtyFlags = -1L;
    public BuilderButtonBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There is one binding slot: the ButtonComponent root itself, at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private BuilderButtonBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (io.swit.base.customviews.builder.component.ButtonComponent) bindings[0]
            );
        this.buttonView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit, separate from the two per-variable bits.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Two variable ids are recognised: 8 for the button and 1 for the listener. Each sets only
        // its own bit, so setting both before a pass still yields a single setBuildData call.
        if (8 == variableId) {
            this.button = (io.swit.base.customviews.builder.data.BuilderButton) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(8);
            super.requestRebind();
        }
        else if (1 == variableId) {
            this.actionListener = (io.swit.base.customviews.builder.listener.OnActionListener) variable;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        io.swit.base.customviews.builder.data.BuilderButton Button = this.button;
        io.swit.base.customviews.builder.listener.OnActionListener ActionListener = this.actionListener;

        // Mask 0x7 covers all three bits. Both values are passed as a pair, either of them
        // possibly null, so the view always receives the latest button and listener together.
        if ((dirtyFlags & 0x7L) != 0) {

            io.swit.base.customviews.builder.data.BuilderViewKt.setBuildData(this.buttonView, Button, ActionListener);
        }
    }
}
