/*
 * Declares the data-binding holder for a builder card item. It exposes a text component, a text
 * view, and two bindable variables, a card item and an action listener, for binding code to read.
 * inflate creates it from the item layout through the default binding component.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.swit.base.customviews.builder.component.TextComponent;
import io.swit.base.customviews.builder.data.BuilderCardItem;
import io.swit.base.customviews.builder.listener.OnActionListener;

public abstract class BuilderCardBinding2 extends ViewDataBinding {
  public final TextComponent component;

  public final TextView text;

  @Bindable
  protected BuilderCardItem mCard;

  @Bindable
  protected OnActionListener mListener;

  /**
   * The 0 passed to the base class is the number of observable local fields this binding
   * registers.
   */
  protected BuilderCardBinding2(Object _bindingComponent, View _root, TextComponent component,
      TextView text) {
    super(_bindingComponent, _root, 0);
    this.component = component;
    this.text = text;
  }

  /**
   * root supplies layout parameters only. The inflated view is not attached to it.
   */
  public static BuilderCardBinding2 inflate(LayoutInflater inflater, ViewGroup root) {
    return ViewDataBinding.<BuilderCardBinding2>inflateInternal(inflater, R.layout.item_builder_card_item, root, false,
        DataBindingUtil.getDefaultComponent());
  }
}
