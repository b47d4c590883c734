/*
 * Binding for a comment placeholder layout that has no variables. Construction maps four views,
 * clears the root's tag, registers the binding on the root and requests one pass. executeBindings
 * only resets the dirty mask, so nothing in the layout changes after inflation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ItemCommentSkeletonBinding extends EmptyBaseBinding  {

    /**
     * Three views take slots 1 to 3; they are mapped but never stored or bound.
     */
    private static final SparseIntArray viewIdIndexes;

    static {
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(2131365231, 1);
        viewIdIndexes.put(2131365237, 2);
        viewIdIndexes.put(2131365238, 3);
    }

    // item status
    private long dirtyFlags = -1L;
    public ItemCommentSkeletonBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdIndexes);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no variables there is nothing to apply; clearing the mask only makes hasPendingBindings
     * return false.
     */
    @Override
    protected final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
