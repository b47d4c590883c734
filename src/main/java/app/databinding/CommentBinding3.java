/*
 * Binds a Comment into a rich-text body and an author label, with two RecyclerViews for
 * attachments and reactions. A ViewHolderBindListener is kept as a second bindable variable. There
 * is no inflate here, so instances come from the binding library's own lookup.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ViewHolderBindListener;
import io.swit.base.customviews.markdown.RichTextFormatView;
import io.swit.base.database.model.Comment;

public abstract class CommentBinding3 extends ViewDataBinding {
  public final RichTextFormatView body;

  public final TextView author;

  public final RecyclerView attachments;

  public final RecyclerView reactions;

  @Bindable
  protected Comment mComment;

  /**
   * Stored next to mComment so the layout can forward bind events for replies to the view holder.
   */
  @Bindable
  protected ViewHolderBindListener mReplies;

  protected CommentBinding3(Object _bindingComponent, View _root,
      RichTextFormatView body, TextView author, RecyclerView attachments, RecyclerView reactions) {
    // 0 observable local fields: edits inside mComment alone do not trigger a rebind.
    super(_bindingComponent, _root, 0);
    this.body = body;
    this.author = author;
    this.attachments = attachments;
    this.reactions = reactions;
  }
}
