/*
 * Exposes the title and value text views of the task detail recurring item, plus a bindable
 * TaskRecurringField for the layout's bindings to fill them. inflate creates the concrete binding
 * detached from the parent through the default binding component.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.swit.base.database.model.TaskRecurringField;

public abstract class RecurringFieldBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView valueView;

  @Bindable
  protected TaskRecurringField recurringField;

  protected RecurringFieldBinding(Object _bindingComponent, View _root, TextView titleView,
      TextView valueView) {
    // The 0 means no observable fields are watched, so a change inside the TaskRecurringField does
    // not by itself trigger a rebind.
    super(_bindingComponent, _root, 0);
    this.titleView = titleView;
    this.valueView = valueView;
  }

  @NonNull
  public static RecurringFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root) {
    return (RecurringFieldBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_task_detail_overview_recurring, root, false, DataBindingUtil.getDefaultComponent());
  }
}
