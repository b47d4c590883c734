/*
 * Abstract binding for a layout with no exposed child views or variables. It holds only the root
 * and registers zero observable fields.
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

abstract public class SimpleLayoutBinding8 extends ViewDataBinding {

  protected SimpleLayoutBinding8(
      @NonNull Object bindingComponent,
      @NonNull View root
  ) {
    super(bindingComponent, root, 0);
  }

  @NonNull
  public static SimpleLayoutBinding8 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root) {
    // The view is not attached to root, which only lends layout params. The returned object is the
    // binding created for that layout.
    return ViewDataBinding.inflateInternal(inflater, R.layout.simple_layout, root, false,
        DataBindingUtil.getDefaultComponent());
  }
}
