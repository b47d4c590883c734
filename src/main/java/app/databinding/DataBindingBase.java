/*
 * Abstract ViewDataBinding whose subclass chooses the local field count and which keeps one
 * object, bindingData, fixed at construction.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DataBindingBase extends ViewDataBinding {
  public final Object bindingData;

  public DataBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      Object bindingData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bindingData = bindingData;
  }
}
