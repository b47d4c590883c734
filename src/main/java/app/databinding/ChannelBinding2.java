/*
 * Abstract data binding for a channel row: it holds a bindable Channel and direct references to
 * the root ConstraintLayout, a name TextView, an ImageView and a RoundProfileView, all taken from
 * the layout that inflate creates.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.swit.base.customviews.RoundProfileView;
import io.swit.base.database.model.Channel;

public abstract class ChannelBinding2 extends ViewDataBinding {
  @Bindable
  protected Channel channel;

  public final ConstraintLayout rootLayout;

  public final TextView nameText;

  public final ImageView avatarImage;

  public final RoundProfileView avatar;

  /**
   * Called by the framework's subclass with the views it found; the 0 passed to super means no
   * observable local fields are tracked.
   */
  protected ChannelBinding2(Object _bindingComponent, View _root, ConstraintLayout rootLayout,
      TextView nameText, ImageView avatarImage, RoundProfileView avatar) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
    this.nameText = nameText;
    this.avatarImage = avatarImage;
    this.avatar = avatar;
  }

  /**
   * Never attaches to root; root is used only to resolve layout parameters.
   */
  public static ChannelBinding2 inflate(LayoutInflater inflater, ViewGroup root) {
    return ViewDataBinding.<ChannelBinding2>inflateInternal(inflater, R.layout.item_select_radio_channel, root, false,
        DataBindingUtil.getDefaultComponent());
  }
}
