/*
 * Declares a data-binding holder for the filter's no-result item. It has no views or variables of
 * its own, so it exists only to inflate that layout.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class EmptyDialogBinding extends ViewDataBinding {
  public static EmptyDialogBinding inflate(LayoutInflater inflater, ViewGroup root) {
    return ViewDataBinding.<EmptyDialogBinding>inflateInternal(inflater, R.layout.item_task_filter_no_result, root, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes no views and registers no observable local fields (0).
   */
  protected EmptyDialogBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}
