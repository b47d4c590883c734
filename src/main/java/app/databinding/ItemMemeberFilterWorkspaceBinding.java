/*
 * Binds a MemberFilterListItem to a row that shows a workspace image and a title. setVariable
 * accepts only variable id 8: it stores the item in the inherited member field, marks bit 0x1 and
 * requests a rebind. executeBindings then reads the item's workspace and name and pushes them to
 * the two views. Bit 0x2 is the full-invalidate bit set at construction.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.BindingAdapters;
import io.swit.base.customviews.RoundWorkspaceView;
import io.swit.base.database.model.MemberFilterListItem;
import io.swit.base.database.model.Workspace;

public final class ItemMemeberFilterWorkspaceBinding extends MemberFilterItemBinding3  {

    private static final SparseIntArray viewIdIndexes;

    static {
        viewIdIndexes = new SparseIntArray();
        // The checkbox gets slot 3 through its id; unlike the other views, its tag is not cleared.
        viewIdIndexes.put(2131362545, 3);
    }

    // item status
    private long dirtyFlags = -1L;
    public ItemMemeberFilterWorkspaceBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdIndexes));
    }

    private ItemMemeberFilterWorkspaceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatCheckBox) bindings[3], (RoundWorkspaceView) bindings[1],
                (TextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.workspaceView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other id returns false and leaves state alone; for id 8 the cast throws
        // ClassCastException if the value is not a MemberFilterListItem.
        if (8 == variableId) {
            this.member = (MemberFilterListItem) variable;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(8);
            super.requestRebind();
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
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        MemberFilterListItem member = this.member;
        String memberName = null;
        Workspace memberWorkspace = null;

        // Either bit, 0x1 for a member change or 0x2 for an invalidate, triggers a full rebind; a
        // null member binds a null workspace and a null name to both views.
        if ((dirtyFlags & 0x3L) != 0) {
            memberWorkspace = (member != null) ? member.getWorkspace() : null;

            if (member != null) {
                memberName = member.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters.bindWorkspaceImage(this.workspaceView, memberWorkspace);
            TextViewBindingAdapter.setText(this.titleView, memberName);
        }
    }
}
