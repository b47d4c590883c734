/*
 * Abstract data-binding holder for the item_pin_chat_outcome layout. It holds final references to
 * the avatar, bubble, content, two icons, sender name, time and message views, plus three bindable
 * variables: an event handler, an item position and a UserChat. inflate lets the data-binding
 * runtime create the concrete subclass, which must implement setItemPosition.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.binding.ViewHolderBindListener;
import io.swit.base.customviews.ChatContentView;
import io.swit.base.customviews.RoundProfileView;
import io.swit.base.customviews.markdown.RichTextFormatView;
import io.swit.base.database.model.UserChat;

public abstract class ItemPinChatOutcomeBinding extends ViewDataBinding {
  public final RoundProfileView avatarView;

  public final ConstraintLayout bubbleLayout;

  public final ChatContentView contentView;

  public final ImageView attachmentIcon;

  public final ImageView statusIcon;

  public final TextView senderName;

  public final TextView timeView;

  public final RichTextFormatView messageText;

  @Bindable
  protected ViewHolderBindListener eventHandler;

  @Bindable
  protected int itemPosition;

  @Bindable
  protected UserChat chat;

  /**
   * Parameters are matched to fields by position, not by name: for example textUnreadCount becomes
   * senderName, content becomes timeView and label1 becomes statusIcon.
   */
  protected ItemPinChatOutcomeBinding(Object _bindingComponent, View _root,
      RichTextFormatView valueText, ChatContentView contentView, TextView content,
      ImageView label1, ConstraintLayout layoutPinChatOutcome, ImageView imageCirclePre,
      TextView textUnreadCount, RoundProfileView imageProfile) {
    super(_bindingComponent, _root, 0);
    this.avatarView = imageProfile;
    this.bubbleLayout = layoutPinChatOutcome;
    this.contentView = contentView;
    this.attachmentIcon = imageCirclePre;
    this.statusIcon = label1;
    this.senderName = textUnreadCount;
    this.timeView = content;
    this.messageText = valueText;
  }

  /**
   * This is the only abstract setter here; eventHandler and chat have no setter declared in this
   * class.
   */
  public abstract void setItemPosition(int itemPosition);

  public static ItemPinChatOutcomeBinding inflate(LayoutInflater inflater, ViewGroup root) {
    return (ItemPinChatOutcomeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_pin_chat_outcome, root, false,
        DataBindingUtil.getDefaultComponent());
  }
}
