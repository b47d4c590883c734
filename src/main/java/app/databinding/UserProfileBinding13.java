package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout item_project_member_menu: the layout's root only, with no variables and no bound views.
 */
public final class UserProfileBinding13 extends RootOnlyBinding {
  public UserProfileBinding13(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
