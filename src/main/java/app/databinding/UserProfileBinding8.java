/*
 * Data binding base for a user item with a round avatar view and one bindable user. inflate
 * creates it from its layout through the default binding component without attaching it to the
 * parent.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.swit.base.customviews.RoundProfileView;
import io.swit.base.database.model.User;

public abstract class UserProfileBinding8 extends ViewDataBinding {
  public final RoundProfileView avatarView;

  @Bindable
  protected User mUser;

  /**
   * Only the avatar view is stored; super gets 0, so no observable local fields are tracked.
   */
  protected UserProfileBinding8(Object _bindingComponent, View _root,
      RoundProfileView avatarView) {
    super(_bindingComponent, _root, 0);
    this.avatarView = avatarView;
  }

  public static UserProfileBinding8 inflate(LayoutInflater inflater, ViewGroup root) {
    return (UserProfileBinding8) ViewDataBinding.inflateInternal(inflater, R.layout.item_approval_referrer_user, root, false,
        DataBindingUtil.getDefaultComponent());
  }
}
