/*
 * Binds a TaskStatusField to a status label. The field's status sets the text view's background
 * tint, and its value and type together decide the text. setVariable and invalidateAll mark dirty
 * bits and request a rebind. executeBindings clears the bits and, when either is set, applies both
 * adapters to nameView.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.sydabex.TaskBindingAdapters;

import io.swit.base.database.model.TaskStatus;
import io.swit.base.database.model.TaskStatusField;

public final class TaskStatusFieldBinding extends StatusItemBinding {

    /**
     * Sends one view located by id to slot 2 of the bindings array.
     */
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;

    public TaskStatusFieldBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private TaskStatusFieldBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the container and slot 1 is the name view; both have their tags cleared, while
        // slot 2 is only cast.
        super(bindingComponent, root, (ConstraintLayout) bindings[0], (TextView) bindings[1]);
        TextView boundView2 = (TextView) bindings[2];
        this.container.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        TaskStatusField taskStatusField = this.mStatus;
        long changed = dirtyFlags & 3L;
        String value;
        String type;
        TaskStatus status;
        // A null field gives three nulls, and so does a pass with neither bit set. When bit 1 or
        // bit 2 is set, the adapters still run with those nulls.
        if (changed != 0L && taskStatusField != null) {
            value = taskStatusField.getValue();
            type = taskStatusField.getType();
            status = taskStatusField.getStatus();
        } else {
            value = null;
            type = null;
            status = null;
        }
        if (changed != 0L) {
            // The tint is applied before the text. Both calls target the same nameView, and the
            // last argument to setTaskCustomFieldText is always null here.
            TaskBindingAdapters.setBackgroundTint(this.nameView, status);
            TaskBindingAdapters.setTaskCustomFieldText(this.nameView, value, type, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0x0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        if (8 == variableId) {
            this.mStatus = (TaskStatusField) variable;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(8);
            super.requestRebind();
        }
        else {
            handled = false;
        }
        return handled;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        (sViewsWithIds = new SparseIntArray()).put(2131365907, 2);
    }
}
