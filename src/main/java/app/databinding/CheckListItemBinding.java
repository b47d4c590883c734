/*
 * Binds a checklist-user model to a row. setVariable stores the model and marks it dirty, and
 * executeBindings later reads the model's checklist contents and assignee and writes them into the
 * name text and avatar views. The dirty bits are a single long guarded by the binding's own
 * monitor. Bit 0x1 means the model changed and bit 0x2 means a full invalidation, and either one
 * causes the views to be rewritten.
 */
package app.databinding;

import io.swit.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.ProfileBindingAdaptersKt;
import io.swit.base.customviews.RoundProfileView;
import io.swit.base.customviews.component.SwitCheckBox;
import io.swit.base.database.model.CheckListUser;
import io.swit.base.database.model.TaskDetailCheckList;
import io.swit.base.database.model.User;

public final class CheckListItemBinding extends CheckListUserBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps layout view IDs to slots in the bindings array, so mapBindings puts the avatar, name
     * and title views at indexes 3, 4 and 5.
     */
    private static final SparseIntArray viewIdMap;

    private long mDirtyFlags = -1;

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable ID 8 is accepted. Any other ID returns false, which tells the caller this
        // layout has no such variable.
        if (8 == variableId) {
            this.mCheckListUser = (CheckListUser) variable;
            synchronized (this) {
                // Set under the lock because executeBindings reads and clears these same flags,
                // possibly on another thread.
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

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.avatar, 3);
        viewIdMap.put(R.id.name, 4);
        viewIdMap.put(R.id.title, 5);
    }

    public CheckListItemBinding(DataBindingComponent dataBindingComponent, View root) {
        // Six slots are collected from the inflated tree: slot 0 is the root, and the rest come
        // from binding tags and the ID map.
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 6, INCLUDES, viewIdMap));
    }

    private CheckListItemBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // The slot indexes cast here must agree with the layout's tags and viewIdMap, and their
        // order must follow the base constructor's parameter list.
        super(dataBindingComponent, root, (RoundProfileView) bindings[2], (SwitCheckBox) bindings[3], (TextView) bindings[1], (TextView) bindings[5], (ImageView) bindings[4]);
        this.avatarView.setTag(null);
        this.nameView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first pass writes the views even if no model is ever
        // set.
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset under the lock. A change that arrives during the rest of this
            // method sets new bits and schedules another pass, so it is not lost.
            mDirtyFlags = 0;
        }

        CheckListUser checkListUser = this.mCheckListUser;
        User assignee1  = null;
        String contents = null;
        TaskDetailCheckList checkList1 = null;

        // 0x3 covers both the model-changed bit (0x1) and the full-invalidation bit (0x2). For
        // example, right after construction the flags are 0x2, so both views are written with null
        // values.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model, assignee and contents stay null and are passed on to the views as
            // null.
            if(checkListUser != null){
                checkList1 = checkListUser.getCheckList();
                assignee1 = checkListUser.getAssignee();
            }
            if(checkList1 != null){
                contents = checkList1.getContents();
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            ProfileBindingAdaptersKt.bindUser(avatarView, assignee1);
            TextViewBindingAdapter.setText(nameView, contents);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Only this binding's own flags are checked, because it has no child bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing into them, leaving only the full-refresh bit
            // set.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field change events never mark anything dirty.
        return false;
    }
}
