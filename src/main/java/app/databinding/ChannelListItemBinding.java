/*
 * Wraps a channel folder row (icon, name, badge) and the bindable ChannelListItem it represents. A
 * concrete subclass binds the item into these views. inflate creates the row detached from its
 * parent and uses the default binding component.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.swit.base.database.model.ChannelListItem;

public abstract class ChannelListItemBinding extends ViewDataBinding {
  public final ImageView icon;

  public final TextView name;

  public final ImageView badge;

  @Bindable
  protected ChannelListItem mChannelItem;

  protected ChannelListItemBinding(Object _bindingComponent, View _root,
      ImageView icon, TextView name, ImageView badge) {
    // The 0 means no observable fields are tracked locally, so the views update only when a new
    // item is set or a rebind is requested.
    super(_bindingComponent, _root, 0);
    this.icon = icon;
    this.name = name;
    this.badge = badge;
  }

  public static ChannelListItemBinding inflate(LayoutInflater inflater, ViewGroup root) {
    // With attachToRoot false, the RecyclerView or caller decides when to attach the row.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_channel_folder, root, false, DataBindingUtil.getDefaultComponent());
  }
}
