/*
 * Binds a Workspace to a row showing its name in a text view and its image in a
 * RoundWorkspaceView. setVariable under id 18 stores the workspace, sets bit 0x1 and requests a
 * rebind, and invalidateAll sets bit 0x2. executeBindings takes and clears the flags under the
 * lock and rebinds both views when either bit is set (mask 0x3).
 */
package app.databinding;

import io.swit.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.BindingAdapters;
import io.swit.base.database.model.Workspace;

public final class WorkspaceBindingImpl2 extends WorkspaceBinding7  {

    private static final  android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the image view is looked up by id. Slots 0 to 2 hold the container, avatar and
        // title given to the superclass, 4 slots in all.
        sViewsWithIds.put(R.id.view, 3);
    }

    private long mDirtyFlags = -1L;

    public WorkspaceBindingImpl2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private WorkspaceBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (io.swit.base.customviews.RoundWorkspaceView) bindings[1]
            );
        // the remaining view is only type-checked
        android.widget.ImageView view = (android.widget.ImageView) bindings[3];
        this.title.setTag(null);
        this.container.setTag(null);
        this.avatar.setTag(null);
        setRootTag(root);
        // Replaces the all-bits starting value with 0x2 and schedules the first bind, so the views
        // are filled before any workspace is set.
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
            // Any other id returns false and changes nothing.
            if (18 == variableId) {
                this.mWorkspace = (Workspace) variable;
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(18);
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
        java.lang.String workspaceWsName = null;

        // Copying then zeroing inside the lock lets a setVariable that runs during this pass leave
        // its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Workspace workspace = mWorkspace;
        if ((dirtyFlags & 0x3L) != 0) {


                // With a null workspace the this.title is set to null, clearing it.
                if (workspace != null) {
                    workspaceWsName = workspace.getWsName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.title, workspaceWsName);
            // The workspace object itself, possibly null, is passed to bindWorkspaceImage, and
            // this happens on every pass where the name is rebound.
            BindingAdapters.bindWorkspaceImage(this.avatar, workspace);
        }
    }
}
