/*
 * Abstract binding that exposes only the root view of its layout, with no child fields, no
 * variables and no tracked observable fields.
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

abstract public class PlainLayoutBinding extends ViewDataBinding {

  protected PlainLayoutBinding(
      @NonNull Object bindingComponent,
      @NonNull View root
  ) {
    super(bindingComponent, root, 0);
  }

  @NonNull
  public static PlainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root) {
    // Returns the binding created for that layout. root, when given, only supplies layout params,
    // because the view is not attached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_project_list_empty_space, root, false,
        DataBindingUtil.getDefaultComponent());
  }
}
