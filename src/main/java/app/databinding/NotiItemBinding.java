/*
 * Abstract data-binding holder for a notification row. It exposes the row's text, rich and emoji
 * body, image and layout views, plus two bindable values: a badge count and a ComposedNoti.
 * inflate creates it from the notification layout, and subclasses decide how the values drive the
 * views.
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
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.swit.base.customviews.markdown.EmojiTextView;
import io.swit.base.customviews.markdown.RichTextFormatView;
import io.swit.base.database.model.ComposedNoti;

public abstract class NotiItemBinding extends ViewDataBinding {
  /**
   * badgeCount is a primitive int, so it reads 0 until a value is set.
   */
  @Bindable
  protected int badgeCount;
  @Bindable
  protected ComposedNoti notiItem;
  public final TextView titleView;
  public final View divider;
  public final TextView threadCountView;
  public final RichTextFormatView bodyView;
  public final EmojiTextView emojiBodyView;
  public final ImageView providerIconView;
  /**
   * A ConstraintLayout Group changes the visibility of all the views it references together, so
   * the detail views can be shown or hidden as one unit.
   */
  public final Group detailGroup;
  public final TextView dateView;
  public final ConstraintLayout contentLayout;
  public final ImageView avatarView;

  @NonNull
  public static NotiItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root) {
    // attachToRoot is false, so the caller adds the row to its parent, for example when a list
    // adapter uses it.
    return (NotiItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_notification, root, false,
        DataBindingUtil.getDefaultComponent());
  }
  /**
   * Views are stored in argument order, starting with titleView right after the root. Callers must
   * keep that order.
   */
  protected NotiItemBinding(@Nullable Object _bindingComponent, @NonNull View _root, TextView titleView,
        View divider,
        TextView threadCountView,
        RichTextFormatView bodyView,
        EmojiTextView emojiBodyView,
        ImageView providerIconView,
        Group detailGroup,
        TextView dateView,
        ConstraintLayout contentLayout,
        ImageView avatarView) {
    // Zero observable local fields are registered, so field changes inside the ComposedNoti are
    // not watched by this base.
    super(_bindingComponent, _root, 0);
    this.titleView = titleView;
    this.divider = divider;
    this.threadCountView = threadCountView;
    this.bodyView = bodyView;
    this.emojiBodyView = emojiBodyView;
    this.providerIconView = providerIconView;
    this.detailGroup = detailGroup;
    this.dateView = dateView;
    this.contentLayout = contentLayout;
    this.avatarView = avatarView;
  }
}
