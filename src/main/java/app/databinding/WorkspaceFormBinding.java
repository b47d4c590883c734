/*
 * Data binding for a form layout under a scroll view root. Nine child views, found by id, are
 * handed to the WorkspaceDeleteBinding base as typed fields. The binding declares no variables:
 * its single dirty bit is set by invalidateAll and cleared by executeBindings, which writes
 * nothing to the views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class WorkspaceFormBinding extends WorkspaceDeleteBinding  {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 1 through 9 of a ten-slot array, leaving slot 0 for the root
        // NestedScrollView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131366157, 1);
        sViewsWithIds.put(2131366114, 2);
        sViewsWithIds.put(2131366158, 3);
        sViewsWithIds.put(2131362896, 4);
        sViewsWithIds.put(2131364785, 5);
        sViewsWithIds.put(2131362541, 6);
        sViewsWithIds.put(2131362892, 7);
        sViewsWithIds.put(2131362539, 8);
        sViewsWithIds.put(2131362874, 9);
    }

    public WorkspaceFormBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private WorkspaceFormBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed out of order to match the base constructor's parameter order, for
        // example slot 8 first and slot 3 last.
        super(bindingComponent, root
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (io.swit.base.customviews.component.SwitButton) bindings[9]
            , (io.swit.base.customviews.component.SwitCheckBox) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (io.swit.base.customviews.component.SwitEditText) bindings[5]
            , (io.swit.base.customviews.RoundWorkspaceView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, so setting it marks the whole binding dirty.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and keeps nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only the lock-guarded clear is needed, after which hasPendingBindings reports false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
