package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout item_cross_workspace_search: the layout's root only, with no variables and no bound views.
 */
public final class ItemCrossWorkspaceSearchBindingImpl extends RootOnlyBinding {
  public ItemCrossWorkspaceSearchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
