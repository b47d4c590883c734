/*
 * Binding for a layout whose ConstraintLayout root carries no bound values. It keeps a single
 * dirty flag, so the binding lifecycle sees pending work after construction or invalidation, and
 * executeBindings only clears that flag.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class SimpleLayoutBinding7 extends EmptyBaseBinding {

    private long mDirtyFlags = -1L;

    public SimpleLayoutBinding7(DataBindingComponent bindingComponent, View root) {
        // Asks mapBindings for one view, the root ConstraintLayout at index 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    private SimpleLayoutBinding7(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) return true;
            else return false;
        }
    }

    @Override
    public final void invalidateAll() {
        // Sets the only flag bit used here; requestRebind then schedules executeBindings, which
        // clears it.
        synchronized (this) { mDirtyFlags = 1L; }
        this.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(final int localFieldId, Object o, final int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Reports success for any variableId and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected final void executeBindings() {
        // Clearing the flag is the whole binding step, so hasPendingBindings returns false
        // afterwards until invalidateAll sets the flag again.
        synchronized (this) { this.mDirtyFlags = 0L; }
    }
}
