/*
 * Abstract data binding for a layout built around a TextComponent. It carries a bindable
 * OnActionListener and a BuilderText that the concrete subclass reads during binding.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.swit.base.customviews.builder.component.TextComponent;
import io.swit.base.customviews.builder.data.BuilderText;
import io.swit.base.customviews.builder.listener.OnActionListener;

public abstract class ComponentItemBinding extends ViewDataBinding {
  @NonNull
  public final TextComponent component;

  @Bindable
  protected OnActionListener mActionListener;

  @Bindable
  protected BuilderText mText;

  protected ComponentItemBinding(Object _bindingComponent, View _root, TextComponent component) {
    // Passes zero as the count of observable local fields, so ViewDataBinding registers no
    // field-change listeners for this binding.
    super(_bindingComponent, _root, 0);
    this.component = component;
  }

  @NonNull
  public static ComponentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // Inflates without attaching to parent and returns the binding created for that layout with
    // the default component.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_builder_text, parent, false,
        DataBindingUtil.getDefaultComponent());
  }
}
