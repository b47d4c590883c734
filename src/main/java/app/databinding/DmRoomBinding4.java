package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a compact direct-message room row with a radio button (ids channelLay, radioBtn).
 */
public abstract class DmRoomBinding4 extends ViewDataBinding {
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
