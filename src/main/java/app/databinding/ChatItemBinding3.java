/*
 * Holds a chat content view and four icons for a chat row, along with the row's data: the
 * UserChat, its position, and two listeners. Inflate creates the item_chat_sub layout. The
 * abstract setters let a concrete binding take the position and listeners that the layout's
 * expressions use.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.binding.SwipeActionListener;
import app.binding.ViewHolderBindListener;

import io.swit.base.customviews.ChatContentView;
import io.swit.base.database.model.UserChat;

public abstract class ChatItemBinding3 extends ViewDataBinding {
  @NonNull
  public final ChatContentView chatContentView;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final ImageView thirdIcon;

  @NonNull
  public final ImageView fourthIcon;

  @Bindable
  protected UserChat mUserChat;

  /**
   * The adapter position of this row, kept next to the chat so that listeners can be told which
   * row acted.
   */
  @Bindable
  protected int mPosition;

  /**
   * The listener for menu actions on the row. It is nullable through its setter.
   */
  @Bindable
  protected ViewHolderBindListener mMenuListener;

  /**
   * The listener for the avatar. It is typed as a swipe action listener, and null is allowed.
   */
  @Bindable
  protected SwipeActionListener mAvatarListener;

  protected ChatItemBinding3(Object _bindingComponent, View _root,
      ChatContentView chatContentView, ImageView firstIcon, ImageView secondIcon,
      ImageView thirdIcon, ImageView fourthIcon) {
    super(_bindingComponent, _root, 0);
    this.chatContentView = chatContentView;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
    this.fourthIcon = fourthIcon;
  }

  /**
   * The position is a primitive int and cannot be null, unlike the two listeners below.
   */
  public abstract void setPosition(int position);

  public abstract void setMenuListener(@Nullable ViewHolderBindListener menuListener);

  public abstract void setAvatarListener(@Nullable SwipeActionListener avatarListener);

  @NonNull
  public static ChatItemBinding3 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root) {
    // False means the row is not attached to root. The RecyclerView or caller adds it when the row
    // is used.
    return ViewDataBinding.<ChatItemBinding3>inflateInternal(inflater, R.layout.item_chat_sub, root, false, DataBindingUtil.getDefaultComponent());
  }
}
