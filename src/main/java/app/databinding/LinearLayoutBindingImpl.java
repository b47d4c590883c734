/*
 * Concrete binding for a layout whose only mapped view is a root LinearLayout. It has no
 * variables, so each binding pass does nothing but clear the dirty flag.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class LinearLayoutBindingImpl extends PlainBinding3 {

    private long mDirtyFlags = -1L;

    public LinearLayoutBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        super(dataBindingComponent, view);
        // One slot is requested, the root itself, so no id map is needed.
        Object[] ret = ViewDataBinding.mapBindings(dataBindingComponent, view, 1, null, null);
        LinearLayout pair = (LinearLayout) ret[0];
        pair.setTag(null);
        setRootTag(view);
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
     * Returns true for any id and keeps no value, because no view depends on one.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
