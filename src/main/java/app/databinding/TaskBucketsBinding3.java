/*
 * Abstract binding for a task-bucket list item that exposes a title, two ConstraintLayouts, a
 * divider and a custom radio button, with a bindable TaskBuckets value. inflate builds it
 * unattached from its layout with the default component, and the generated subclass performs the
 * bindings.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.swit.base.customviews.component.SwitRadioButton;
import io.swit.base.database.model.TaskBuckets;

public abstract class TaskBucketsBinding3 extends ViewDataBinding {

  public final TextView title;

  public final ConstraintLayout container;

  public final ConstraintLayout content;

  public final View divider;

  public final SwitRadioButton radioButton;

  /**
   * The bindable data read by the generated subclass; it stays null until a variable is set.
   */
  @Bindable
  protected TaskBuckets buckets;

  protected TaskBucketsBinding3(Object bindingComponent, View view, TextView title,
      ConstraintLayout container, ConstraintLayout content, View divider,
      SwitRadioButton radioButton) {
    super(bindingComponent, view, 0);
    this.title = title;
    this.container = container;
    this.content = content;
    this.divider = divider;
    this.radioButton = radioButton;
  }

  /**
   * The caller must add the returned root to a parent itself because attach is false.
   */
  public static TaskBucketsBinding3 inflate(LayoutInflater inflater, ViewGroup parent) {
    return (TaskBucketsBinding3) ViewDataBinding.inflateInternal(inflater, R.layout.item_task_buckets, parent, false,
        DataBindingUtil.getDefaultComponent());
  }
}
