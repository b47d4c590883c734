/*
 * Binds a Workspace to a row that shows its name and image beside a radio button. setVariable
 * stores the workspace under variable id 8 and sets bit 1. executeBindings then writes getWsName
 * into nameView and passes the workspace to bindWorkspaceImage. Dirty bits are taken and cleared
 * under the object lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.BindingAdapters;
import io.swit.base.customviews.RoundWorkspaceView;
import io.swit.base.customviews.component.SwitRadioButton;
import io.swit.base.database.model.Workspace;

public final class WorkspaceRadioBinding extends WorkspaceBinding3 {

    private static final SparseIntArray SPARSE_IDS;

    static {
        SPARSE_IDS = new SparseIntArray();
        SPARSE_IDS.put(2131366115, 3);
    }

    private long dirtyFlags = -1L;

    /**
     * Held here because the superclass receives only the container and the workspace view.
     */
    private final TextView nameView;

    public WorkspaceRadioBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, SPARSE_IDS));
    }

    private WorkspaceRadioBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 0 and 1 go to the superclass; slot 2 is the name TextView, and slot 3, found by id
        // through SPARSE_IDS, is the radio button.
        super(bindingComponent, root, (ConstraintLayout) bindings[0], (RoundWorkspaceView) bindings[1]);
        SwitRadioButton radioButton = (SwitRadioButton) bindings[3];
        this.nameView = (TextView) bindings[2];
        this.nameView.setTag(null);
        this.container.setTag(null);
        this.workspaceView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (8 == variableId) {
            // A non-Workspace value makes the cast throw ClassCastException; null is stored and
            // later shown as no name.
            this.mWorkspace = (Workspace) variable;
            synchronized (this) {
                dirtyFlags |= 1L;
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing inside the lock means a workspace set during this pass sets bit 1 again and
            // causes another pass.
            this.dirtyFlags = 0L;
        }
        Workspace workspace = this.mWorkspace;
        String wsNameWorkspacename = null;
        long dirtyFlagsWorkspacename = dirtyFlags & 3L;
        if (dirtyFlagsWorkspacename != 0L) {
            if (workspace != null) {
                wsNameWorkspacename = workspace.getWsName();
            }
        }
        if (dirtyFlagsWorkspacename != 0) {
            TextViewBindingAdapter.setText(this.nameView, wsNameWorkspacename);
            // Called with the workspace even when it is null, so the image adapter decides what a
            // missing workspace shows.
            BindingAdapters.bindWorkspaceImage(this.workspaceView, workspace);
        }
    }
}
