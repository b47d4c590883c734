/*
 * Binds a Comment to a card item, covering the message text and its visibility, a single image on
 * the card, the reactions list and an asset thumbnail. Setting the comment through setVariable, or
 * calling invalidateAll, sets a dirty bit and requests a rebind. executeBindings later takes and
 * clears those bits under the instance lock, then pushes the comment's fields to the views. Both
 * bits lead to the same work, so any change rebinds every view from the current comment.
 */
package app.databinding;

import chat.ChatBindingAdapter;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.adapter2.BindingAdaptersKt;
import app.ui.workspace.RichTextBindingAdapters;
import io.swit.base.customviews.markdown.RichTextFormatView;
import io.swit.base.database.model.Asset;
import io.swit.base.database.model.Comment;
import io.swit.base.database.model.Reaction;

import java.util.List;

public final class CommentItemBinding extends CommentBinding2 {

    /**
     * Thumbnail view filled from the comment's asset; the base class holds the card, content and
     * list views, but not this one.
     */
    @NonNull
    private final ImageView assetView;

    public CommentItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five binding slots are mapped from the layout tags, with no included layouts and no
        // id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private CommentItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the card, slot 1 the rich text view and slot 4 the reactions list; slot 0 is
        // the root and slot 3 the thumbnail.
        super(bindingComponent, root, (CardView) bindings[2], (RichTextFormatView) bindings[1],
                (RecyclerView) bindings[4]);
        // Each mapped view has its lookup tag cleared once found, and setRootTag then tags the
        // root with this binding.
        this.cardView.setTag(null);
        this.contentView.setTag(null);
        this.commentList.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.assetView = (ImageView) bindings[3];
        this.assetView.setTag(null);
        setRootTag(root);
        // Marking everything dirty here makes the first pass bind all views, even if no comment is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field is assigned rather than ORed, so the initial all-ones value becomes
                // just the full-rebind bit 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 8 is accepted; any other id returns false and leaves the dirty bits
     * untouched.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            this.comment = (Comment) variable;
            synchronized(this) {
                // The bit is set under the same lock that executeBindings uses to take and clear
                // the flags, so a change made during a pass is kept for the next one.
                mDirtyFlags |= 0x1L;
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing the flags in one locked step lets a setVariable
            // arriving mid-pass schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Comment comment = this.comment;
        List<Reaction> commentReactionOnComment = null;
        boolean commentMsgIsEmpty = false;
        Asset commentAsset = null;
        String commentMsg = null;
        int commentMsgVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null comment, the asset, reactions and message all stay null, and the
                // views are bound with nulls.
                if (comment != null) {
                    // read comment.asset
                    commentAsset = comment.getAsset();
                    // read comment.reactions
                    commentReactionOnComment = comment.getReactions();
                    // read comment.msg
                    commentMsg = comment.getMsg();
                }


                // A null message counts as not empty. An empty string gives GONE, while null or
                // "hi" leave the visibility at 0, which is View.VISIBLE.
                if (commentMsg != null) {
                    commentMsgIsEmpty = commentMsg.isEmpty();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(commentMsgIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // the message view is hidden only for an empty message
                if (commentMsgIsEmpty) {
                    commentMsgVisibility = View.GONE;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdaptersKt.bindSingleImage(this.cardView, comment);
            // The visibility is applied before the rich text is bound, so both are set within the
            // same pass.
            this.contentView.setVisibility(commentMsgVisibility);
            RichTextBindingAdapters.bindRichText(this.contentView, commentMsg);
            ChatBindingAdapter.bindReactionsVisibility(this.commentList, commentReactionOnComment);
            BindingAdaptersKt.bindThumb(this.assetView, commentAsset);
        }
    }
    // 0x1: comment changed, 0x2: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
