/*
 * Shows a SimpleTask's title in a single TextView named label. The task arrives through
 * setVariable with id 8, which stores it, sets dirty bit 0x1 and asks for a rebind, while
 * invalidateAll sets bit 0x2 for a full refresh. executeBindings takes and clears the bits under
 * the lock and, if either is set, writes the title, or null when no task is set.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class TaskItemBinding4 extends TaskItemBinding3  {

    public TaskItemBinding4(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots with no include table or id map: the root ConstraintLayout at 0 and label at
        // 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null));
    }
    private TaskItemBinding4(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the id of the layout's bound variable
        if (8 == variableId) {
            // A null task is allowed and clears label on the next pass; a value of another type
            // makes the cast throw.
            this.mTask = (io.swit.base.database.model.SimpleTask) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(8);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked block means a task set during this pass sets its
            // bit again and is bound on the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String taskTaskTitle = null;
        io.swit.base.database.model.SimpleTask task = mTask;

        if ((dirtyFlags & 0x3L) != 0) {

                if (task != null) {
                    // read task.taskTitle
                    taskTaskTitle = task.getTaskTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.label, taskTaskTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): task
        flag 1 (0x2L): null
    flag mapping end*/
}
