/*
 * Concrete binding for a layout made of a single root LinearLayout with no variables. The
 * constructor clears the root's tag and requests a first pass, which only resets the dirty flag.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class SingleLinearBindingImpl extends EmptyBaseBinding {

    /**
     * -1 marks the binding as pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    public SingleLinearBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        Object[] ret = ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null);
        LinearLayout rootLayout = (LinearLayout)ret[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * Returns true for any id and stores nothing, because no view here depends on a variable.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
