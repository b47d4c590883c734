/*
 * Base of the custom field info header row: a binding with no views or variables beyond the root,
 * plus an inflate helper for item_custom_field_info_header.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.swit.R;

/**
 * Base of the header row of the custom field info list (Impl ItemCustomFieldInfoHeaderBindingImpl); layout item_custom_field_info_header, root only.
 */
public abstract class OptionHeaderBinding extends ViewDataBinding {
  protected OptionHeaderBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }

  @NonNull
  public static OptionHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The caller decides whether the header is attached to root. With false, root is used only to
    // build layout params.
    return ViewDataBinding.<OptionHeaderBinding>inflateInternal(inflater, R.layout.item_custom_field_info_header, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
