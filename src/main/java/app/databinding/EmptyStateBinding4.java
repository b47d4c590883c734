/*
 * Declares a data-binding holder for the approver-add item. It has no views or variables, so its
 * use is inflating that layout through data binding.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class EmptyStateBinding4 extends ViewDataBinding {
  public static EmptyStateBinding4 inflate(LayoutInflater inflater, ViewGroup root) {
    return ViewDataBinding.<EmptyStateBinding4>inflateInternal(inflater, R.layout.item_approver_add, root, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Registers no observable local fields, so nothing in this binding ever triggers a rebind by
   * itself.
   */
  protected EmptyStateBinding4(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}
