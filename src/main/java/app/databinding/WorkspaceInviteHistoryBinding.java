/*
 * Data binding base for a workspace invite history item that keeps one icon view and a bindable
 * invite. inflate creates it from its layout with the default binding component, not attached to
 * the parent.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.swit.base.database.model.WorkspaceInviteHistory;

public abstract class WorkspaceInviteHistoryBinding extends ViewDataBinding {
  public final ImageView iconView;

  @Bindable
  protected WorkspaceInviteHistory mInvite;

  /**
   * Only the icon view is kept as a field; the 0 for super means no observable local fields are
   * registered.
   */
  protected WorkspaceInviteHistoryBinding(Object _bindingComponent, View _root,
      ImageView iconView) {
    super(_bindingComponent, _root, 0);
    this.iconView = iconView;
  }

  public static WorkspaceInviteHistoryBinding inflate(LayoutInflater inflater, ViewGroup root) {
    return (WorkspaceInviteHistoryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_workspace_invite_email,
        root, false, DataBindingUtil.getDefaultComponent());
  }
}
