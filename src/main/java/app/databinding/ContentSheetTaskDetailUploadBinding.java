/*
 * Concrete binding for a layout with four text views and no bindable variables. The constructor
 * maps the inflated tree into five slots, hands four text views to the parent class and schedules
 * one rebind. Because no variables exist, setVariable accepts any id and executeBindings only
 * clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

/**
 * @see app.databinding.WorkspaceItemBinding
 */
public final class ContentSheetTaskDetailUploadBinding extends WorkspaceItemBinding {

    /**
     * Maps each listed view id to its slot in the bindings array. Slot 0, cast to ConstraintLayout
     * below, is filled by mapBindings without an entry here.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131365683, 1);
        sViewsWithIds.put(2131363491, 2);
        sViewsWithIds.put(2131365518, 3);
        sViewsWithIds.put(2131363213, 4);
    }

    /**
     * Starts with every bit set, so a binding is pending until the constructor's invalidateAll
     * replaces the value with 1.
     */
    private long mDirtyFlags = -1L;

    public ContentSheetTaskDetailUploadBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5,
                null, sViewsWithIds));
    }

    private ContentSheetTaskDetailUploadBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the text views in slot order 4, 2, 3, 1, not in the order of the id
        // map.
        super(bindingComponent, root, 0, (TextView) bindings[4], (TextView) bindings[2],
                (TextView) bindings[3], (TextView) bindings[1]);

        ((ConstraintLayout) bindings[0]).setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any id and discards the value, so no variable name is ever
            // rejected.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No view reads a variable, so clearing the flag is the whole rebind, and
            // hasPendingBindings turns false afterwards.
            mDirtyFlags = 0;
        }
    }
}
