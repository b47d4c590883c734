/*
 * Abstract data-binding class for a layout that holds one ButtonComponent. It declares two
 * bindable variables, an OnActionListener and a BuilderButton, which the concrete subclass created
 * by inflate binds into that view.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.swit.base.customviews.builder.component.ButtonComponent;
import io.swit.base.customviews.builder.data.BuilderButton;
import io.swit.base.customviews.builder.listener.OnActionListener;

public abstract class ButtonBinding extends ViewDataBinding {
  @Bindable
  protected OnActionListener actionListener;

  @Bindable
  protected BuilderButton builderButton;

  public final ButtonComponent buttonComponent;

  protected ButtonBinding(Object _bindingComponent, View _root, ButtonComponent buttonComponent) {
    super(_bindingComponent, _root, 0);
    this.buttonComponent = buttonComponent;
  }

  /**
   * Inflates through the data-binding framework with the default component and attachToRoot false,
   * so root only supplies layout parameters and the caller must add the returned root to a
   * container itself.
   */
  public static ButtonBinding inflate(LayoutInflater inflater, ViewGroup root) {
    return ViewDataBinding.<ButtonBinding>inflateInternal(inflater, R.layout.item_builder_container_button, root, false,
        DataBindingUtil.getDefaultComponent());
  }
}
