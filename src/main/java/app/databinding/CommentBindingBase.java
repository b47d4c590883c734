/*
 * Declares the data-binding base for the file comment row: eight final view references, each set
 * once by the constructor, and a nullable Comment held for the concrete binding to render. Passing
 * zero local fields means this base observes nothing itself.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import io.swit.base.customviews.markdown.RichTextFormatView;
import io.swit.base.database.model.Comment;

/**
 * Base of the file comment row (Impl CommentBinding); layout item_comment_file.
 */
public abstract class CommentBindingBase extends ViewDataBinding {
  @NonNull
  public final ImageView mboundView1;

  @NonNull
  public final TextView fileSize;

  @NonNull
  public final TextView fileTitle;

  @NonNull
  public final ConstraintLayout fileView;

  @NonNull
  public final CardView imageCard;

  @NonNull
  public final RichTextFormatView messageText;

  @NonNull
  public final TextView totalEdit;

  @NonNull
  public final RecyclerView reactionView;

  /**
   * Null until a comment is bound; protected so the subclass reads it when it binds the views.
   */
  @Nullable
  @Bindable
  protected Comment mComment;

  /**
   * Stores the views it receives as they are; looking them up is left to the caller.
   */
  protected CommentBindingBase(Object _bindingComponent, View _root, ImageView mboundView1, TextView fileSize,
      TextView fileTitle, ConstraintLayout fileView, CardView imageCard, RichTextFormatView messageText,
      TextView totalEdit, RecyclerView reactionView) {
    super(_bindingComponent, _root, 0);
    this.mboundView1 = mboundView1;
    this.fileSize = fileSize;
    this.fileTitle = fileTitle;
    this.fileView = fileView;
    this.imageCard = imageCard;
    this.messageText = messageText;
    this.totalEdit = totalEdit;
    this.reactionView = reactionView;
  }
}
