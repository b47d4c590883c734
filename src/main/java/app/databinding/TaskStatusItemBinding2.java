/*
 * Binds one TaskStatus into a row. setVariable stores the status and schedules a rebind;
 * executeBindings then writes the status name as the text view's text and the color label as its
 * background tint. Bit 0x1 records a new status and bit 0x2 records an invalidateAll, and either
 * bit triggers both writes. The layout's root, the text view and a radio button fill a three-slot
 * array.
 */
package app.databinding;

import io.swit.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.sydabex.TaskBindingAdapters;
import io.swit.base.database.model.TaskStatus;

public final class TaskStatusItemBinding2 extends TaskStatusBinding6  {
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only block is mapped by ID, because the text view at slot 1 is found as a bound view.
        // Slot 0 plus these two gives an array of 3.
        sViewsWithIds.put(R.id.block, 2);
    }

    public TaskStatusItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private TaskStatusItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[1]
            );
        AppCompatRadioButton block = (AppCompatRadioButton) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The text view's binding tag is cleared once mapping has found it.
        this.textView.setTag(null);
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the generated BR id of the bound variable
        if (8 == variableId) {
            // A null status is accepted; executeBindings then passes null for both the name and
            // the color label.
            this.mStatus = (TaskStatus) variable;
            synchronized(this) {
                // OR keeps any pending 0x2 bit, so a status set right after construction still
                // leads to one bind that sees both bits.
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
        // The flags are copied and zeroed under the lock before any view is touched. A setVariable
        // that arrives during binding therefore leaves 0x1 set and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TaskStatus taskStatus = this.mStatus;

        java.lang.String taskStatusGetColorLabel = null;
        java.lang.String taskStatusGetStatusName = null;

        // After setVariable only, the flags are 0x1, and 0x1 & 0x3 = 0x1, so both getters are
        // read. With all flags clear the block is skipped and the views keep their last values.
        if ((dirtyFlags & 0x3L) != 0) {
                if (taskStatus != null) {
                    // read taskStatus.getColorLabel()
                    taskStatusGetColorLabel = taskStatus.getColorLabel();
                    // read taskStatus.getStatusName()
                    taskStatusGetStatusName = taskStatus.getStatusName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.textView, taskStatusGetStatusName);
            // TaskBindingAdapters.setBackgroundTint receives the color label string as is, or null
            // when the status is null.
            TaskBindingAdapters.setBackgroundTint(this.textView, taskStatusGetColorLabel);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
}
