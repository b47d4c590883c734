/*
 * Binds a workspace team row: a Team set as variable 8 is passed to
 * WorkspaceBindingAdapters.bindTeamTitle for nameText. setVariable and invalidateAll record bit 1
 * and bit 2 in dirtyFlags and request a rebind. executeBindings sets the flags to zero under the
 * lock and binds when either bit was set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.swit.base.database.model.Team;
import app.ui.workspace.WorkspaceBindingAdapters;

public final class TeamItemBinding extends TeamItemBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * -1 makes the binding pending from construction until the first pass.
     */
    private long dirtyFlags = -1;

    static {
        viewIdMap.put(2131362534, 2);
    }

    public TeamItemBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: root at 0, this.nameText at 1, the check box at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, viewIdMap));
    }

    private TeamItemBinding(DataBindingComponent bindingComponent, View root, Object[] out_mappedBindings) {
        super(bindingComponent, root, (TextView) out_mappedBindings[1]);
        // The check box is only cast, which verifies its type; it gets no binding.
        AppCompatCheckBox appCompatCheckBox = (AppCompatCheckBox) out_mappedBindings[2];
        ((ConstraintLayout) out_mappedBindings[0]).setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Other ids return false; only id 8 stores a value, marks bit 1 and notifies.
        if (8 != variableId) {
            return false;
        }
        this.mTeam = (Team) variable;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
        return true;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Team teamValue = this.mTeam;
        // The team is passed even when null, so the adapter decides what a missing team shows; for
        // example, after invalidateAll alone the flags are 2 and mTeam is whatever was last set,
        // possibly null.
        if ((dirtyFlags2 & 3) != 0) {
            WorkspaceBindingAdapters.bindTeamTitle(this.nameText, teamValue);
        }
    }
}
