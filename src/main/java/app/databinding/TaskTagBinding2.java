/*
 * Binds a TaskTag to a checkbox and a label inside a container. setVariable stores the tag under
 * id 8 and sets bit 0x1, and invalidateAll sets the full-rebind bit 0x2. executeBindings consumes
 * both bits to push the tag's check state and text into the two views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class TaskTagBinding2 extends TaskTagBinding {

    // bit 0 (0x1L): taskTag changed, bit 1 (0x2L): full rebind
    private long mDirtyFlags = -1L;
    public TaskTagBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three slots, unpacked by the private constructor: the container at 0, the
        // checkbox at 1 and the label at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private TaskTagBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.checkBox.setTag(null);
        this.container.setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced with only the full-rebind bit, which is still enough to
                // make the next pass refresh both views.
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
        // Variable id 8 is the only one accepted. The value is cast to TaskTag, so passing another
        // type under this id throws ClassCastException.
        if (8 == variableId) {
            this.mTaskTag = (io.swit.base.database.model.TaskTag) variable;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean taskTagCheck = false;
        io.swit.base.database.model.TaskTag taskTag = mTaskTag;
        java.lang.String taskTagTagData = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null tag, taskTagCheck stays false and the text stays null. Clearing the
                // variable therefore unchecks the box and gives the label null text.
                if (taskTag != null) {
                    // read taskTag.check
                    taskTagCheck = taskTag.isCheck();
                    // read taskTag.tagData
                    taskTagTagData = taskTag.getTagData();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The checked state is pushed on every bind pass. A user toggle that the model does
            // not reflect is overwritten with the model's value at the next rebind.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, taskTagCheck);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, taskTagTagData);
        }
    }
}
