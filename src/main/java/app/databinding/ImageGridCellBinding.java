/*
 * Fills three image components in a grid cell from a BuilderImageGridCell and a shared
 * OnActionListener. setVariable sets bit 1 for the cell and bit 2 for the listener, and
 * invalidateAll sets bit 4. executeBindings applies the three visibilities only when bit 1 or 4 is
 * set, but re-sends each image its item and the listener whenever any of the three bits is set.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.swit.base.customviews.builder.component.InteractiveImageComponent;
import io.swit.base.customviews.builder.data.BuilderImageGridCell;
import io.swit.base.customviews.builder.data.BuilderInteractiveImage;
import io.swit.base.customviews.builder.data.BuilderViewKt;
import io.swit.base.customviews.builder.listener.OnActionListener;

public final class ImageGridCellBinding extends ImageGridBinding2 {

    private long mDirtyFlags = -1L;

    public ImageGridCellBinding(DataBindingComponent bindingComponent, View root) {
        // No viewIndexMap is needed: the four slots are the root and the three images, all tagged
        // in the layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private ImageGridCellBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (InteractiveImageComponent) bindings[1],
                (InteractiveImageComponent) bindings[2], (InteractiveImageComponent) bindings[3]);
        firstImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        secondImage.setTag(null);
        thirdImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        BuilderImageGridCell cell = this.cell;
        OnActionListener actionListener = this.actionListener;
        // Mask 7 covers all three bits, so a listener-only change still re-sends data to every
        // image.
        long cellOrListenerFlags = 7L & dirtyFlags;
        BuilderInteractiveImage firstData = null;
        int firstVisibility;
        int thirdVisibility;
        int secondVisibility;
        BuilderInteractiveImage thirdData;
        BuilderInteractiveImage secondData;

        if (cellOrListenerFlags != 0L) {
            // With flags 2 (listener only), 7 & 2 is non-zero but 5 & 2 is zero, so the
            // visibilities stay 0 here and are also skipped at the check below.
            if ((dirtyFlags & 5L) != 0L && cell != null) {
                // visibility takes positions 1 to 3 while getOrNull takes indexes 0 to 2;
                // firstImage pairs visibility(1) with getOrNull(0), and the other two follow the
                // same offset.
                firstVisibility = cell.visibility(1);
                thirdVisibility = cell.visibility(3);
                secondVisibility = cell.visibility(2);
            } else {
                firstVisibility = 0;
                thirdVisibility = 0;
                secondVisibility = 0;
            }
            // With a null cell all three data values end up null; firstData keeps its null
            // initializer.
            if (cell != null) {
                secondData = cell.getOrNull(1);
                firstData = cell.getOrNull(0);
                thirdData = cell.getOrNull(2);
            } else {
                secondData = null;
                thirdData = null;
            }
        } else {
            secondData = null;
            firstVisibility = 0;
            secondVisibility = 0;
            thirdVisibility = 0;
            thirdData = null;
        }
        if ((dirtyFlags & 5L) != 0L) {
            firstImage.setVisibility(firstVisibility);
            secondImage.setVisibility(secondVisibility);
            thirdImage.setVisibility(thirdVisibility);
        }
        if (cellOrListenerFlags != 0L) {
            // Every image receives the same listener, and its data item may be null.
            BuilderViewKt.setBuildData(firstImage, firstData, actionListener);
            BuilderViewKt.setBuildData(secondImage, secondData, actionListener);
            BuilderViewKt.setBuildData(thirdImage, thirdData, actionListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable ids 8 and 1 are accepted; any other id makes this return false.
        if (8 == variableId) {
            this.cell = (BuilderImageGridCell) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(8);
            super.requestRebind();
        } else if (1 == variableId) {
            this.actionListener = (OnActionListener) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(1);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
