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
 * Base of the multi-select option row of the custom field info list (Impl ItemCustomFieldDropdownInfoBindingImpl); layout item_custom_field_dropdown_info, root only.
 */
public abstract class OptionMultiSelectItemBinding extends ViewDataBinding {
  protected OptionMultiSelectItemBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }

  @NonNull
  public static OptionMultiSelectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<OptionMultiSelectItemBinding>inflateInternal(inflater, R.layout.item_custom_field_dropdown_info, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
