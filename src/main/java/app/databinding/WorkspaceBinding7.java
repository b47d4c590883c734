/*
 * Abstract binding for the item_workspace_setting row. It exposes a title TextView, a
 * ConstraintLayout container and a RoundWorkspaceView avatar, with a bindable Workspace that a
 * subclass reads when binding. inflate builds it from that layout using the default binding
 * component and does not attach it to the parent.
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
import io.swit.base.database.model.Workspace;

public abstract class WorkspaceBinding7 extends ViewDataBinding {
  @NonNull
  public final TextView title;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RoundWorkspaceView avatar;

  @Bindable
  protected Workspace mWorkspace;

  protected WorkspaceBinding7(Object _bindingComponent, View _root,
      TextView title, ConstraintLayout container, RoundWorkspaceView avatar) {
    // Zero observable fields; the three views stay fixed for the binding's whole life.
    super(_bindingComponent, _root, 0);
    this.title = title;
    this.container = container;
    this.avatar = avatar;
  }

  @NonNull
  public static WorkspaceBinding7 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root) {
    return ViewDataBinding.<WorkspaceBinding7>inflateInternal(inflater, R.layout.item_workspace_setting, root, false, DataBindingUtil.getDefaultComponent());
  }
}
