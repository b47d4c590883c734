/*
 * Abstract binding for the item_manage_sign_in row. It exposes device, time and IP TextViews and a
 * divider View, with a bindable LoginHistory for a subclass to bind. inflate builds it from that
 * layout with the default component and does not attach it.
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

import io.swit.base.database.model.LoginHistory;

public abstract class LoginHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView deviceText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView ipText;

  @NonNull
  public final View divider;

  /**
   * Null until a LoginHistory is set; it is protected so a subclass can read it when binding.
   */
  @Bindable
  protected LoginHistory mLoginHistory;

  protected LoginHistoryBinding(Object _bindingComponent, View _root,
      TextView deviceText, TextView timeText, TextView ipText, View divider) {
    super(_bindingComponent, _root, 0);
    this.deviceText = deviceText;
    this.timeText = timeText;
    this.ipText = ipText;
    this.divider = divider;
  }

  @NonNull
  public static LoginHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root) {
    return ViewDataBinding.<LoginHistoryBinding>inflateInternal(inflater, R.layout.item_manage_sign_in, root, false, DataBindingUtil.getDefaultComponent());
  }
}
