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
import io.swit.base.database.model.DirectChannel;

/**
 * Binding base for a direct channel row, showing the avatar and name of the bound DirectChannel.
 */
public abstract class DirectChannelBinding extends ViewDataBinding {
  public final RoundProfileView avatar;

  public final TextView name;

  @Bindable
  protected DirectChannel mChannel;

  protected DirectChannelBinding(Object _bindingComponent, View _root,
      RoundProfileView avatar, TextView name) {
    super(_bindingComponent, _root, 0);
    this.avatar = avatar;
    this.name = name;
  }

  public static DirectChannelBinding inflate(LayoutInflater inflater, ViewGroup root) {
    // attachToParent is false, matching how adapters inflate item views.
    return ViewDataBinding.inflateInternal(inflater, R.layout.direct_channel, root, false, DataBindingUtil.getDefaultComponent());
  }
}
