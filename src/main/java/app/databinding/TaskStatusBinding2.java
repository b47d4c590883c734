/*
 * Shows a SimpleTaskStatus in a card: the card colour comes from colorLabel, the title is the
 * status's project name and the subtitle is the status name. setVariable with id 8 stores the
 * status and sets 0x1; invalidateAll sets 0x2. executeBindings copies and clears the flags under
 * the lock, then reads each value null-safely. It follows status, then inProject, then prjName for
 * the title, and pushes all three values when either bit was set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;

import io.swit.base.customviews.component.SwitCheckBox;
import io.swit.base.database.model.Project;
import io.swit.base.database.model.SimpleTaskStatus;

import app.sydabex.TaskBindingAdapters;

public final class TaskStatusBinding2 extends TaskStatusBinding {
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Slot 4 holds a checkbox with no binding expression; slots 0 to 3 are the root, card,
        // subtitle and title.
        viewIdMap.put(2131365358, 4);
    }

    private long dirtyFlags = -1;
    public TaskStatusBinding2(DataBindingComponent bindingComponent, View root) {
        // Five slots, and no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private TaskStatusBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index order: 1 card, 3 titleText, 2 subtitleText. The title and subtitle indices are in
        // reverse order of their parameter positions.
        super(bindingComponent, root, (MaterialCardView) bindings[1], (TextView) bindings[3],
                (TextView) bindings[2]);
        SwitCheckBox statusSubClick = (SwitCheckBox) bindings[4];
        this.card.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags with 0x2 so the first pass runs.
            dirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false and leaves the status unchanged.
        if (8 == variableId) {
            this.status = (SimpleTaskStatus) variable;
            synchronized(this) {
                dirtyFlags |= 0x1;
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SimpleTaskStatus status = this.status;
        String statusInPrjPrjName = null;
        String statusColorLabel = null;
        String statusStatusName = null;
        Project statusInPrj = null;

        // Runs for a new status (0x1) or a full invalidation (0x2).
        if ((dirtyFlags & 0x3) != 0) {
            // A null status leaves colorLabel, statusName and inProject all null.
            if (status != null) {
                // read status.colorLabel
                statusColorLabel = status.getColorLabel();
            }

            if (status != null) {
                // read status.statusName
                statusStatusName = status.getStatusName();
            }
            if (status != null) {
                // read status.inProject
                statusInPrj = status.getInProject();
            }
            // Guards the second step of the chain; a status with no project gives a null title.
            if (statusInPrj != null) {
                // read status.inProject.prjName
                statusInPrjPrjName = statusInPrj.getPrjName();
            }
        }
        // The three values are applied together whenever either bit is set.
        if ((dirtyFlags & 0x3) != 0) {

            // The colour label string, which may be null, goes straight to
            // TaskBindingAdapters.setTaskColor.
            TaskBindingAdapters.setTaskColor(this.card, statusColorLabel);
            TextViewBindingAdapter.setText(this.titleText, statusInPrjPrjName);
            TextViewBindingAdapter.setText(this.subtitleText, statusStatusName);
        }
    }
}
