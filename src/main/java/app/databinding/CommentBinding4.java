/*
 * Binds a Comment and a replies listener to a comment row. The message fills a rich-text body and
 * a second rich text view, and the edited, pending and state values choose visibility and text
 * color. The reactions set the reactions list, and a helper fills the attachments list from the
 * comment plus the listener. Bits 0x1 (comment), 0x2 (replies) and 0x4 (invalidated) are set by
 * setVariable and invalidateAll. executeBindings updates the comment-only views on 0x5 and the
 * attachments list on any of the three bits.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter2.BindingAdaptersKt;
import chat.ChatBindingAdapter;
import app.binding.ViewHolderBindListener;
import app.ui.workspace.RichTextBindingAdapters;
import io.swit.base.customviews.markdown.RichSectionTextView;
import io.swit.base.customviews.markdown.RichTextFormatView;
import io.swit.base.database.model.Comment;
import io.swit.base.database.model.Reaction;

import java.util.List;

public final class CommentBinding4 extends CommentBinding3 {

    @NonNull
    private final RichSectionTextView mboundView1;
    private long mDirtyFlags = -1;
    /**
     * Field initializers run right after the superclass constructor returns, so these copies take
     * whatever author and attachments hold at that point, before the constructor body's tag
     * clearing uses them.
     */
    private final TextView editedLabel = author;
    private final RecyclerView divider = attachments;

    public CommentBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots with no includes and no id-only views; every slot is bound.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }

    private CommentBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 becomes the body, 3 the author text, 4 the attachments list and 5 the reactions
        // list; slot 1 stays local and slot 0 is the root.
        super(bindingComponent, root
                , (RichTextFormatView) bindings[2], (TextView) bindings[3]
                , (RecyclerView) bindings[4], (RecyclerView) bindings[5]
        );
        this.body.setTag(null);
        this.editedLabel.setTag(null);
        this.divider.setTag(null);
        this.reactions.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView1 = (RichSectionTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Comment comment = this.mComment;
        List<Reaction> commentReactions = null;
        java.lang.String commentMsg = null;
        boolean commentEdited = false;
        boolean commentPending = false;
        boolean commentIsEmptyMsg = false;
        int commentState = 0;
        boolean commentStateINT1 = false;
        int commentIsEmptyMsgViewGONEViewVISIBLE = 0;
        int commentPendingViewVISIBLEViewGONE = 0;
        int commentEditedViewVISIBLEViewGONE = 0;
        int mboundView1TextColor = 0;
        // Read up front, so the attachments call always gets the current listener, even when only
        // the comment changed.
        ViewHolderBindListener replies = this.mReplies;
        
        if ((dirtyFlags & 0x7L) != 0) {
            // Mask 0x5 covers a new comment or an invalidation; a change to the replies listener
            // alone (0x2) skips all these reads.
            if ((dirtyFlags & 0x5L) != 0) {
                if (comment != null) {
                    // read comment.isPendingOrFail()
                    commentPending = comment.isPendingOrFail();
                    // read comment.msg
                    commentMsg = comment.getMsg();
                    // read comment.reactions
                    commentReactions = comment.getReactions();
                    // read comment.edited
                    commentEdited = comment.isEdited();
                    // read comment.state
                    commentState = comment.getState();
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if(commentPending) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if(commentEdited) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                    // read comment.pendingOrFail ? View.VISIBLE : View.GONE
                    commentPendingViewVISIBLEViewGONE = commentPending ? View.VISIBLE : View.GONE;
                    // read comment.edited ? View.VISIBLE : View.GONE
                    commentEditedViewVISIBLEViewGONE = commentEdited ? View.VISIBLE : View.GONE;

                    // read comment.state == 1
                    commentStateINT1 = commentState == 1;
                // State 1 selects the first color resource for the second text view; any other
                // state, including 0 for a null comment, selects the second.
                if ((dirtyFlags & 0x5L) != 0) {
                    if(commentStateINT1) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                    // read comment.msg.isEmpty()
                    commentIsEmptyMsg = (commentMsg != null) ? commentMsg.isEmpty() : false;
                // A null message counts as not empty, so the body stays VISIBLE; only an empty
                // string hides it.
                if ((dirtyFlags & 0x5L) != 0) {
                    if(commentIsEmptyMsg) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }

                    // text color depends on whether comment.state == 1
                    mboundView1TextColor = commentStateINT1 ? getColorFromResource(mboundView1, 2131100425) : getColorFromResource(mboundView1, 2131099816);

                    // read comment.msg.isEmpty() ? View.GONE : View.VISIBLE
                    commentIsEmptyMsgViewGONEViewVISIBLE = commentIsEmptyMsg ? View.GONE : View.VISIBLE;
            }
        }
        // Example with a null comment: pending and edited stay false, so the second text view and
        // the edited label are GONE, the body is VISIBLE and the color comes from the second
        // resource.
        if ((dirtyFlags & 0x5L) != 0) {
            this.body.setVisibility(commentIsEmptyMsgViewGONEViewVISIBLE);
            RichTextBindingAdapters.bindRichText(this.body, commentMsg);
            this.editedLabel.setVisibility(commentEditedViewVISIBLEViewGONE);
            ChatBindingAdapter.bindReactionsVisibility(this.reactions, commentReactions);
            TextViewBindingAdapter.setText(this.mboundView1, commentMsg);
            this.mboundView1.setTextColor(mboundView1TextColor);
            this.mboundView1.setVisibility(commentPendingViewVISIBLEViewGONE);
        }
        // Example: setVariable(10, listener) sets only 0x2. Because 0x2 & 0x5 is 0, the text and
        // visibility views keep their values, but 0x2 & 0x7 is nonzero, so the attachments list
        // rebinds with the current comment and the new listener.
        if ((dirtyFlags & 0x7L) != 0) {
            BindingAdaptersKt.bindCommentAssets(this.divider, comment, replies);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 sits above both variable bits and falls inside both masks, so an
            // invalidation rebinds every view.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 8 carries the comment and id 10 the replies listener; each gets its own bit and
        // notification, and any other id returns false.
        if (8 == variableId) {
            this.mComment = (Comment) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(8);
            super.requestRebind();
        }
        else  if (10 == variableId) {
            this.mReplies = (ViewHolderBindListener) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(10);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
}
