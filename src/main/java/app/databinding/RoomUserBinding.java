/*
 * Holds the avatar and name views of the item_user_chip layout plus a bindable RoomUser value; no
 * setter is declared here.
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
import io.swit.base.database.model.RoomUser;

public abstract class RoomUserBinding extends ViewDataBinding {
  @NonNull
  public final RoundProfileView avatarView;

  @NonNull
  public final TextView nameView;

  @Bindable
  protected RoomUser roomUser;

  protected RoomUserBinding(Object _bindingComponent, View _root,
      RoundProfileView avatarView, TextView nameView) {
    super(_bindingComponent, _root, 0);
    this.avatarView = avatarView;
    this.nameView = nameView;
  }

  /**
   * Inflates item_user_chip without attaching it to root, which only supplies layout parameters,
   * using the default binding component.
   */
  @NonNull
  public static RoomUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root) {
    return ViewDataBinding.<RoomUserBinding>inflateInternal(inflater, R.layout.item_user_chip, root, false,
        DataBindingUtil.getDefaultComponent());
  }
}
