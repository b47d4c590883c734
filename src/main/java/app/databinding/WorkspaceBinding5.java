/*
 * Pairs a RoundWorkspaceView and its ConstraintLayout container with a bindable Workspace. inflate
 * builds the layout through the data binding runtime, casts the result to this abstract type and
 * returns it unattached, so the caller must add getRoot() to a parent.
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

public abstract class WorkspaceBinding5 extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    @Bindable
    protected Workspace workspace;
    public final RoundWorkspaceView workspaceView;

    protected WorkspaceBinding5(Object obj, View view, ConstraintLayout constraintLayout, RoundWorkspaceView roundWorkspaceView) {
        // Zero tells the base class that it observes no fields of this binding.
        super(obj, view, 0);
        this.rootLayout = constraintLayout;
        this.workspaceView = roundWorkspaceView;
    }

    public static WorkspaceBinding5 inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return (WorkspaceBinding5) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_workspace_filter_select, viewGroup, false, DataBindingUtil.getDefaultComponent());
    }
}
