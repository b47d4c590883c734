/*
 * Binds a Workspace to a selectable row. Its name goes to a text view held only by this class, and
 * the whole workspace goes to bindWorkspaceImage for the round workspace view. A radio button is
 * located by id but receives no data here. setVariable and invalidateAll set bits 1 and 2 in
 * mDirtyFlags; executeBindings clears them and rewrites both views when either was set.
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

public final class WorkspaceBinding6 extends WorkspaceBinding5 {

    /**
     * Gives the radio button's id slot 3 of the bindings array.
     */
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;
    /**
     * The text view from slot 2 that shows the workspace name, held only by this class.
     */
    private final TextView mboundView2;

    public WorkspaceBinding6(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private WorkspaceBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ConstraintLayout) bindings[0], (RoundWorkspaceView) bindings[1]);
        SwitRadioButton radioButton = (SwitRadioButton) bindings[3];
        mboundView2 = (TextView) bindings[2];
        mboundView2.setTag(null);
        this.rootLayout.setTag(null);
        this.workspaceView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Workspace workspace = this.workspace;
        String wsName = null;
        long changed = dirtyFlags & 3L;
        // With a null workspace the name stays null, yet the text is still set to null and
        // bindWorkspaceImage still receives null, so the row does not keep a previous name.
        if (changed != 0L && workspace != null) {
            wsName = workspace.getWsName();
        }
        if (changed != 0L) {
            TextViewBindingAdapter.setText(this.mboundView2, wsName);
            BindingAdapters.bindWorkspaceImage(this.workspaceView, workspace);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0x0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        // Only id 8 is handled; other ids return false and leave the flags unchanged.
        if (8 == variableId) {
            workspace = (Workspace) variable;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(8);
            super.requestRebind();
        }
        else {
            handled = false;
        }
        return handled;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        (sViewsWithIds = new SparseIntArray()).put(2131364810, 3);
    }
}
