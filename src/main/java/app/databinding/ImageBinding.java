/*
 * Binds a layout that has a ConstraintLayout root and one more view to the BaseShimmerBinding
 * superclass. It takes no variables, so a rebind only clears its dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ImageBinding extends BaseShimmerBinding  {

    /**
     * One id maps to slot 1, but the view found there is not kept by this binding.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131366109, 1);
    }

    public ImageBinding(DataBindingComponent bindingComponent, View root) {
        // Two slots: the root at 0 and the mapped id at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    // Receives the views mapped from the layout before the superclass is set up.
    private ImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No mapped views are passed up, so the superclass gets only the root.
        super(bindingComponent, root);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag, and hasPendingBindings reports true until
                // executeBindings clears it.
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No views depend on data, so resetting the flags is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // Dirty flags; all bits set means every binding is pending.
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
