/*
 * Data binding base for a chat message row. The constructor collects eleven views: two side
 * layouts, a card, a container, a rich text view, name, text and two time labels, an avatar and a
 * progress bar. Two abstract setters let a concrete binding receive the chat and the swipe
 * listener. inflate builds the binding from its layout through the default binding component.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.binding.SwipeActionListener;
import io.swit.base.customviews.markdown.RichTextFormatView;
import io.swit.base.database.model.Chat;

public abstract class ChatMessageBinding6 extends ViewDataBinding {
  public final ImageView avatarView;

  public final CardView cardView;

  public final FrameLayout container;

  public final ConstraintLayout leftLayout;

  public final TextView nameView;

  public final ConstraintLayout rightLayout;

  public final ProgressBar statusIcon;

  public final TextView textView;

  public final TextView timeView;

  public final TextView timestampView;

  public final RichTextFormatView tvMessage;

  @Bindable
  protected Chat mChat;

  @Bindable
  protected SwipeActionListener mPresenter;

  /**
   * Parameters are positional and ordered differently from the fields (name, text, left, right,
   * card, message, container, time, avatar, timestamp, status). Swapping two TextView arguments
   * would still compile but bind the wrong view. super gets 0 observable local fields.
   */
  protected ChatMessageBinding6(Object _bindingComponent, View _root,
      TextView nameView, TextView textView, ConstraintLayout leftLayout,
      ConstraintLayout rightLayout, CardView cardView, RichTextFormatView tvMessage,
      FrameLayout container, TextView timeView, ImageView avatarView, TextView timestampView,
      ProgressBar statusIcon) {
    super(_bindingComponent, _root, 0);
    this.avatarView = avatarView;
    this.cardView = cardView;
    this.container = container;
    this.leftLayout = leftLayout;
    this.nameView = nameView;
    this.rightLayout = rightLayout;
    this.statusIcon = statusIcon;
    this.textView = textView;
    this.timeView = timeView;
    this.timestampView = timestampView;
    this.tvMessage = tvMessage;
  }

  /**
   * Unlike the other inflate methods in this package, this one passes true, so the inflated layout
   * is added to root as soon as it is inflated.
   */
  public static ChatMessageBinding6 inflate(LayoutInflater inflater, ViewGroup root) {
    return (ChatMessageBinding6) ViewDataBinding.inflateInternal(inflater, R.layout.item_chat_content_file, root, true,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Abstract here, so the concrete binding decides how the listener and the chat reach the views.
   */
  public abstract void setPresenter(SwipeActionListener presenter);

  public abstract void setChat(Chat chat);
}
