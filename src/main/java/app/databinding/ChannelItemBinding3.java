package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.swit.base.database.model.Channel;

/**
 * Base binding for a channel row; all nine views are supplied by the subclass and never null.
 * The four menu rows (pinMessageView, filesView, inAppsView, settingView) are the Impl's slots
 * 5, 7, 9 and 11, in layout order and in the order of their resource ids.
 */
public abstract class ChannelItemBinding3 extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView filesView;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final TextView inAppsView;

  @NonNull
  public final TextView pinMessageView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView settingView;

  @Bindable
  protected Channel channel;

  protected ChannelItemBinding3(Object _bindingComponent, View _root,
      ConstraintLayout root, TextView nameView, View dividerView, TextView filesView,
      TextView timeView, TextView inAppsView, TextView pinMessageView, TextView subtitleView,
      TextView settingView) {
    // No observed fields, so channel changes need an explicit rebind.
    super(_bindingComponent, _root, 0);
    this.root = root;
    this.nameView = nameView;
    this.dividerView = dividerView;
    this.filesView = filesView;
    this.timeView = timeView;
    this.inAppsView = inAppsView;
    this.pinMessageView = pinMessageView;
    this.subtitleView = subtitleView;
    this.settingView = settingView;
  }

  @NonNull
  public static ChannelItemBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root) {
    // Inflates without attaching to root.
    return ViewDataBinding.<ChannelItemBinding3>inflateInternal(inflater, R.layout.item_channel_header_menu, root, false, DataBindingUtil.getDefaultComponent());
  }
}
