/*
 * Holds two text views of the task due time item and the TaskDueTimeField they show. Inflate
 * creates item_task_detail_overview_due_time for the caller to fill.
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

import io.swit.base.database.model.TaskDueTimeField;

public abstract class TaskDueTimeBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @Bindable
  protected TaskDueTimeField mTaskDueTime;

  protected TaskDueTimeBinding(Object _bindingComponent, View _root,
      TextView firstText, TextView secondText) {
    super(_bindingComponent, _root, 0);
    this.firstText = firstText;
    this.secondText = secondText;
  }

  @NonNull
  public static TaskDueTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root) {
    // The view comes back unattached, and the caller adds it to a parent.
    return ViewDataBinding.<TaskDueTimeBinding>inflateInternal(inflater, R.layout.item_task_detail_overview_due_time, root, false, DataBindingUtil.getDefaultComponent());
  }
}
