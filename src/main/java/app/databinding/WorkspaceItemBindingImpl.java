/*
 * Binds a Workspace to a name text view and a RoundWorkspaceView avatar. The constructor maps four
 * views with one id-only slot, clears the binding tags and calls invalidateAll. setVariable
 * accepts id 8, stores the workspace and sets bit 0x1. executeBindings snapshots and clears the
 * flags under the lock, writes the workspace name and passes the whole workspace to
 * BindingAdapters.bindWorkspaceImage.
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
import io.swit.base.database.model.Workspace;

public final class WorkspaceItemBindingImpl extends WorkspaceItemBinding2 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The single id-only view is mapped to slot 3.
        sViewsWithIds.put(2131362534, 3);
    }
    private long mDirtyFlags = -1L;

    public WorkspaceItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots: root at 0, avatar at 1, name at 2 and the id-mapped view at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private WorkspaceItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is passed as the name view and slot 1 as the avatar, matching the superclass
        // constructor's order.
        super(bindingComponent, root, (TextView) bindings[2]
            , (RoundWorkspaceView) bindings[1]);
        final AppCompatCheckBox checkBox = (AppCompatCheckBox) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.nameView.setTag(null);
        this.avatarView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 alone makes the next pass rewrite the name and image.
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
            // Only id 8 is accepted. The superclass field is named workspace, without an m prefix.
            if (8 == variableId) {
                this.workspace = (Workspace) variable;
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
        // No fields are observed, so edits inside a Workspace need setVariable or invalidateAll to
        // show.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and reset happen together under the lock so no concurrent update is lost.
            mDirtyFlags = 0;
        }
        // The local has the same name as the field, so the field must be read through this.
        Workspace workspace = this.workspace;
        String workspaceWsName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null workspace leaves the name null.
                if (workspace != null) {
                    // read workspace.wsName
                    workspaceWsName = workspace.getWsName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.nameView, workspaceWsName);
            // bindWorkspaceImage receives the workspace object itself, even when it is null.
            BindingAdapters.bindWorkspaceImage(this.avatarView, workspace);
        }
    }
}
