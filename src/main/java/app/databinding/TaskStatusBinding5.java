package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout item_select_task_status: the layout's root only, with no variables and no bound views.
 */
public final class TaskStatusBinding5 extends RootOnlyBinding {
  public TaskStatusBinding5(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
