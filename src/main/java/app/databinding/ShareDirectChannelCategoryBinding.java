package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout item_share_direct_channel_category: the layout's root only, with no variables and no bound views.
 */
public final class ShareDirectChannelCategoryBinding extends RootOnlyBinding {
  public ShareDirectChannelCategoryBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
