package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout item_pin_swipe: the layout's root only, with no variables and no bound views.
 */
public final class FrameContentBinding extends RootOnlyBinding {
  public FrameContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
