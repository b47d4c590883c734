/*
 * Exposes the eight views of the chat item layout and four bindable values: the chat, a
 * swipe-action presenter, a bind callback and the item's position. Presenter, callback and
 * position are changed through the abstract setters, which the concrete binding for the layout
 * implements. No setter for chat is declared here. inflate builds the layout through the default
 * binding component and leaves it detached from its parent.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.binding.SwipeActionListener;
import app.binding.ViewHolderBindListener;

import io.swit.base.customviews.ChatContentView;
import io.swit.base.customviews.RoundProfileView;
import io.swit.base.database.model.UserChat;

public abstract class ChatMessageBinding3 extends ViewDataBinding {
  @NonNull
  public final ChatContentView contentView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final ImageView checkIcon;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final RoundProfileView profileView;

  @Bindable
  protected UserChat chat;

  @Bindable
  protected SwipeActionListener chatPresenter;

  @Bindable
  protected ViewHolderBindListener callback;

  /**
   * An int, so it reads 0 until setPosition is called.
   */
  @Bindable
  protected int position;

  protected ChatMessageBinding3(Object _bindingComponent, View _root, ChatContentView contentView,
      TextView nameView, ImageView leftIcon, ImageView rightIcon, ImageView statusIcon,
      ImageView checkIcon, TextView timeView, RoundProfileView profileView) {
    super(_bindingComponent, _root, 0);
    this.contentView = contentView;
    this.nameView = nameView;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.statusIcon = statusIcon;
    this.checkIcon = checkIcon;
    this.timeView = timeView;
    this.profileView = profileView;
  }

  /**
   * The setter is named setPresenter even though the field is chatPresenter; callers must use this
   * name.
   */
  public abstract void setPresenter(@Nullable SwipeActionListener chatPresenter);

  public abstract void setCallback(@Nullable ViewHolderBindListener callback);

  public abstract void setPosition(int position);

  @NonNull
  public static ChatMessageBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root) {
    // The returned binding is not attached; the caller adds getRoot() to the parent.
    return (ChatMessageBinding3)ViewDataBinding.inflateInternal(inflater, R.layout.item_chat, root, false, DataBindingUtil.getDefaultComponent());
  }
}
