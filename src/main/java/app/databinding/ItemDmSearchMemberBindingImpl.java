package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout item_dm_search_member: the layout's root only, with no variables and no bound views.
 */
public final class ItemDmSearchMemberBindingImpl extends RootOnlyBinding {
  public ItemDmSearchMemberBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
