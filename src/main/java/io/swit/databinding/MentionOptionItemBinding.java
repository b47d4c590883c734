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
 * Base of the mention-notification option row of MentionSettingFragment (radio @id/rd_select, title, description; bound to a MentionOption); layout item_mention_option. The radio button is looked up by id by the view holder.
 */
public abstract class MentionOptionItemBinding extends ViewDataBinding {
  protected MentionOptionItemBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }

  @NonNull
  public static MentionOptionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<MentionOptionItemBinding>inflateInternal(inflater, R.layout.item_mention_option, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }
}
