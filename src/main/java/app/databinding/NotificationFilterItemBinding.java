/*
 * Abstract data binding base for a notification filter row. It exposes the row's icon and title
 * views and a bindable NotificationFilter that subclasses bind to them.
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

import io.swit.base.database.model.NotificationFilter;

public abstract class NotificationFilterItemBinding extends ViewDataBinding {
  public final ImageView iconView;

  public final TextView titleView;

  @Bindable
  protected NotificationFilter mNotificationFilterItem;

  protected NotificationFilterItemBinding(Object _bindingComponent, View _root,
      ImageView iconView, TextView titleView) {
    // Zero observable local fields are registered.
    super(_bindingComponent, _root, 0);
    this.iconView = iconView;
    this.titleView = titleView;
  }

  public static NotificationFilterItemBinding inflate(LayoutInflater inflater,
      ViewGroup root) {
    // Inflates the layout without attaching it to root and uses the default binding component, so
    // the caller must add the returned root itself.
    return (NotificationFilterItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_notification_category, root, false,
        DataBindingUtil.getDefaultComponent());
  }
}
