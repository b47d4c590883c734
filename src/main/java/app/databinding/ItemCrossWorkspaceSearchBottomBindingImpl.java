package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout item_cross_workspace_search_bottom: the layout's root only, with no variables and no bound views.
 */
public final class ItemCrossWorkspaceSearchBottomBindingImpl extends RootOnlyBinding {
  public ItemCrossWorkspaceSearchBottomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
