/*
 * Keeps the container LinearLayout and the TextComponent of the component_layout layout, declares
 * no bindable variables, and inflates that layout straight into a parent.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.swit.base.customviews.builder.component.TextComponent;

public abstract class ComponentLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextComponent textComponent;

  protected ComponentLayoutBinding(Object _bindingComponent, View _root, TextComponent textComponent,
      LinearLayout container) {
    // Zero local fields, so nothing observable is tracked and there are no variables to rebind.
    super(_bindingComponent, _root, 0);
    this.textComponent = textComponent;
    this.container = container;
  }

  // Inflates the layout and attaches it to the given parent.
  @NonNull
  public static ComponentLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Passing true adds the inflated root to parent during inflation, so callers must not add
    // getRoot() to it again, since a view that already has a parent cannot be added twice.
    return (ComponentLayoutBinding)ViewDataBinding.<ComponentLayoutBinding>inflateInternal(inflater, R.layout.component_layout, parent, true, DataBindingUtil.getDefaultComponent());
  }
}
