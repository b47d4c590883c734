/*
 * Connects a header row layout to its base binding by handing the check-box container and the
 * header check box, found in a five-slot map, to the base class. It also accepts a model under
 * variable ID 8. executeBindings writes to no view; it only takes and clears the dirty flags, so
 * hasPendingBindings reports false after each pass.
 */
package app.databinding;

import io.swit.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.swit.base.customviews.component.SwitCheckBox;
import io.swit.base.database.model.HeaderType;

public final class HeaderTypeItemBinding extends CheckBoxRowBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Slots 1 to 4 hold the four ID-mapped views, and slot 0 is the root.
     */
    private static final SparseIntArray VIEW_IDS;

    private long mDirtyFlags = -1;

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns true for ID 8 even though no binding state changes, so callers treat the
        // variable as known.
        if (8 == variableId) {
            // the variable is accepted but nothing is bound from it
            HeaderType model = (HeaderType) variable;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.check_box, 1);
        VIEW_IDS.put(R.id.description, 2);
        VIEW_IDS.put(R.id.subtitle, 3);
        VIEW_IDS.put(R.id.header_check_box, 4);
    }

    public HeaderTypeItemBinding(DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 5, INCLUDES, VIEW_IDS));
    }

    private HeaderTypeItemBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // Only slots 1 and 4 are passed up. The views in slots 2 and 3 are looked up but not kept.
        super(dataBindingComponent, root, (ConstraintLayout) bindings[1], (SwitCheckBox) bindings[4]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 and schedules a pass, which only clears them.
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags is the whole effect of a pass here, and it is what lets
            // hasPendingBindings return false afterwards.
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes are always ignored.
        return false;
    }
}
