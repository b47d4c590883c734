/*
 * Abstract data binding holding a single bindable String and no view fields; inflate returns the
 * framework's concrete subclass for the layout, unattached to root.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class StringItemBinding extends ViewDataBinding {
  @Bindable
  protected String text;

  public static StringItemBinding inflate(LayoutInflater inflater, ViewGroup root) {
    return ViewDataBinding.<StringItemBinding>inflateInternal(inflater, R.layout.item_simple_section, root, false,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Only the root is passed up, with zero observable local fields.
   */
  protected StringItemBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}
