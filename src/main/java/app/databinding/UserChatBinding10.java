/*
 * Abstract binding for the item_chat_system_webhook layout with no view fields, only a bindable
 * UserChat for a subclass to bind. inflate builds it with the default binding component and leaves
 * it unattached to the parent.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.swit.base.database.model.UserChat;

public abstract class UserChatBinding10 extends ViewDataBinding {
  @Bindable
  protected UserChat mUserChat;

  protected UserChatBinding10(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }

  @NonNull
  public static UserChatBinding10 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root) {
    return ViewDataBinding.<UserChatBinding10>inflateInternal(inflater, R.layout.item_chat_system_webhook, root, false, DataBindingUtil.getDefaultComponent());
  }
}
