/*
 * Abstract data-binding holder for the item_filter_check_dm row layout. It keeps final references
 * to the avatar, container, message icon, name, status and subtitle views, plus a bindable DmRoom.
 * inflate asks the data-binding runtime to build the layout's concrete subclass, which binds room
 * into these views.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.swit.base.customviews.RoundProfileView;
import io.swit.base.database.model.DmRoom;

public abstract class DmRoomItemBase extends ViewDataBinding {
  public final RoundProfileView avatarView;

  public final RelativeLayout containerLayout;

  public final AppCompatImageView messageView;

  public final TextView nameView;

  public final TextView statusView;

  public final TextView subtitleView;

  @Bindable
  protected DmRoom room;

  /**
   * The parameters arrive in a different order from the field declarations; each one is assigned
   * to the field with the same name.
   */
  protected DmRoomItemBase(Object _bindingComponent, View _root, AppCompatImageView messageView,
      TextView nameView, TextView statusView, TextView subtitleView,
      RoundProfileView avatarView, RelativeLayout containerLayout) {
    super(_bindingComponent, _root, 0);
    this.messageView = messageView;
    this.nameView = nameView;
    this.statusView = statusView;
    this.subtitleView = subtitleView;
    this.avatarView = avatarView;
    this.containerLayout = containerLayout;
  }

  public static DmRoomItemBase inflate(LayoutInflater inflater, ViewGroup root) {
    return (DmRoomItemBase) ViewDataBinding.inflateInternal(inflater, R.layout.item_filter_check_dm, root, false,
        DataBindingUtil.getDefaultComponent());
  }
}
