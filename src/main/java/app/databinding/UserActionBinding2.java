/*
 * Abstract data binding for a row of three TextViews and an ImageView around a ConstraintLayout
 * container. It carries a bindable UserActionCommand and a String user name. The concrete subclass
 * must implement setUserAction, which is how callers supply the command.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.swit.base.database.model.UserActionCommand;

public abstract class UserActionBinding2 extends ViewDataBinding {
  @NonNull
  public final TextView nameView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final TextView statusView;

  @Bindable
  protected UserActionCommand mUserAction;

  @Bindable
  protected String mUserName;

  protected UserActionBinding2(Object _bindingComponent, View _root,
      TextView nameView, ConstraintLayout container, TextView subtitleView, ImageView avatarView,
      TextView statusView) {
    super(_bindingComponent, _root, 0);
    this.nameView = nameView;
    this.container = container;
    this.subtitleView = subtitleView;
    this.avatarView = avatarView;
    this.statusView = statusView;
  }

  public abstract void setUserAction(@Nullable UserActionCommand userAction);

  @NonNull
  public static UserActionBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Returns the binding created for that layout, inflated without attaching to parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_command_list, parent, false,
        DataBindingUtil.getDefaultComponent());
  }
}
