/*
 * Holds a name text view and a round profile view, along with the User they display.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import io.swit.base.customviews.RoundProfileView;
import io.swit.base.database.model.User;

public abstract class UserProfileBinding3 extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  @NonNull
  public final RoundProfileView avatarView;

  @Bindable
  protected User mUser;

  protected UserProfileBinding3(Object _bindingComponent, View _root,
      TextView nameText, RoundProfileView avatarView) {
    // The zero means no observable local fields are tracked for the user.
    super(_bindingComponent, _root, 0);
    this.nameText = nameText;
    this.avatarView = avatarView;
  }
}
