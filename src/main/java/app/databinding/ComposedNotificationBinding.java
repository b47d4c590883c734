/*
 * Declares the data-binding holder for one notification history row. It has one title view and a
 * bindable ComposedNotification, and inflate creates it unattached from its layout.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.swit.base.database.model.ComposedNotification;

public abstract class ComposedNotificationBinding extends ViewDataBinding {
  public final TextView title;

  @Bindable
  protected ComposedNotification mNotification;

  /**
   * Takes the resolved title view. It registers no observable local fields (0).
   */
  protected ComposedNotificationBinding(Object _bindingComponent, View _root, TextView title) {
    super(_bindingComponent, _root, 0);
    this.title = title;
  }

  /**
   * root is used only for layout parameters, and the result is not attached.
   */
  public static ComposedNotificationBinding inflate(LayoutInflater inflater, ViewGroup root) {
    return ViewDataBinding.<ComposedNotificationBinding>inflateInternal(inflater, R.layout.item_notification_tail_history, root, false,
        DataBindingUtil.getDefaultComponent());
  }
}
