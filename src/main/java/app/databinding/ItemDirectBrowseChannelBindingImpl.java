package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout item_direct_browse_channel: the layout's root only, with no variables and no bound views.
 */
public final class ItemDirectBrowseChannelBindingImpl extends RootOnlyBinding {
  public ItemDirectBrowseChannelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
