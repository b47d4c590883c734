/*
 * Abstract binding for a list-item layout exposing an icon and a radio button, with a bindable
 * ChannelListItem that the generated subclass reads when binding. inflate builds it from its
 * layout with the default binding component.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.swit.base.database.model.ChannelListItem;

public abstract class ChannelListItemBinding2 extends ViewDataBinding {

  public final ImageView icon;

  @Bindable
  protected ChannelListItem item;

  public final AppCompatRadioButton radioButton;

  protected ChannelListItemBinding2(Object bindingComponent, View view, ImageView icon,
      AppCompatRadioButton radioButton) {
    // The 0 tells ViewDataBinding that no observable local fields are watched.
    super(bindingComponent, view, 0);
    this.icon = icon;
    this.radioButton = radioButton;
  }

  /**
   * Passing false keeps the view unattached, so the caller adds it; the parent is still used for
   * layout params.
   */
  public static ChannelListItemBinding2 inflate(LayoutInflater inflater, ViewGroup parent) {
    return (ChannelListItemBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.item_share_channel, parent, false,
        DataBindingUtil.getDefaultComponent());
  }
}
