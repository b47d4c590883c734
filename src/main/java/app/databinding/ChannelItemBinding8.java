/*
 * Declares the data-binding holder for a channel row: seven view references plus a bindable
 * ChannelListItem that binding code reads to fill them. Instances come from inflate, which builds
 * the row layout unattached, using the default binding component.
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

import io.swit.base.database.model.ChannelListItem;

public abstract class ChannelItemBinding8 extends ViewDataBinding {
  public final ImageView avatar;

  public final TextView nameText;

  public final ImageView lockIcon;

  public final ImageView muteIcon;

  public final ImageView pinIcon;

  public final ConstraintLayout rowLayout;

  public final TextView status;

  @Bindable
  protected ChannelListItem mItem;

  /**
   * Receives the views already resolved from the layout. The 0 tells the base class that no
   * observable local fields are registered.
   */
  protected ChannelItemBinding8(Object _bindingComponent, View _root,
      ImageView avatar, TextView nameText, ImageView lockIcon, ImageView muteIcon, ImageView pinIcon,
      ConstraintLayout rowLayout, TextView status) {
    super(_bindingComponent, _root, 0);
    this.avatar = avatar;
    this.nameText = nameText;
    this.lockIcon = lockIcon;
    this.muteIcon = muteIcon;
    this.pinIcon = pinIcon;
    this.rowLayout = rowLayout;
    this.status = status;
  }

  /**
   * Inflates the channel row without attaching it to root. Callers such as an adapter must add the
   * returned root view themselves.
   */
  public static ChannelItemBinding8 inflate(LayoutInflater inflater, ViewGroup root) {
    return ViewDataBinding.<ChannelItemBinding8>inflateInternal(inflater, R.layout.item_channel, root, false,
        DataBindingUtil.getDefaultComponent());
  }
}
