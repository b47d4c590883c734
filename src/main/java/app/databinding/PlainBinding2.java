/*
 * Binding type for the box filter header layout, with no view fields or variables. inflate builds
 * the concrete binding through the default binding component without attaching it, so callers add
 * getRoot() to a parent.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class PlainBinding2 extends ViewDataBinding {
  @NonNull
  public static PlainBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root) {
    return (PlainBinding2)ViewDataBinding.inflateInternal(inflater, R.layout.item_box_filter_header, root, false, DataBindingUtil.getDefaultComponent());
  }

  protected PlainBinding2(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }
}
