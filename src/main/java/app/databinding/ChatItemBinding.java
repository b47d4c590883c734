/*
 * Holds the views of a chat row as public final fields, together with a bindable chat value that a
 * subclass writes into those views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import io.swit.base.customviews.markdown.RichTextFormatView;
import io.swit.base.database.model.UserChat;

public abstract class ChatItemBinding extends ViewDataBinding {
  public final TextView nameView;
  public final TextView timeView;
  public final RichTextFormatView contentView;
  public final TextView countView;
  public final LinearLayout tagsLayout;
  @Bindable
  protected UserChat chat;
  protected ChatItemBinding(Object _bindingComponent, View _root, TextView nameView, TextView timeView,
      RichTextFormatView contentView, TextView countView, LinearLayout tagsLayout) {
    // Passes 0 as the count of local observable fields, so no field change listeners are set up
    // for this base.
    super(_bindingComponent, _root, 0);
    this.nameView = nameView;
    this.timeView = timeView;
    this.contentView = contentView;
    this.countView = countView;
    this.tagsLayout = tagsLayout;
  }
}
