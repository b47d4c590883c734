/*
 * Exposes the title, subtitle, rich text content, date, icon and tag container views of a bookmark
 * item. It also holds the Bookmark that the layout's expressions read. The constructor only stores
 * the views it is given.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import io.swit.base.customviews.markdown.RichTextFormatView;
import io.swit.base.database.model.Bookmark;

public abstract class BookmarkItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final RichTextFormatView contentView;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final LinearLayout tagLayout;

  @Bindable
  protected Bookmark mBookmark;

  protected BookmarkItemBinding(Object _bindingComponent, View _root,
      TextView titleText, TextView subtitleText, RichTextFormatView contentView, TextView dateText,
      ImageView iconView, LinearLayout tagLayout) {
    // The zero means the binding tracks no observable local fields.
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.contentView = contentView;
    this.dateText = dateText;
    this.iconView = iconView;
    this.tagLayout = tagLayout;
  }
}
