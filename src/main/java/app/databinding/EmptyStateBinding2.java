/*
 * Exposes no views or variables of its own; it inflates the item_chat_attachment layout and hands
 * the root to ViewDataBinding.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class
EmptyStateBinding2
 extends ViewDataBinding {
  /**
   * Detached inflation: the caller must add the root view to a parent.
   */
  public static EmptyStateBinding2 inflate(LayoutInflater inflater, ViewGroup root) {
    return ViewDataBinding.<EmptyStateBinding2>inflateInternal(
        inflater, R.layout.item_chat_attachment, root, false, DataBindingUtil.getDefaultComponent());
  }

  protected EmptyStateBinding2(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }

}
