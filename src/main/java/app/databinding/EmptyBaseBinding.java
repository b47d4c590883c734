/*
 * Abstract data-binding base that holds no views or variables and tracks zero observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyBaseBinding extends ViewDataBinding {
  protected EmptyBaseBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}
