/*
 * Binding for a layout with a root ConstraintLayout and three other views that have IDs but no
 * bound variables. The dirty flags exist only to report a pending first pass. executeBindings has
 * no view updates to make and just clears them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ImagePairBinding extends PlainBinding4 {
    /**
     * Three view IDs mapped to bindings slots 1 to 3. None of them are passed to the superclass or
     * kept.
     */
    private static final SparseIntArray idIndexMap = new SparseIntArray();
    static {
        idIndexMap.put(2131364092, 1);
        idIndexMap.put(2131364090, 2);
        idIndexMap.put(2131364091, 3);
    }

    @Override
    protected final boolean onFieldChange(final int localFieldId, final Object object,
            final int fieldId) {
        return false;
    }

    private long dirtyFlags = -1L;

    public ImagePairBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 4, null, idIndexMap));
    }

    private ImagePairBinding(final DataBindingComponent bindingComponent, final View root,
            final Object[] bindings) {
        // Only the root at bindings[0] is used: its tag is cleared and it is marked as this
        // binding's root.
        super(bindingComponent, root
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Clearing the flags makes hasPendingBindings return false after the first pass. No view is
     * changed.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
