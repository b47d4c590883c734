/*
 * Declares a data-binding holder for a user row with a name view, a round profile view and a
 * bindable User that binding code reads.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import io.swit.base.customviews.RoundProfileView;
import io.swit.base.database.model.User;

public abstract class UserProfileBinding14 extends ViewDataBinding {
  public final TextView name;

  public final RoundProfileView avatar;

  @Bindable
  protected User mUser;

  /**
   * Both views arrive already resolved. It registers no observable local fields (0).
   */
  protected UserProfileBinding14(Object _bindingComponent, View _root, TextView name,
      RoundProfileView avatar) {
    super(_bindingComponent, _root, 0);
    this.name = name;
    this.avatar = avatar;
  }
}
