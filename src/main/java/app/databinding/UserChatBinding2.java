/*
 * Base binding for the item_chat_system_delete layout, with no views exposed by ID and one
 * bindable UserChat. inflate leaves the view unattached, so the caller must add it to a parent.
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

public abstract class UserChatBinding2 extends ViewDataBinding {

  @Bindable
  protected UserChat mUserChat;

  protected UserChatBinding2(Object _bindingComponent, View _root) {
    // The 0 is the local field count, so this base observes no fields itself.
    super(_bindingComponent, _root, 0);
  }

  @NonNull
  public static UserChatBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root) {
    return (UserChatBinding2) ViewDataBinding.inflateInternal(inflater, R.layout.item_chat_system_delete, root, false,
        DataBindingUtil.getDefaultComponent());
  }
}
