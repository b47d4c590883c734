/*
 * Binds a UserChat to the system link chat item without exposing any child views. inflate creates
 * the layout's concrete binding detached from the given parent, and chat is its only bindable
 * state.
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

public abstract class ChatHeaderBinding extends ViewDataBinding {
  /**
   * Starts null and holds the chat for the layout's bindings.
   */
  @Bindable
  protected UserChat chat;

  protected ChatHeaderBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }

  @NonNull
  public static ChatHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root) {
    return (ChatHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_chat_system_link_prj, root, false, DataBindingUtil.getDefaultComponent());
  }
}
