/*
 * Binds a layout whose only mapped view is its root and writes nothing to it: executeBindings only
 * clears the dirty bits, and setVariable accepts variable id 8 as a NotificationData and rejects
 * every other id.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.swit.base.database.model.NotificationData;

public final class NotificationItemBinding extends GenericBinding2 {
    private long mDirtyFlags;

    public NotificationItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int branch) {
        return false;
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
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int localFieldId, Object object) {
        if (8 == localFieldId) {
            // A non-null value of any other type makes this cast throw ClassCastException.
            NotificationData data = (NotificationData) object;
            return true;
        }
        return false;
    }
}
