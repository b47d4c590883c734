package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout item_edit_profile_custom_text: the layout's root only, with no variables and no bound views.
 */
public final class ItemEditProfileCustomTextBindingImpl extends RootOnlyBinding {
  public ItemEditProfileCustomTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
