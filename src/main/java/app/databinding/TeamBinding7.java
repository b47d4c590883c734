/*
 * Binds a Team to a name TextView through WorkspaceBindingAdapters.bindTeamTitle. The constructor
 * maps four slots (the root, the name view and two views found by id), passes only the name view
 * to TeamBinding6, then sets up the dirty mask. setVariable stores the team under bit 1, and
 * invalidateAll sets bit 2. executeBindings clears the mask under a lock and calls the adapter
 * when either bit was set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.workspace.WorkspaceBindingAdapters;

import io.swit.base.database.model.Team;

public final class TeamBinding7 extends TeamBinding6 {
    /**
     * Gives the listed ids slots 2 and 3, leaving slot 1 for the name view and slot 0 for the
     * root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        sViewsWithIds.put(2131365777, 2);
        sViewsWithIds.put(2131363602, 3);
    }

    public TeamBinding7(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private TeamBinding7(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1]);
        // The views bound only by id are not kept, but their types are still checked.
        ImageView imageView = (ImageView) bindings[3];
        TextView textView = (TextView) bindings[2];
        // -1 keeps every bit set until invalidateAll below narrows the mask to bit 2.
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 8 is accepted; for any other id the team and the mask stay as they were.
        if (8 != variableId) {
            return false;
        }
        this.team = (Team) variable;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Team team2 = this.team;
        if ((j & 3) != 0) {
            // The team is passed even when null, so the adapter decides what a missing team shows.
            WorkspaceBindingAdapters.bindTeamTitle(this.nameView, team2);
        }
    }
}
