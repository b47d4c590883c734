/*
 * Concrete binding with no bound expressions. The constructor maps three view slots, clears the
 * root's tag and schedules a first bind, and executeBindings only clears the dirty flag, so this
 * class never writes to the views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.swit.base.database.model.TaskWithFolder;

public final class TaskFolderBinding extends SimpleLayoutBinding11 {
    private static final SparseIntArray idsByViewId = new SparseIntArray();
    private long dirtyFlags = -1;

    static {
        // These two IDs fill slots 1 and 2; slot 0 is cast to ConstraintLayout, the root, in the
        // constructor.
        idsByViewId.put(2131361974, 1);
        idsByViewId.put(2131362266, 2);
    }

    public TaskFolderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, (IncludedLayouts) null, idsByViewId));
    }

    // The views are looked up once and handed to the real constructor.
    private TaskFolderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        TextView textView = (TextView) bindings[1];
        View view = (View) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 2 is the only flag bit in use; hasPendingBindings reports true until executeBindings
            // runs.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable ID 8 is reported as handled; a non-null value that is not a TaskWithFolder
        // throws ClassCastException at the cast. Any other ID returns false.
        if (8 == variableId) {
            TaskWithFolder task = (TaskWithFolder) variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
