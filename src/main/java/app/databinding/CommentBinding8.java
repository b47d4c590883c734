/*
 * Abstract data-binding base for a comment card that exposes its author, time, title, rich-text
 * content and reply list views along with one bindable Comment. It has no inflate helper, so
 * instances come only from concrete subclasses that supply these views through the constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import io.swit.base.customviews.markdown.RichTextFormatView;
import io.swit.base.database.model.Comment;

public abstract class CommentBinding8 extends ViewDataBinding {

  @NonNull
  public final CardView card;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RichTextFormatView contentView;

  @NonNull
  public final RecyclerView replyList;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView authorText;

  @Bindable
  protected Comment mComment;

  /**
   * Views arrive in argument order (author first, reply list last), not field order; the three
   * TextView parameters share a type, so swapping them in a subclass would compile but put text
   * into the wrong view.
   */
  protected CommentBinding8(Object bindingComponent, @NonNull View root,
      TextView authorText, TextView timeText, ConstraintLayout container, CardView card,
      RichTextFormatView contentView, TextView titleText,
      RecyclerView replyList) {
    super(bindingComponent, root, 0);
    this.card = card;
    this.container = container;
    this.contentView = contentView;
    this.replyList = replyList;
    this.timeText = timeText;
    this.titleText = titleText;
    this.authorText = authorText;
  }

}
