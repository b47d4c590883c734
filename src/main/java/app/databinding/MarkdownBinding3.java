package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout item_rich_quote_md: the layout's root only, with no variables and no bound views.
 */
public final class MarkdownBinding3 extends RootOnlyBinding {
  public MarkdownBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
