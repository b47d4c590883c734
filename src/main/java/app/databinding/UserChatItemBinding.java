/*
 * Declares the abstract binding for the item_pin_chat row. It holds seven view references and
 * three bindable variables: a ViewHolderBindListener named state, an int position, and a UserChat
 * named user. Only position has an abstract setter here, and the views are filled by a subclass.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.swit.base.customviews.ChatContentView;
import io.swit.base.customviews.RoundProfileView;
import io.swit.base.database.model.UserChat;
import app.binding.ViewHolderBindListener;

public abstract class UserChatItemBinding extends ViewDataBinding {
  @NonNull
  public final ChatContentView chatContent;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView badgeIcon;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final RoundProfileView avatar;

  @Bindable
  protected ViewHolderBindListener state;

  /**
   * Because position is an int, an unset position reads as 0 rather than null.
   */
  @Bindable
  protected int position;

  @Bindable
  protected UserChat user;

  protected UserChatItemBinding(Object _bindingComponent, View _root,
      ChatContentView chatContent, TextView nameView, ImageView statusIcon, ConstraintLayout container,
      ImageView badgeIcon, TextView timeView, RoundProfileView avatar) {
    // Zero observable fields are tracked, so changes inside the bound objects are not observed by
    // this binding.
    super(_bindingComponent, _root, 0);
    this.chatContent = chatContent;
    this.nameView = nameView;
    this.statusIcon = statusIcon;
    this.container = container;
    this.badgeIcon = badgeIcon;
    this.timeView = timeView;
    this.avatar = avatar;
  }

  public abstract void setPosition(int position);

  @NonNull
  public static UserChatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root) {
    // Attaching is off, so root only supplies layout params.
    return ViewDataBinding.<UserChatItemBinding>inflateInternal(inflater, R.layout.item_pin_chat, root, false, DataBindingUtil.getDefaultComponent());
  }
}
