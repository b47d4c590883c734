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
import io.swit.base.database.model.DmRoom;

/**
 * Base binding for a compact direct-message room row with a radio button (ids channelLay, radioBtn).
 */
public abstract class DmRoomBinding4 extends ViewDataBinding {
  // The room's avatar and title (DmRoomItemBinding2 binds both from the room, variable 8).
  public RoundProfileView avatarView;
  public TextView titleView;
  @Bindable
  protected DmRoom dmRoom;

  protected DmRoomBinding4(Object _bindingComponent, View _root, RoundProfileView avatarView, TextView titleView) {
    super(_bindingComponent, _root, 0);
    this.avatarView = avatarView;
    this.titleView = titleView;
  }

  protected DmRoomBinding4(Object _bindingComponent, View _root) {
    // No observable fields are registered.
    super(_bindingComponent, _root, 0);
  }

  @NonNull
  public static DmRoomBinding4 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root) {
    // Not attached to root on inflate.
    return (DmRoomBinding4) ViewDataBinding.inflateInternal(inflater, R.layout.item_dm_room_radio, root, false,
        DataBindingUtil.getDefaultComponent());
  }
}
