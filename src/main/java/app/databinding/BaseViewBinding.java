/*
 * Abstract binding base that passes the component and root to ViewDataBinding with zero observed
 * local fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseViewBinding extends ViewDataBinding {
  protected BaseViewBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }

}
