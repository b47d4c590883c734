/*
 * Binds a ConstraintLayout that holds two views found by id, and binds no variables. The
 * constructor maps the views, clears the root's tag and requests one rebind. Each executeBindings
 * call then does nothing but clear the pending flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class DividerBinding3 extends BaseViewBinding {

    /**
     * Maps two view ids to slots 1 and 2; slot 0 is the root, found through its tag.
     */
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131365237, 1);
        sViewsWithIds.put(2131365238, 2);
    }

    public DividerBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // A 3-slot bindings array: root plus the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private DividerBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base takes only the component and the root, so none of the mapped views is handed
        // on.
        super(bindingComponent, root);
        // Type checks of the views bound by id; the views themselves are not kept
        View firstDivider = (View) bindings[1];
        View secondDivider = (View) bindings[2];
        // Everything is marked pending until invalidateAll sets the single rebind bit.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Schedules the first executeBindings, which clears the flag so hasPendingBindings turns
        // false.
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        // Accepts every variable id without storing it; nothing in this layout is bound.
        return true;
    }
}
