/*
 * Abstract data binding for a row of three TextViews, an ImageView and a RoundProfileView. It
 * carries a bindable User and a separate String user name that the concrete subclass reads when it
 * binds.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.swit.base.customviews.RoundProfileView;
import io.swit.base.database.model.User;

public abstract class UserCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameView;

  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final TextView phoneView;

  @NonNull
  public final TextView roleView;

  @NonNull
  public final RoundProfileView profileView;

  @Bindable
  protected User mUser;

  @Bindable
  protected String mUserName;

  protected UserCardBinding(Object _bindingComponent, View _root,
      TextView nameView, ImageView avatarView, TextView phoneView, TextView roleView,
      RoundProfileView profileView) {
    // Zero observable local fields are registered, so this binding receives no onFieldChange
    // callbacks.
    super(_bindingComponent, _root, 0);
    this.nameView = nameView;
    this.avatarView = avatarView;
    this.phoneView = phoneView;
    this.roleView = roleView;
    this.profileView = profileView;
  }

  @NonNull
  public static UserCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Inflated unattached, so parent only provides layout params. The result is the binding
    // created for that layout.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_workspace_user, parent, false,
        DataBindingUtil.getDefaultComponent());
  }
}
