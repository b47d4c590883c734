/*
 * Binds a shimmer placeholder layout that takes no data. mapBindings fills two slots: the root
 * ShimmerFrameLayout and a view found by id. Each bind pass only clears the dirty flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerLoadingBinding extends BaseShimmerBinding {

    private static final SparseIntArray SPARSE_IDS;

    static {
        SPARSE_IDS = new SparseIntArray();
        SPARSE_IDS.put(2131365236, 1);
    }

    private long dirtyFlags = -1L;

    public ShimmerLoadingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, SPARSE_IDS));
    }

    private ShimmerLoadingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives no child views, so only the root is reachable through this
        // binding.
        super(bindingComponent, root);
        View titleLoading = (View) bindings[1];
        ((ShimmerFrameLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only one bit is used, since there is no variable to track.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and keeps nothing.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
