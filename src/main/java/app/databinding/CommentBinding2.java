/*
 * Abstract data binding for a comment item: a bindable Comment plus a CardView, a
 * RichTextFormatView for the content and a nested RecyclerView. It has no inflate helper, so a
 * concrete subclass must be constructed directly.
 */
package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import io.swit.base.customviews.markdown.RichTextFormatView;
import io.swit.base.database.model.Comment;

public abstract class CommentBinding2 extends ViewDataBinding {
  @Bindable
  protected Comment comment;

  public final CardView cardView;

  public final RichTextFormatView contentView;

  public final RecyclerView commentList;

  protected CommentBinding2(Object _bindingComponent, View _root, CardView cardView,
      RichTextFormatView contentView, RecyclerView commentList) {
    super(_bindingComponent, _root, 0);
    this.cardView = cardView;
    this.contentView = contentView;
    this.commentList = commentList;
  }
}
