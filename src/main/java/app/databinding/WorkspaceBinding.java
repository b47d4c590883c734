/*
 * Holds a workspace row (name, slug, round avatar) and a bindable Workspace that a concrete
 * subclass shows in those views. inflate creates the layout detached from its parent through the
 * default binding component.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.swit.base.customviews.RoundWorkspaceView;
import io.swit.base.database.model.Workspace;

public abstract class WorkspaceBinding extends ViewDataBinding {
  public final TextView name;

  public final TextView slug;

  public final RoundWorkspaceView avatar;

  @Bindable
  protected Workspace mWorkspace;

  protected WorkspaceBinding(Object _bindingComponent, View _root,
      TextView name, TextView slug, RoundWorkspaceView avatar) {
    // 0 means no observable local fields are registered, so the row refreshes only when a
    // workspace is set or a rebind is requested.
    super(_bindingComponent, _root, 0);
    this.name = name;
    this.slug = slug;
    this.avatar = avatar;
  }

  public static WorkspaceBinding inflate(LayoutInflater inflater, ViewGroup root) {
    // attachToRoot is false: root only provides layout parameters, and the caller attaches the
    // view.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_user_account_delete_workspace, root, false, DataBindingUtil.getDefaultComponent());
  }
}
