/*
 * Binds an image-and-text layout with no variables: two views are found by resource id,
 * setVariable accepts any id without storing a value, and executeBindings only clears the dirty
 * flag so hasPendingBindings turns false.
 */
package app.databinding;

import android.view.View;

public final class ImageTextBindingImpl extends EmptyDialogBinding {

    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 and 2 take the two views found by id; with the root in slot 0, mapBindings
        // builds an array of three.
        sViewsWithIds.put(2131364419, 1);
        sViewsWithIds.put(2131364420, 2);
    }
    /**
     * Starts with every bit set, so bindings are pending until the first executeBindings;
     * invalidateAll resets it to 0x1.
     */
    private long mDirtyFlags = -1L;

    public ImageTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) 
    {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ImageTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            return true;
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
