/*
 * Renders a system comment row's rich text from two inputs: the UserComment bound as variable 8
 * and a content string set with setContent. Each setter records its own dirty bit and requests a
 * rebind; executeBindings takes and clears the flags under the lock, then passes the rich text and
 * content to bindRichTextWithWsId.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.ui.workspace.RichTextBindingAdapters;
import io.swit.base.customviews.markdown.RichTextFormatView;
import io.swit.base.database.model.Comment;
import io.swit.base.database.model.UserComment;

/**
 * Binding of CommentAdapter's system rows (comments whose rich text carries the dm.system.S013 code):
 * the comment's rich text (variable 8) rendered with the workspace id the adapter passes to
 * setContent, as ItemCommentSystemMentionBinding renders its message and ItemChatSystemS013Binding
 * the chat twin.
 */
public class CommentItemBinding3Impl extends CommentItemBinding3 {
  @Nullable
  private String content;
  // 0x1: comment changed, 0x2: content changed, 0x4: full rebind; -1 means pending
  private long mDirtyFlags = -1L;

  public CommentItemBinding3Impl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
  }

  private CommentItemBinding3Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 of the mapped bindings is the rich text view; slot 0 is the root.
    super(bindingComponent, root, (RichTextFormatView) bindings[1]);
    ((View) bindings[0]).setTag(null);
    this.richText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public void setContent(@Nullable String content) {
    // Only setVariable also calls notifyPropertyChanged; setting content just marks bit 0x2 and
    // rebinds.
    this.content = content;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (8 == variableId) {
      // An object of any type other than UserComment throws ClassCastException here.
      this.comment = (UserComment) variable;
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(8);
      super.requestRebind();
      return true;
    }
    // Ids other than 8 are left unhandled and reported with false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    UserComment commentObj = this.comment;
    String contentObj = this.content;
    String commentRichText = null;
    // 0x7 covers all three bits, so a change to either input or a full rebind re-renders. Example:
    // setContent alone leaves 0x2, which passes this test, and the current comment is read again.
    if ((dirtyFlags & 0x7L) != 0) {
      // A null UserComment or a null inner Comment leaves the rich text null, and null is still
      // passed to the adapter.
      Comment commentComment = commentObj != null ? commentObj.getComment() : null;
      if (commentComment != null) {
        commentRichText = commentComment.getRichText();
      }
      RichTextBindingAdapters.bindRichTextWithWsId(this.richText, commentRichText, contentObj);
    }
  }
}
