/*
 * Shows a UserTask as a radio button labeled with the task's title, next to the assignee's profile
 * image. setVariable stores the UserTask under id 8 and marks bit 0x1, and invalidateAll marks
 * 0x2. executeBindings unpacks the assignee and the inner task's title and applies both whenever
 * either bit is set.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import io.swit.base.customviews.RoundProfileView;
import io.swit.base.database.model.Task;
import io.swit.base.database.model.User;
import io.swit.base.database.model.UserTask;
import app.binding.ProfileBindingAdaptersKt;

public final class TaskItemBinding2 extends TaskRadioBinding {
    private long dirtyFlags;

 
    public TaskItemBinding2(DataBindingComponent dataBindingComponent,  View view) {
        // Three slots: 0 is the root container, 1 the radio button and 2 the profile view.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 3,  null,  null));
    }

    // Receives the views looked up once by the public constructor
    private TaskItemBinding2(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The superclass takes them as radio button, container and profile view, which is not slot
        // order.
        super(dataBindingComponent, view,
                (AppCompatRadioButton) bindings[1],
                (ConstraintLayout) bindings[0],
                (RoundProfileView) bindings[2]);
        this.dirtyFlags = -1;
        this.radioButton.setTag(null);
        this.container.setTag(null);
        this.statusView.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final UserTask task = this.task;
        long changed = dirtyFlags & 0x3L;
        String taskTitle = null;
        User assignee;
        if (changed != 0x0L) {
            Task innerTask;
            // A null anywhere along the chain leaves the matching value null; a UserTask with no
            // inner Task still binds its assignee but clears the title.
            if (task != null) {
                assignee = task.getAssignee();
                innerTask = task.getTask();
            }
            else {
                assignee = null;
                innerTask = null;
            }
            if (innerTask != null) {
                taskTitle = innerTask.getTaskTitle();
            }
        }
        else {
            assignee = null;
        }
        if (changed != 0x0L) {
            // Both calls run together, so a null task clears the title and passes a null user to
            // bindUser.
            TextViewBindingAdapter.setText(this.radioButton, taskTitle);
            ProfileBindingAdaptersKt.bindUser(this.statusView, assignee);
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 lies within the 0x3 mask, so an invalidation alone rebinds from the current
            // task.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    public boolean setVariable(final int n, final Object o) {
        boolean b = true;
        if (8 == n) {
            this.task = (UserTask) o;
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            this.notifyPropertyChanged(8);
            super.requestRebind();
        }
        else {
            b = false;
        }
        return b;
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
}
