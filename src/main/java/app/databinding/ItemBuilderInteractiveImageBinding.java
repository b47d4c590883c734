/*
 * Binds an interactive image model and an action listener onto one interactive image component.
 * Variable id 8 sets the image and flag 0x1, and id 1 sets the listener and flag 0x2. Each setter
 * then requests a rebind. executeBindings copies and clears the flags under the lock. If any of
 * the three bits is set, it passes both current values together to setBuildData, so changing
 * either value reapplies both.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.swit.base.customviews.builder.component.InteractiveImageComponent;
import io.swit.base.customviews.builder.data.BuilderInteractiveImage;
import io.swit.base.customviews.builder.data.BuilderViewKt;
import io.swit.base.customviews.builder.listener.OnActionListener;

public final class ItemBuilderInteractiveImageBinding extends InteractiveImageBinding  {

    public ItemBuilderInteractiveImageBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings is asked for one slot and given no id table, so slot 0, the root view, is
        // the image component itself, and the same view is untagged next.
        super(bindingComponent, root, (InteractiveImageComponent) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.imageComponent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // 0x4 is the initial-pass bit and falls inside the 0x7 mask, so the first
                // executeBindings calls setBuildData even while the image and listener are still
                // null.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // The image and the listener set separate bits, but executeBindings reads both fields on
        // every pass that any bit triggers.
        if (8 == variableId) {
            this.mImage = (BuilderInteractiveImage) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(8);
            super.requestRebind();
        }
        else if (1 == variableId) {
            this.mActionListener = (OnActionListener) variable;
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
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags before reading the fields means a setter that runs during this
            // pass schedules a new pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BuilderInteractiveImage image = this.mImage;
        OnActionListener actionListener = this.mActionListener;
        if ((dirtyFlags & 0x7L) != 0) {
                BuilderViewKt.setBuildData(this.imageComponent, image, actionListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): image
        flag 1 (0x2L): actionListener
        flag 2 (0x4L): null
    flag mapping end*/
}
