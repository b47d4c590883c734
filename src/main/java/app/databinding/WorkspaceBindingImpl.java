/*
 * Looks up five views of a workspace item, gives four of them to the superclass and keeps no
 * variables of its own. invalidateAll sets bit 0x1 and schedules a pass, and executeBindings only
 * clears that bit, so hasPendingBindings is true only between the two calls.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.swit.base.customviews.RoundWorkspaceView;

public final class WorkspaceBindingImpl extends WorkspaceItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four ids fill slots 1 to 4; slot 0 is the ConstraintLayout whose tag the constructor
        // clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131366129, 1);
        sViewsWithIds.put(2131366141, 2);
        sViewsWithIds.put(2131366133, 3);
        sViewsWithIds.put(2131366140, 4);
    }

    private long mDirtyFlags = -1L;

    public WorkspaceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 5 spans slot 0 and slots 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    // The bound views are looked up once and handed to the superclass.
    private WorkspaceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are passed out of numeric order (1, 3, 4, 2), so each cast must match the view
        // type stored at that slot.
        super(bindingComponent, root,
                (ConstraintLayout) bindings[1], (TextView) bindings[3], (ImageView) bindings[4], (RoundWorkspaceView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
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
        // Returns true for any id without storing the value.
        return true;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No fields are observed, so this never requests a rebind.
        return false;
    }

    @Override
    protected final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
