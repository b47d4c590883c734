/*
 * Data binding base for a channel list row that holds one bindable channel and no view references;
 * inflate builds it from the channel list item layout without attaching it to the parent.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.swit.base.database.model.ChannelListItem;

public abstract class ChannelListItemBinding3 extends ViewDataBinding {
  @Bindable
  protected ChannelListItem mChannel;

  /**
   * Passing 0 to super registers no observable local fields, so this class sets up no change
   * tracking inside the channel object.
   */
  protected ChannelListItemBinding3(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }

  public static ChannelListItemBinding3 inflate(LayoutInflater inflater, ViewGroup root) {
    return (ChannelListItemBinding3) ViewDataBinding.inflateInternal(inflater, R.layout.channel_list_item, root,
        false, DataBindingUtil.getDefaultComponent());
  }
}
