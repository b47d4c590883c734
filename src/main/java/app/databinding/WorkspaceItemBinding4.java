/*
 * Binds one Workspace to a row with a round workspace image, a name text and a check box. The
 * check box is found by id and handed to the superclass but gets no value here; only the image and
 * the name are bound. setVariable with id 8 stores the workspace, and invalidateAll sets a
 * separate bit. executeBindings clears the bits under the lock and writes both views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class WorkspaceItemBinding4 extends WorkspaceCheckBinding  {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the check box is found by id, into slot 3.
        sViewsWithIds.put(2131362534, 3);
    }

    public WorkspaceItemBinding4(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the container, image and name come from tags, and the check box comes from
        // the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private WorkspaceItemBinding4(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (io.swit.base.customviews.component.SwitCheckBox) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (io.swit.base.customviews.RoundWorkspaceView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The container, image and name are tagged views, so their tags are cleared.
        this.container.setTag(null);
        this.workspaceView.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with only the invalidate bit 0x2.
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 8 is accepted, and its value is cast to Workspace; any other id returns false
        // with no change.
        if (8 == variableId) {
            this.mWorkspace = (io.swit.base.database.model.Workspace) variable;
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
    protected final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are taken and zeroed under the lock so that a concurrent setVariable
            // triggers another pass.
            mDirtyFlags = 0;
        }
        io.swit.base.database.model.Workspace Workspace = mWorkspace;
        if ((dirtyFlags & 0x3L) != 0) {
            // workspace != null
            boolean workspaceNotNull;
            // workspace.getWsName()
            java.lang.String workspaceWsName = null;

            // The null check guards only getWsName. bindWorkspaceImage still receives the
            // workspace when it is null, and the name text is then set to null.
            workspaceNotNull = (Workspace) != (null);
            if (workspaceNotNull) {
                workspaceWsName = Workspace.getWsName();
            }
            app.binding.BindingAdapters.bindWorkspaceImage(this.workspaceView, Workspace);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, workspaceWsName);
        }
    }
    /**
     * All ones at first, 0x2 after the constructor, and zero after each executeBindings.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): workspace
        flag 1 (0x2L): null
    flag mapping end*/
}
