/*
 * Abstract data binding for a layout with no variables and no view references; inflate only builds
 * the layout and returns its binding, unattached to root.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class PlainBinding extends ViewDataBinding {
  public static PlainBinding inflate(LayoutInflater inflater, ViewGroup root) {
    return ViewDataBinding.<PlainBinding>inflateInternal(inflater, R.layout.item_channel_category_divider, root, false,
        DataBindingUtil.getDefaultComponent());
  }

  protected PlainBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}
