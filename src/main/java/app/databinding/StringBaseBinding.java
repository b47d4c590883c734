/*
 * Abstract data-binding base that holds a bindable String text and no views, and tracks zero
 * observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class StringBaseBinding extends ViewDataBinding {
  @Bindable
  protected String text;

  protected StringBaseBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}
