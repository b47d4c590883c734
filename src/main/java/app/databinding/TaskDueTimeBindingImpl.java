/*
 * Binds a TaskDueTimeField to two text views. Its value and type go to TaskBindingAdapters for the
 * text, and the type alone goes to the icon adapter. The constructor maps four views, clears the
 * tags on the bound ones and calls invalidateAll. setVariable stores the field, sets bit 0x1 and
 * requests a rebind. executeBindings snapshots and clears the flags under the lock before it calls
 * the two adapters.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.swit.base.database.model.TaskDueTimeField;
import app.sydabex.TaskBindingAdapters;

public final class TaskDueTimeBindingImpl extends TaskDueTimeBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // One id-only view goes to slot 3, after the root and the two tagged text views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363367, 3);
    }
    private long mDirtyFlags = -1L;

    public TaskDueTimeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots, 0 to 3, cover the root, two tagged views and the id-mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private TaskDueTimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2 then 1 are passed, and the order must match the superclass constructor's
        // parameters.
        super(bindingComponent, root, (TextView) bindings[2]
            , (TextView) bindings[1]);
        final Guideline leftGuideline = (Guideline) bindings[3];
        this.firstText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.secondText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 on its own makes the next pass call both adapters again.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Only id 8 is accepted. Other ids return false without touching mTaskDueTime.
            if (8 == variableId) {
                this.mTaskDueTime = (TaskDueTimeField) variable;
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
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so edits to a TaskDueTimeField need setVariable or invalidateAll
        // to show.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing together under the lock keeps a concurrent setVariable from
            // being dropped.
            mDirtyFlags = 0;
        }
        TaskDueTimeField taskDueTime = mTaskDueTime;
        String taskDueTimeValue = null;
        String taskDueTimeType = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null field passes null value and null type to both adapters.
                if (taskDueTime != null) {
                    // read taskDueTime.value
                    taskDueTimeValue = taskDueTime.getValue();
                    // read taskDueTime.type
                    taskDueTimeType = taskDueTime.getType();
                }
        }
        // Both adapters run on every pass with bit 0x1 or 0x2, so the text and icon always come
        // from the same field.
        if ((dirtyFlags & 0x3L) != 0) {

            TaskBindingAdapters.setTaskCustomFieldText(this.firstText, taskDueTimeValue, taskDueTimeType, null);
            TaskBindingAdapters.setOverViewIcon(this.secondText, taskDueTimeType);
        }
    }
}
