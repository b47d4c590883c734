/*
 * Holds the id text, name text, container and workspace icon of a cross-workspace row, with a
 * nullable Workspace slot for a subclass to bind; inflate always builds
 * item_select_cross_workspace unattached through the data-binding mapper.
 */
package app.databinding;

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

import io.swit.R;
import io.swit.base.customviews.RoundWorkspaceView;
import io.swit.base.database.model.Workspace;

/**
 * Base of the cross-workspace row (Impl WorkspaceItemBinding6); layout item_select_cross_workspace.
 */
public abstract class WorkspaceBinding8 extends ViewDataBinding {
  @NonNull
  public final TextView workspaceId;

  @NonNull
  public final TextView workspaceName;

  @NonNull
  public final ConstraintLayout workspaceSwitcherContainer;

  @NonNull
  public final RoundWorkspaceView workspaceIcon;

  @Nullable
  @Bindable
  protected Workspace mWorkspace;

  protected WorkspaceBinding8(Object _bindingComponent, View _root, TextView workspaceId, TextView workspaceName,
      ConstraintLayout workspaceSwitcherContainer, RoundWorkspaceView workspaceIcon) {
    // Zero observed fields, so edits inside mWorkspace are not watched; a changed workspace
    // reaches the row only by setting the variable again or requesting a rebind.
    super(_bindingComponent, _root, 0);
    this.workspaceId = workspaceId;
    this.workspaceName = workspaceName;
    this.workspaceSwitcherContainer = workspaceSwitcherContainer;
    this.workspaceIcon = workspaceIcon;
  }

  @NonNull
  public static WorkspaceBinding8 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent) {
    // The parent is never attached to; it only supplies layout params, and with a null parent the
    // root view gets none from it.
    return ViewDataBinding.<WorkspaceBinding8>inflateInternal(inflater, R.layout.item_select_cross_workspace, parent,
        false, DataBindingUtil.getDefaultComponent());
  }
}
