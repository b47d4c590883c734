/*
 * Abstract binding for a layout that exposes no child views and no variables. It wraps only the
 * root view and passes zero tracked observable fields to ViewDataBinding.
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

abstract public class BareLayoutBinding extends ViewDataBinding {

  protected BareLayoutBinding(
      @NonNull Object bindingComponent,
      @NonNull View root
  ) {
    super(bindingComponent, root, 0);
  }

  @NonNull
  public static BareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root) {
    // attachToRoot is false, so the returned view is not attached to root; root only lends layout
    // params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_notification_filter_divider, root, false,
        DataBindingUtil.getDefaultComponent());
  }
}
