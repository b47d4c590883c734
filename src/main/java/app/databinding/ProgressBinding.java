package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout item_task_detail_overview_check_list_progress: the layout's root only, with no variables and no bound views.
 */
public final class ProgressBinding extends RootOnlyBinding {
  public ProgressBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
