/*
 * Binds a layout that declares no variables: the constructor maps the view tree once, stores the
 * binding on the root and schedules a first pass, and executeBindings only clears the pending flag
 * because nothing is written to the views. hasPendingBindings reports true from invalidateAll
 * until that pass has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class AvatarRowBinding extends BaseLayoutBinding2 {
    private static final SparseIntArray sIncludedViews;
    private long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sIncludedViews = sparseIntArray;
        // Each key is a view id and each value is its slot in the array mapBindings returns; slot
        // 0 is the root, so the keyed views take slots 1 to 3.
        sparseIntArray.put(2131363636, 1);
        sIncludedViews.put(2131365887, 2);
        sIncludedViews.put(2131365886, 3);
    }

    public AvatarRowBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // All bits are set first, then invalidateAll narrows the flag to 1 and posts the first
        // rebind.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sIncludedViews)[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int branch) {
        return false;
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int localFieldId, Object object) {
        return true;
    }
}
