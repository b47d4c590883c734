/*
 * Binds a Team to a row by passing it, with the row's TextView, to
 * WorkspaceBindingAdapters.bindTeamTitle. setVariable stores the team and sets dirty bit 0x1, and
 * invalidateAll sets 0x2. executeBindings takes and clears the bits under the lock and calls the
 * adapter when either bit is set, including when the team is null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.ui.workspace.WorkspaceBindingAdapters;

import io.swit.base.database.model.Team;

public final class TeamBinding4 extends TeamBinding3 {
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 2 is the arrow; slot 1 is this.textView, found through its binding tag, and slot 0 is
        // the root.
        sViewsWithIds.put(2131363581, 2);
    }

    public TeamBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped: the root, the text view and the arrow.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private TeamBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[1]
            );
        // The arrow is found only to fill its slot and is not kept.
        ImageView arrow = (ImageView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        // Forces a first pass, so bindTeamTitle runs once even before any team is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the pending bits with 0x2, which the 0x3 test in executeBindings
                // accepts on its own.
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
        // Only id 8 is accepted; any other id returns false and nothing changes.
        if (8 == variableId) {
            this.team = (Team) variable;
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
        // No observable fields exist, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing in one locked step keeps the bit from a concurrent setVariable
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Team team = this.team;

        if ((dirtyFlags & 0x3L) != 0) {
            // Example: after setVariable the flags are 0x1, and 0x1 & 0x3 = 0x1, so the adapter
            // runs with the new team.
            WorkspaceBindingAdapters.bindTeamTitle(this.textView, team);
        }
    }

    // dirty flags: 0x1L = team changed, 0x2L = full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
