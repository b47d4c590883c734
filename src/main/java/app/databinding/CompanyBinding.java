/*
 * Wraps a card-item layout of four text views, a card and an image, all found by id, under a
 * constraint-layout root. It accepts a Company under variable id 8 but binds nothing from it, and
 * executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class CompanyBinding extends CardItemBinding  {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131365656, 1);
        sViewsWithIds.put(2131365230, 2);
        sViewsWithIds.put(2131365660, 3);
        sViewsWithIds.put(2131365685, 4);
        sViewsWithIds.put(2131365737, 5);
        sViewsWithIds.put(2131363078, 6);
    }

    public CompanyBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root is the only tagged view at slot 0, and slots 1 to 6 come from the
        // id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private CompanyBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives the views in an order different from their slot order, for
        // example slot 6 first and slot 1 third.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Narrows the all-ones start value to 0x2 and requests a pass, which only clears
                // it.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // The value is cast, so a non-Company object throws ClassCastException, but it is not
        // stored, no bit is set and no rebind is requested.
        if (8 == variableId) {
            io.swit.base.database.model.Company company = (io.swit.base.database.model.Company) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected final void executeBindings() {
        // Nothing is written to any view; clearing the flags is all this pass does.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts all ones; the constructor's invalidateAll sets it to 0x2 and executeBindings sets it
     * to zero.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): company
        flag 1 (0x2L): null
    flag mapping end*/
}
