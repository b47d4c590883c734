/*
 * Binds one auto-join entry to a row holding a check box and a label inside a ConstraintLayout.
 * setVariable stores the entry and marks bit 1, invalidateAll marks bit 2, and each of them
 * requests a rebind. executeBindings later copies and clears the flags under the lock, then sets
 * the check state, the label text and the label's left drawable from the entry.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import io.swit.base.customviews.component.SwitCheckBox;
import io.swit.base.database.model.WorkspaceAutoJoinInfo;

/**
 * @see app.databinding.WorkspaceAutoJoinItemBinding
 */
public final class ItemAutoJoinInfoBinding extends WorkspaceAutoJoinItemBinding  {

    /**
     * -1 marks every bit dirty until the constructor's invalidateAll narrows it to bit 2.
     */
    private long mDirtyFlags = -1L;

    public ItemAutoJoinInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots and no id map. Slot 0 is the container, slot 1 the label and slot 2 the
        // check box; the parent receives them in the order check box, label, container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3,
                null, null));
    }

    private ItemAutoJoinInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (SwitCheckBox) bindings[2], (TextView) bindings[1],
                (ConstraintLayout) bindings[0]);

        // Clearing the tags removes the markers used while mapping, so the views carry no leftover
        // tag.
        this.container.setTag(null);
        this.label.setTag(null);
        this.checkBox.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 8: the bound auto-join entry
        if (8 == variableId) {
            this.mWorkspaceAutoJoinInfo = (WorkspaceAutoJoinInfo) variable;
            synchronized (this) {
                mDirtyFlags |= 1;
            }
            // Notifies with the same id 8 used for routing, so observers of this property see the
            // new entry.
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
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and cleared inside the lock, so a setVariable arriving during
            // binding marks a fresh rebind instead of being lost.
            mDirtyFlags = 0;
        }
        WorkspaceAutoJoinInfo workspaceAutoJoinInfoObj = this.mWorkspaceAutoJoinInfo;
        java.lang.String workspaceAutoJoinInfoTitle = null;
        boolean workspaceAutoJoinInfoDefault = false;
        boolean workspaceAutoJoinInfoCheck = false;

        // Mask 0x3 covers a new entry (bit 1) and a full refresh (bit 2). A null entry leaves the
        // title null and isDefault false.
        if ((dirtyFlags & 0x3L) != 0) {



                if (workspaceAutoJoinInfoObj != null) {
                    // read workspaceAutoJoinInfo.title
                    workspaceAutoJoinInfoTitle = workspaceAutoJoinInfoObj.getTitle();
                    // read workspaceAutoJoinInfo.isDefault()
                    workspaceAutoJoinInfoDefault = workspaceAutoJoinInfoObj.isDefault();
                }
            if((dirtyFlags & 0x3L) != 0) {
                // Bit 0x8 or 0x4 records whether the entry is default. Only 0x4 leads to reading
                // isCheck below, so isCheck is never read for default entries.
                if(workspaceAutoJoinInfoDefault) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        if ((dirtyFlags & 0x4L) != 0) {

                if (workspaceAutoJoinInfoObj != null) {
                    // read workspaceAutoJoinInfo.isCheck()
                    workspaceAutoJoinInfoCheck = workspaceAutoJoinInfoObj.isCheck();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: isDefault true with isCheck false shows the box as checked. isDefault false
            // uses isCheck as it is, and a null entry shows the box unchecked.
            CompoundButtonBindingAdapter.setChecked(this.checkBox, workspaceAutoJoinInfoDefault ? true : workspaceAutoJoinInfoCheck);
            TextViewBindingAdapter.setText(this.label, workspaceAutoJoinInfoTitle);
            TextView labelView = this.label;
            // A null entry falls through to the second drawable, and the zeros leave no top, right
            // or bottom drawable.
            if (labelView != null) {
                // type 0 gets the first left drawable, everything else the second
                labelView.setCompoundDrawablesWithIntrinsicBounds(
                        workspaceAutoJoinInfoObj != null && workspaceAutoJoinInfoObj.getType() == 0
                                ? 2131231525 : 2131232565, 0, 0, 0);
            }
        }
    }
}
