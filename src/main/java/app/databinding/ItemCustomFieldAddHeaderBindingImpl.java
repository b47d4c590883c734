package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout item_custom_field_add_header: the layout's root only, with no variables and no bound views.
 */
public final class ItemCustomFieldAddHeaderBindingImpl extends RootOnlyBinding {
  public ItemCustomFieldAddHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
