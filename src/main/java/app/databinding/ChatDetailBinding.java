/*
 * Holds direct references to every view of the item_search_msg layout and declares the four
 * variables that a concrete subclass binds into them: an unread count, a Chat, a RefData and a
 * label. The static inflate method is the entry point: it inflates through ViewDataBinding and
 * returns the binding that the default data binding component creates for that layout, cast to
 * this type. The constructor only stores the views it is given, so the subclass must supply them
 * in the right argument order and read the variables in its own bindings.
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

import com.google.android.material.card.MaterialCardView;

import io.swit.base.customviews.AssetThumbView;
import io.swit.base.customviews.RoundProfileView;
import io.swit.base.customviews.markdown.RichTextFormatView;
import io.swit.base.database.model.Chat;
import io.swit.base.database.model.RefData;

public abstract class ChatDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView actionIcon;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView dueText;

  @NonNull
  public final AssetThumbView firstThumbView;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final RichTextFormatView bodyView;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView linkText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final AssetThumbView secondThumbView;

  @NonNull
  public final TextView sizeText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final RoundProfileView profileView;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final ImageView sizeImage;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final ConstraintLayout leftLayout;

  @NonNull
  public final ConstraintLayout rightLayout;

  @NonNull
  public final AssetThumbView thirdThumbView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView typeText;

  /**
   * Bindable variables stay unset until a subclass setter or setVariable assigns them, so
   * mUnreadCount starts at 0 as an int field and the other three start at null.
   */
  @Bindable
  protected int mUnreadCount;

  @Bindable
  protected Chat mChat;

  @Bindable
  protected RefData mRefData;

  @Bindable
  protected String mLabel;

  /**
   * Argument order matters because each view is stored in the field of matching role; swapping two
   * TextView arguments would still compile but show data in the wrong place.
   */
  protected ChatDetailBinding(Object _bindingComponent, View _root, ImageView actionIcon,
      TextView countText, TextView dueText, AssetThumbView firstThumbView, TextView footerText,
      ImageView closeIcon, RichTextFormatView bodyView, TextView headerText, TextView hintText,
      View divider, TextView linkText, TextView nameText, AssetThumbView secondThumbView,
      TextView sizeText, TextView statusText, RoundProfileView profileView, TextView timeText,
      ImageView sizeImage, ConstraintLayout contentLayout, MaterialCardView cardView,
      ConstraintLayout leftLayout, ConstraintLayout rightLayout, AssetThumbView thirdThumbView,
      TextView titleText, ImageView statusIcon, TextView typeText) {
    // Zero local fields means this binding registers no observable fields to watch, so updates
    // come only through its bindable variables.
    super(_bindingComponent, _root, 0);
    this.actionIcon = actionIcon;
    this.countText = countText;
    this.dueText = dueText;
    this.firstThumbView = firstThumbView;
    this.footerText = footerText;
    this.closeIcon = closeIcon;
    this.bodyView = bodyView;
    this.headerText = headerText;
    this.hintText = hintText;
    this.divider = divider;
    this.linkText = linkText;
    this.nameText = nameText;
    this.secondThumbView = secondThumbView;
    this.sizeText = sizeText;
    this.statusText = statusText;
    this.profileView = profileView;
    this.timeText = timeText;
    this.sizeImage = sizeImage;
    this.contentLayout = contentLayout;
    this.cardView = cardView;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.thirdThumbView = thirdThumbView;
    this.titleText = titleText;
    this.statusIcon = statusIcon;
    this.typeText = typeText;
  }

  @NonNull
  public static ChatDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    // attachToParent is false, so parent only supplies layout parameters and the caller must add
    // the root view itself, as a list adapter does. The cast holds because inflateInternal returns
    // the binding that the default component creates for R.layout.item_search_msg.
    return (ChatDetailBinding)ViewDataBinding.<ChatDetailBinding>inflateInternal(inflater, R.layout.item_search_msg, parent, false, DataBindingUtil.getDefaultComponent());
  }
}
