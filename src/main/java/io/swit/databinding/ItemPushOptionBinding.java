package io.swit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.swit.R;

/**
 * Base of the push-notification option row of PushSettingFragment (radio @id/rd_select, title, description; bound to a SettingOption); layout item_push_option. The radio button is looked up by id by the view holder.
 */
public abstract class ItemPushOptionBinding extends ViewDataBinding {
  protected ItemPushOptionBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }

  @NonNull
  public static ItemPushOptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemPushOptionBinding>inflateInternal(inflater, R.layout.item_push_option, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
