/*
 * Declares the abstract binding for a chat message row. It holds ten view references supplied by a
 * subclass and two bindable variables, a SwipeActionListener named userState and a Chat. Callers
 * inflate it through the static inflate, then set both variables through the abstract setters; the
 * implementations of those setters decide how the views are filled.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.swit.base.customviews.markdown.RichSectionTextView;
import io.swit.base.customviews.markdown.RichTextFormatView;
import io.swit.base.database.model.Chat;
import app.binding.SwipeActionListener;

public abstract class ChatMessageBinding2 extends ViewDataBinding {
  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final ConstraintLayout bodyContainer;

  @NonNull
  public final ConstraintLayout headerContainer;

  @NonNull
  public final RichTextFormatView richText;

  @NonNull
  public final TextView statusView;

  @NonNull
  public final ImageView avatarView;

  @NonNull
  public final RichSectionTextView sectionText;

  @NonNull
  public final TextView replyView;

  @NonNull
  public final ProgressBar progressBar;

  @Bindable
  protected SwipeActionListener userState;

  @Bindable
  protected Chat chat;

  protected ChatMessageBinding2(Object _bindingComponent, View _root,
      TextView nameView, TextView timeView, ConstraintLayout bodyContainer,
      ConstraintLayout headerContainer, RichTextFormatView richText, TextView statusView,
      ImageView avatarView, RichSectionTextView sectionText, TextView replyView,
      ProgressBar progressBar) {
    // The zero tells ViewDataBinding that this binding tracks no observable fields.
    super(_bindingComponent, _root, 0);
    this.nameView = nameView;
    this.timeView = timeView;
    this.bodyContainer = bodyContainer;
    this.headerContainer = headerContainer;
    this.richText = richText;
    this.statusView = statusView;
    this.avatarView = avatarView;
    this.sectionText = sectionText;
    this.replyView = replyView;
    this.progressBar = progressBar;
  }

  public abstract void setUserState(@Nullable SwipeActionListener userState);

  public abstract void setChat(@Nullable Chat chat);

  @NonNull
  public static ChatMessageBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root) {
    // Unlike the other inflate methods here, this passes true for attaching, so a non-null root
    // receives the new view at once. Adding that view to another parent afterwards would fail
    // because it already has one.
    return ViewDataBinding.<ChatMessageBinding2>inflateInternal(inflater, R.layout.item_chat_content_video, root, true, DataBindingUtil.getDefaultComponent());
  }
}
