/*
 * Holds the check box, container and label of a task tag row plus a nullable TaskTag slot for a
 * subclass to bind; with no inflate here, the subclass is built from an already inflated root.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import io.swit.base.database.model.TaskTag;

/**
 * Base of the task detail tag row (Impl TaskTagBinding2); layout item_task_detail_tag.
 */
public abstract class TaskTagBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView label;

  @Nullable
  @Bindable
  protected TaskTag mTaskTag;

  protected TaskTagBinding(Object _bindingComponent, View _root, AppCompatCheckBox checkBox,
      ConstraintLayout container, TextView label) {
    // Zero observed fields, so changes inside mTaskTag are not watched.
    super(_bindingComponent, _root, 0);
    this.checkBox = checkBox;
    this.container = container;
    this.label = label;
  }
}
