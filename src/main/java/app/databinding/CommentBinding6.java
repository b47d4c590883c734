/*
 * Binds one Comment onto a comment row: rich text content, an edited marker, a reactions list, and
 * a plain message line whose color depends on the comment's state. setVariable stores the comment,
 * sets bit 0x1 of a shared dirty mask under the instance lock and requests a rebind; invalidateAll
 * sets bit 0x2. executeBindings takes and clears the mask. When either bit is set, it reads the
 * comment once and writes every view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.workspace.RichTextBindingAdapters;

import chat.ChatBindingAdapter;

import io.swit.base.customviews.markdown.RichSectionTextView;
import io.swit.base.customviews.markdown.RichTextFormatView;
import io.swit.base.database.model.Comment;
import io.swit.base.database.model.Reaction;

import java.util.List;

public final class CommentBinding6 extends CommentBinding5 {
  /**
   * Starts fully set, so the binding reports pending bindings until invalidateAll narrows the
   * value to 0x2.
   */
  private long dirtyFlags = -1;

  private final RichSectionTextView messageView;
  public CommentBinding6(DataBindingComponent bindingComponent, View root) {
    // Allocates five slots and passes no id map; the constructor reads all five slots.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null));
  }

  private CommentBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (RichTextFormatView) bindings[2]
        , (TextView) bindings[3]
        , (RecyclerView) bindings[4]);
    this.content.setTag(null);
    this.author.setTag(null);
    this.replies.setTag(null);
    final ConstraintLayout view = (ConstraintLayout) bindings[0];
    view.setTag(null);
    this.messageView = (RichSectionTextView) bindings[1];
    this.messageView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Only variable id 8 is accepted, and the comment is stored directly. Any other id returns
    // false without touching the mask.
    if (8 == variableId) {
      this.comment = (Comment) variable;
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(8);
      super.requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copying and then zeroing the mask under the lock lets a change that arrives mid-bind set new
    // bits for the next pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    int commentPendingOrFailVISIBLEGONE = 0;
    int contentVISIBLEGONE = 0;
    boolean commentStateEQ1 = false;
    int messageViewTextColor = 0;
    java.lang.String commentEmptyString = null;
    int commentIsEditedVISIBLEGONE = 0;
    java.lang.String commentMsg = null;
    boolean commentPendingOrFail = false;
    boolean commentIsEdited = false;
    boolean commentMsgIsEmpty = false;
    Comment comment = this.comment;
    List<Reaction> commentReactions = null;

    if ((dirtyFlags & 0x3L) != 0) {
      // With a null comment, pendingOrFail, isEdited and the state check stay false, and msg and
      // reactions stay null.
      if(comment != null) {
        // read comment.pendingOrFail
        commentPendingOrFail = comment.isPendingOrFail();
        // read comment.msg
        commentMsg = comment.getMsg();
        // read comment.reactions
        commentReactions = comment.getReactions();
        // read comment.isEdited
        commentIsEdited = comment.isEdited();
        // read comment.state
        commentStateEQ1 = (comment.getState()) == (1);
      }
      // Bits 0x4 to 0x800 only record which way each condition went; 0x8 is the only one tested
      // later, where it triggers reading the empty string.
      if((dirtyFlags & 0x3L) != 0) {
        if(commentPendingOrFail) {
            dirtyFlags |= 0x8L;
            dirtyFlags |= 0x80L;
        }
        else {
            dirtyFlags |= 0x4L;
            dirtyFlags |= 0x40L;
        }
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(commentIsEdited) {
            dirtyFlags |= 0x200L;
        }
        else {
            dirtyFlags |= 0x100L;
        }
      }


      // read comment.pendingOrFail ? View.VISIBLE : View.GONE
      commentPendingOrFailVISIBLEGONE = ((commentPendingOrFail) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      // read comment.isEdited ? View.VISIBLE : View.GONE
      commentIsEditedVISIBLEGONE = ((commentIsEdited) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      // State 1 picks the first color resource for messageView; any other state, or a null
      // comment, picks the second.
      if((dirtyFlags & 0x3L) != 0) {
        if(commentStateEQ1) {
            dirtyFlags |= 0x20L;
        }
        else {
            dirtyFlags |= 0x10L;
        }
      }

      // read comment.msg.isEmpty()
      if ((commentMsg) != (null)) {
        // A null msg leaves commentMsgIsEmpty false, so content stays VISIBLE; only the empty
        // string "" hides it.
        commentMsgIsEmpty = commentMsg.isEmpty();
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(commentMsgIsEmpty) {
            dirtyFlags |= 0x800L;
        }
        else {
            dirtyFlags |= 0x400L;
        }
      }

      // read comment.state == 1 ? first color : second color
      messageViewTextColor = ((commentStateEQ1) ? (ViewDataBinding.getColorFromResource(messageView, 2131100425)) : (ViewDataBinding.getColorFromResource(messageView, 2131099816)));
      // read comment.msg.isEmpty() ? View.GONE : View.VISIBLE
      contentVISIBLEGONE = ((commentMsgIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
    }
    // getEmptyString is read only for pending or failed comments, which are the only case that
    // uses it.
    if ((dirtyFlags & 0x8L) != 0) {
      // read comment != null
      commentEmptyString = null;
      if ((comment) != (null)) {
        // read comment.emptyString
        commentEmptyString = comment.getEmptyString();
      }
    }
    // Example: a failed comment with msg "hello" puts its empty string into content and shows
    // "hello" in messageView. A sent comment puts "hello" into content and hides messageView.
    if ((dirtyFlags & 0x3L) != 0) {
      // read comment.pendingOrFail ? comment.emptyString : comment.msg
      commentEmptyString = ((commentPendingOrFail) ? (commentEmptyString) : (commentMsg));
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // Content visibility depends on msg alone, so a pending comment with an empty msg hides
      // content even though its empty string is bound there.
      this.content.setVisibility(contentVISIBLEGONE);
      RichTextBindingAdapters.bindRichText(this.content, commentEmptyString);
      // read comment.isEdited ? View.VISIBLE : View.GONE
      this.author.setVisibility(commentIsEditedVISIBLEGONE);
      // read comment.reactions
      ChatBindingAdapter.bindReactionsVisibility(this.replies, commentReactions);
      // messageView gets the raw msg and the state color, and it is visible only when the comment
      // is pending or failed.
      TextViewBindingAdapter.setText(this.messageView, commentMsg);
      this.messageView.setTextColor(messageViewTextColor);
      this.messageView.setVisibility(commentPendingOrFailVISIBLEGONE);
    }
  }
}
