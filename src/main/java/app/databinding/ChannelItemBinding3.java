package app.databinding;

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
 */
public abstract class ChannelItemBinding3 extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView lastMessageView;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final TextView unreadView;

  @NonNull
  public final TextView countView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final TextView memberView;

  @Bindable
  protected Channel channel;

  protected ChannelItemBinding3(Object _bindingComponent, View _root,
      ConstraintLayout root, TextView nameView, View dividerView, TextView lastMessageView,
      TextView timeView, TextView unreadView, TextView countView, TextView subtitleView,
      TextView memberView) {
    // No observed fields, so channel changes need an explicit rebind.
    super(_bindingComponent, _root, 0);
    this.root = root;
    this.nameView = nameView;
    this.dividerView = dividerView;
    this.lastMessageView = lastMessageView;
    this.timeView = timeView;
    this.unreadView = unreadView;
    this.countView = countView;
    this.subtitleView = subtitleView;
    this.memberView = memberView;
  }

  @NonNull
  public static ChannelItemBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root) {
    // Inflates without attaching to root.
    return ViewDataBinding.<ChannelItemBinding3>inflateInternal(inflater, 2131558919, root, false, DataBindingUtil.getDefaultComponent());
  }
}
