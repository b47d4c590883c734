package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout item_task_detail_overview_hyperlink: the layout's root only, with no variables and no bound views.
 */
public final class TaskHyperlinkBinding extends RootOnlyBinding {
  public TaskHyperlinkBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
