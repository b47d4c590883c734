/*
 * Declares the abstract binding for an assignee avatar item: an ImageView, a second view named
 * overflowView, and a bindable SimpleUser left for a subclass to apply.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.swit.base.database.model.SimpleUser;

public abstract class UserAvatarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarView;
  @NonNull
  public final View overflowView;

  @Bindable
  protected SimpleUser user;

  protected UserAvatarBinding(Object _bindingComponent, View _root,
      ImageView avatarView, View overflowView) {
    super(_bindingComponent, _root, 0);
    this.avatarView = avatarView;
    this.overflowView = overflowView;
  }

  @NonNull
  public static UserAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root) {
    // Inflates item_task_detail_overview_assignee with attaching turned off, using the default
    // binding component, so callers place the view themselves.
    return ViewDataBinding.<UserAvatarBinding>inflateInternal(inflater, R.layout.item_task_detail_overview_assignee, root, false, DataBindingUtil.getDefaultComponent());
  }
}
