/*
 * Abstract data binding for a user row that pairs a bindable User with a name TextView and a
 * RoundProfileView avatar, both provided by the concrete subclass.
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

import io.swit.base.customviews.RoundProfileView;
import io.swit.base.database.model.User;

public abstract class UserBinding2 extends ViewDataBinding {
  @Bindable
  protected User user;

  public final TextView nameText;

  public final RoundProfileView avatar;

  protected UserBinding2(Object _bindingComponent, View _root, TextView nameText,
      RoundProfileView avatar) {
    super(_bindingComponent, _root, 0);
    this.nameText = nameText;
    this.avatar = avatar;
  }

  /**
   * Inflates without attaching to root, so the caller adds the returned binding's root to its
   * container.
   */
  public static UserBinding2 inflate(LayoutInflater inflater, ViewGroup root) {
    return ViewDataBinding.<UserBinding2>inflateInternal(inflater, R.layout.user_item, root, false,
        DataBindingUtil.getDefaultComponent());
  }
}
