/*
 * Abstract binding for a task-detail text row exposing a label, a container and a value text, with
 * a bindable TaskDefaultField. inflate builds it unattached with the default binding component,
 * and the generated subclass fills the views from the field.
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

import io.swit.base.database.model.TaskDefaultField;

public abstract class TaskDefaultFieldBinding3 extends ViewDataBinding {

  public final TextView label;

  public final ConstraintLayout container;

  public final TextView valueText;

  /**
   * The bindable data read by the generated subclass; it stays null until a variable is set.
   */
  @Bindable
  protected TaskDefaultField field;

  protected TaskDefaultFieldBinding3(Object bindingComponent, View view, TextView label,
      ConstraintLayout container, TextView valueText) {
    super(bindingComponent, view, 0);
    this.label = label;
    this.container = container;
    this.valueText = valueText;
  }

  public static TaskDefaultFieldBinding3 inflate(LayoutInflater inflater, ViewGroup parent) {
    return (TaskDefaultFieldBinding3) ViewDataBinding.inflateInternal(inflater, R.layout.item_task_detail_overview_text_type, parent, false,
        DataBindingUtil.getDefaultComponent());
  }
}
