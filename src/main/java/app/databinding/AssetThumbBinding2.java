/*
 * Holds a card layout with a thumbnail view and two text views but binds no data: setVariable
 * keeps nothing and executeBindings only clears the dirty flag. All three child views come from
 * the id map and are handed to the superclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class AssetThumbBinding2 extends AssetThumbBinding  {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363207, 1);
        sViewsWithIds.put(2131363214, 2);
        sViewsWithIds.put(2131363203, 3);
    }

    public AssetThumbBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the card root from its tag, and slots 1 to 3 from the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private AssetThumbBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The card root is the only tagged view, so it is the only one whose tag is cleared.
        super(bindingComponent, root
            , (io.swit.base.customviews.AssetThumbView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        ((com.google.android.material.card.MaterialCardView) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only one flag exists here, so the single bit 0x1 marks the pending pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variable id and stores nothing, so a setVariable call on this
        // binding never reports a rejected id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected final void executeBindings() {
        // Clearing the flags is the whole pass; it ends the pending state that invalidateAll set,
        // so hasPendingBindings then turns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
