/*
 * Base binding for the workspace_check layout, giving typed access to its check box, container,
 * workspace image and name text, plus a bindable Workspace. inflate returns the view unattached to
 * root.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.swit.base.customviews.RoundWorkspaceView;
import io.swit.base.customviews.component.SwitCheckBox;
import io.swit.base.database.model.Workspace;

public abstract class WorkspaceCheckBinding extends ViewDataBinding {

    @NonNull
    public final SwitCheckBox checkBox;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final RoundWorkspaceView workspaceView;

    @Bindable
    protected Workspace mWorkspace;

    /**
     * Parameters arrive as check box, container, workspace view and name text, and each goes
     * straight to the field of the same name. A subclass must pass them in that order.
     */
    protected WorkspaceCheckBinding(Object _bindingComponent, View _root,
        SwitCheckBox checkBox, ConstraintLayout container, RoundWorkspaceView workspaceView,
        TextView nameText) {
        super(_bindingComponent, _root, 0);
        this.checkBox = checkBox;
        this.container = container;
        this.workspaceView = workspaceView;
        this.nameText = nameText;
    }

    @NonNull
    public static WorkspaceCheckBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root) {
        // root, when given, only supplies layout parameters; the caller must add getRoot() to a
        // parent.
        return (WorkspaceCheckBinding) ViewDataBinding.inflateInternal(inflater, R.layout.workspace_check, root,
            false, DataBindingUtil.getDefaultComponent());
    }
}
