/*
 * Concrete binding for a team item with a checkbox: it maps three view slots and shows the bound
 * team's title in the name text through a workspace adapter. setVariable sets bit 0x1 for a new
 * team and invalidateAll sets 0x2. executeBindings copies and clears them under the lock and calls
 * the adapter if either was set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.R;
import app.ui.workspace.WorkspaceBindingAdapters;

public final class ItemWorkspaceTeamAddBinding extends TeamBinding5 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * team_checkbox goes into slot 2; slot 1 is the tagged name text and slot 0 the root, giving 3
     * slots.
     */
    @Nullable
    private static final SparseIntArray sViewIdIndex = new SparseIntArray();
    static {
        sViewIdIndex.put(R.id.team_checkbox, 2);
    }
    // views
    @NonNull
    private final TextView nameText;
    // dirty flag
    private  long mDirtyFlags = -1L;
    public ItemWorkspaceTeamAddBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewIdIndex));
    }
    private ItemWorkspaceTeamAddBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // Read from its slot but not kept, so the checkbox gets no bound value from this binding.
        AppCompatCheckBox checkbox = (AppCompatCheckBox) bindings[2];
        // The only view this binding writes; its tag is cleared once it has been found.
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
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
        // Only id 8 is accepted and cast to Team; any other id returns false and changes nothing.
        if (8 == variableId) {
            this.team = (io.swit.base.database.model.Team) variable;
            synchronized (this) {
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
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses one team even if setVariable runs
        // meanwhile.
        io.swit.base.database.model.Team item = team;
        if ((dirtyFlags & 0x3L) != 0) {

            // Called with the team as is, null included, whenever either dirty bit is set.
            WorkspaceBindingAdapters.bindTeamTitle(this.nameText, item);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
