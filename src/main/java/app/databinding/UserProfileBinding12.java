/*
 * Abstract data binding for a row of four TextViews and a RoundProfileView, with one bindable User
 * that the concrete subclass reads when it binds. Callers create it with inflate.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.swit.base.customviews.RoundProfileView;
import io.swit.base.database.model.User;

public abstract class UserProfileBinding12 extends ViewDataBinding {
  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView emailView;

  @NonNull
  public final TextView phoneView;

  @NonNull
  public final TextView roleView;

  @NonNull
  public final RoundProfileView avatarView;

  @Bindable
  protected User mUser;

  /**
   * The subclass passes all five views. They are stored in final fields, so they cannot be
   * replaced after construction.
   */
  protected UserProfileBinding12(Object _bindingComponent, View _root,
      TextView nameView, TextView emailView, TextView phoneView, TextView roleView,
      RoundProfileView avatarView) {
    super(_bindingComponent, _root, 0);
    this.nameView = nameView;
    this.emailView = emailView;
    this.phoneView = phoneView;
    this.roleView = roleView;
    this.avatarView = avatarView;
  }

  @NonNull
  public static UserProfileBinding12 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Inflates without attaching to parent, which only supplies layout params for the root, and
    // returns the binding created for that layout.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_member, parent, false,
        DataBindingUtil.getDefaultComponent());
  }
}
