/*
 * Holds the rich text view of the item_comment_system_mention layout and two bindable values, a
 * content string and a UserComment. Only the content setter is declared, for a subclass to
 * implement; inflate creates the binding detached from its parent with the default binding
 * component.
 */
package app.databinding;

import io.swit.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import io.swit.base.customviews.markdown.RichTextFormatView;
import io.swit.base.database.model.UserComment;

public abstract class CommentItemBinding2 extends ViewDataBinding {
  @NonNull
  public final RichTextFormatView contentView;

  @Bindable
  protected String content;

  @Bindable
  protected UserComment comment;

  protected CommentItemBinding2(Object _bindingComponent, View _root,
      RichTextFormatView contentView) {
    super(_bindingComponent, _root, 0);
    this.contentView = contentView;
  }

  public abstract void setContent(@Nullable String content);

  @NonNull
  public static CommentItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root) {
    return ViewDataBinding.<CommentItemBinding2>inflateInternal(inflater, R.layout.item_comment_system_mention, root, false,
        DataBindingUtil.getDefaultComponent());
  }
}
