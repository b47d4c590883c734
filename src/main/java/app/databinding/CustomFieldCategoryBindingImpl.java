/*
 * Binding for a custom field category row whose layout has no binding expressions: its views are
 * mapped and exposed, but nothing is ever written to them. setVariable returns true for id 8, and
 * executeBindings only clears the dirty flags, so a rebind has no visible effect.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import io.swit.base.database.model.CustomFieldCategory;

public final class CustomFieldCategoryBindingImpl extends CustomFieldCategoryBinding {
    /**
     * One layout id maps to slot 1, and mapBindings fills slot 0 with the root.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131365683, 1);
    }

    public CustomFieldCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots are mapped, a ConstraintLayout and a TextView, and both are handed to the
        // superclass constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private CustomFieldCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[1]
            );
        this.customFieldCategory.setTag(null);
        setRootTag(root);
        // Sets 0x2 and schedules a pass, which only zeroes the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true until the first executeBindings, because the flags start at all ones.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 8 reports success; any other id returns false.
        if (8 == variableId) {
            // The category is accepted but not bound to any view
            CustomFieldCategory category = (CustomFieldCategory) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Never reports a change, since no fields are observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock keeps hasPendingBindings false until invalidateAll runs
            // again.
            mDirtyFlags = 0;
        }
    }

    // dirty flags: 0x2L requests a full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
