/*
 * Abstract binding with no views or variables that only passes the component and root to
 * ViewDataBinding with zero local fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlainBinding3 extends ViewDataBinding {
  protected PlainBinding3(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}
