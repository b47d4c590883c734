package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout item_cross_worksapace_search_header: the layout's root only, with no variables and no bound views.
 */
public final class ItemCrossWorksapaceSearchHeaderBindingImpl extends RootOnlyBinding {
  public ItemCrossWorksapaceSearchHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
