/*
 * Binds a BuilderContainer and an OnActionListener onto a ContainerComponent view through the data
 * binding framework. setVariable stores either value, sets that value's bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears the flags under the instance lock. If
 * any bit was set, it passes both current values to BuilderViewKt.setBuildData in one call.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.swit.base.customviews.builder.component.ContainerComponent;
import io.swit.base.customviews.builder.data.BuilderContainer;
import io.swit.base.customviews.builder.data.BuilderViewKt;
import io.swit.base.customviews.builder.listener.OnActionListener;

public final class BuilderContainerBinding extends app.databinding.BuilderContainerBindingBase  {

    /**
     * Bit 0x1 marks builderContainer as changed, 0x2 marks actionListener and 0x4 marks a full
     * invalidation. The constructor's call to invalidateAll replaces the initial -1 with 0x4.
     */
    private long mDirtyFlags = -1L;

    public BuilderContainerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for one slot, and slot 0 is handed to the base class as the
        // container. The cast throws if that view is not a ContainerComponent.
        super(bindingComponent, root
            , (ContainerComponent) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        // Clears the tag once mapping has found the view. setRootTag then links the root to this
        // binding.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. The single 0x4 bit is enough for the next
                // executeBindings to push both values, because the check there uses the mask 0x7.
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
        // Variable id 8 is builderContainer and id 1 is actionListener. Any other id returns
        // false, which tells the caller this layout does not use that variable.
        if (8 == variableId) {
            this.builderContainer = (BuilderContainer) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(8);
            super.requestRebind();
        }
        else if (1 == variableId) {
            this.actionListener = (OnActionListener) variable;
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
        BuilderContainer builderContainer = this.builderContainer;
        OnActionListener actionListener = this.actionListener;
        // The mask 0x7 covers both variable bits and the invalidation bit. Any setter or
        // invalidateAll therefore leads to one setBuildData call that receives both current
        // values, even when only one of them changed.
        if ((dirtyFlags & 0x7L) != 0) {
            BuilderViewKt.setBuildData(this.container, builderContainer, actionListener);
        }
    }
}
