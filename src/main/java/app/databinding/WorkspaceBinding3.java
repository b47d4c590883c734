/*
 * Holds the container and the RoundWorkspaceView of the select-workspace item layout plus the
 * Workspace bound to them, while a subclass maps the views and applies the data.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.swit.base.customviews.RoundWorkspaceView;
import io.swit.base.database.model.Workspace;

public abstract class WorkspaceBinding3 extends ViewDataBinding {

    /**
     * Inflates item_select_workspace unattached with the default binding component, so the caller
     * adds the view.
     */
    public static WorkspaceBinding3 inflate(LayoutInflater inflater, ViewGroup root) {
        return (WorkspaceBinding3) ViewDataBinding.inflateInternal(inflater, R.layout.item_select_workspace, root, false,
                DataBindingUtil.getDefaultComponent());
    }

    public final ConstraintLayout container;
    public final RoundWorkspaceView workspaceView;
    @Bindable
    protected Workspace mWorkspace;

    /**
     * Passing 0 declares no observed fields, so only explicit setters request rebinds.
     */
    protected WorkspaceBinding3(Object bindingComponent, View root, ConstraintLayout container, RoundWorkspaceView workspaceView) {
        super(bindingComponent, root, 0);
        this.container = container;
        this.workspaceView = workspaceView;
    }
}
