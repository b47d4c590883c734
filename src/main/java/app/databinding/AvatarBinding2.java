package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout item_channel_list_empty: the layout's root only, with no variables and no bound views.
 */
public final class AvatarBinding2 extends RootOnlyBinding {
  public AvatarBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
