package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout item_custom_field_option_info: the layout's root only, with no variables and no bound views.
 */
public final class ItemCustomFieldOptionInfoBindingImpl extends RootOnlyBinding {
  public ItemCustomFieldOptionInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
