/*
 * Concrete data binding with no variables: it looks up the views of its layout once and then keeps
 * only the dirty-flag bookkeeping. A rebind requested by invalidateAll reaches executeBindings,
 * which only clears the flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ImageCardBinding extends SimpleItemBinding {
    @NonNull
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts as -1 (all bits set), so the binding reports pending work until the first
     * executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    static {
        // Maps two view ids to slots 1 and 2 of the bindings array; slot 0 is the CardView cast in
        // the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363503, 1);
        sViewsWithIds.put(2131362314, 2);
    }

    public ImageCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the array size: slot 0 plus the two id-mapped slots.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ImageCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        ((CardView) bindings[0]).setTag(null);
        // setRootTag stores this binding on the root so DataBindingUtil.getBinding can find it
        // again from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variable, @Nullable Object variableValue) {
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
            mDirtyFlags = 0;
        }
    }
}
