/*
 * Holds typed references to the nine views of the item_chat_outcome layout and four bindable
 * values for a chat row: a ViewHolderBindListener, a SwipeActionListener, the UserChat shown and
 * an int position. The setters are abstract, so a subclass supplies the binding logic, and callers
 * create instances through inflate before setting the values.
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
import io.swit.base.customviews.markdown.RichTextFormatView;
import io.swit.base.database.model.UserChat;

public abstract class ChatItemBinding2 extends ViewDataBinding {
  @NonNull
  public final RichTextFormatView contentView;

  @NonNull
  public final ChatContentView chatContent;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final ImageView badgeIcon;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final RoundProfileView avatarView;

  @Bindable
  protected ViewHolderBindListener userState;

  @Bindable
  protected SwipeActionListener messageState;

  @Bindable
  protected UserChat userChat;

  @Bindable
  protected int position;

  /**
   * Passes zero as the local field count, so the base observes no objects for change callbacks;
   * each view argument is taken as already found in the inflated hierarchy and stored as given.
   */
  protected ChatItemBinding2(Object _bindingComponent, View _root,
      RichTextFormatView contentView, ChatContentView chatContent, TextView nameView,
      TextView timeView, ImageView leftIcon, ImageView rightIcon, ImageView badgeIcon,
      TextView dateView, RoundProfileView avatarView) {
    super(_bindingComponent, _root, 0);
    this.contentView = contentView;
    this.chatContent = chatContent;
    this.nameView = nameView;
    this.timeView = timeView;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.badgeIcon = badgeIcon;
    this.dateView = dateView;
    this.avatarView = avatarView;
  }

  public abstract void setUserState(@Nullable ViewHolderBindListener userState);

  public abstract void setMessageState(@Nullable SwipeActionListener messageState);

  public abstract void setPosition(int position);

  /**
   * Inflates item_chat_outcome without attaching it to root, which then only supplies layout
   * parameters, and binds it with the default binding component set through DataBindingUtil.
   */
  @NonNull
  public static ChatItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root) {
    return ViewDataBinding.<ChatItemBinding2>inflateInternal(inflater, R.layout.item_chat_outcome, root, false,
        DataBindingUtil.getDefaultComponent());
  }
}
