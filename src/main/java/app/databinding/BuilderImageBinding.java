/*
 * Binds a BuilderImage and an OnActionListener to an ImageComponent, the layout's only bound view,
 * handing both to setBuildData in a single call. Each of the two variables has its own dirty bit,
 * invalidateAll sets a third, and executeBindings acts when any of the three is set.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.swit.base.customviews.builder.component.ImageComponent;
import io.swit.base.customviews.builder.data.BuilderImage;
import io.swit.base.customviews.builder.data.BuilderViewKt;
import io.swit.base.customviews.builder.listener.OnActionListener;

public final class BuilderImageBinding extends ImageBuilderBinding {

    private long mDirtyFlags = -1L;

    public BuilderImageBinding(DataBindingComponent bindingComponent, View root) {
        // Asks for one slot; index 0 is the ImageComponent, which the base stores as
        // imageComponent.
        super(bindingComponent, root, (ImageComponent) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.imageComponent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final BuilderImage image = this.image;
        final OnActionListener actionListener = this.actionListener;
        // Mask 7 covers bit 1 (image), bit 2 (listener) and bit 4 (invalidateAll). For example,
        // setting only the listener gives flags 2, and 2 & 7 = 2, so setBuildData still receives
        // the current image along with the listener.
        if ((dirtyFlags & 0x7L) != 0x0L) {
            BuilderViewKt.setBuildData(this.imageComponent, image, actionListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0x0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        if (8 == variableId) {
            this.image = (BuilderImage) variable;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(8);
            super.requestRebind();
        }
        else if (1 == variableId) {
            this.actionListener = (OnActionListener) variable;
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        }
        else {
            handled = false;
        }
        return handled;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
