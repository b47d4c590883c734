/*
 * Renders one Comment in a list row. The row shows the message as rich text, an edited marker,
 * reactions, and an attached asset's mime icon, file size, file name and thumbnail. setVariable
 * with id 8 stores the comment, marks bit 0x1 and requests a rebind. executeBindings then reads
 * msg, reactions, isEdited() and asset, plus the asset's file name and thumbnail flag, derives
 * three visibilities and writes every view in one block. Nulls along the chain fall back to null
 * text, not edited, not empty and no thumbnail.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.R;
import app.adapter2.BindingAdaptersKt;
import app.ui.workspace.RichTextBindingAdapters;
import chat.ChatBindingAdapter;
import io.swit.base.customviews.markdown.RichTextFormatView;
import io.swit.base.database.model.Asset;
import io.swit.base.database.model.Comment;
import io.swit.base.database.model.Reaction;

import java.util.List;

public final class CommentBinding extends app.databinding.CommentBindingBase  {

    /**
     * Bit 0x1 means the comment changed and 0x2 comes from invalidateAll. Only these two bits are
     * kept between passes; the higher bits are set on the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final ImageView mboundView3;
    public CommentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots are mapped: the root, eight base-class views, this thumbnail, and the
        // id-only file_view and barrier.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }

    private CommentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ImageView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (ConstraintLayout) bindings[3]
            , (CardView) bindings[7]
            , (RichTextFormatView) bindings[1]
            , (TextView) bindings[2]
            , (RecyclerView) bindings[9])
        ;
        // views that only carry an id
        Barrier barrier = (Barrier) bindings[11];
        ConstraintLayout fileViewLayout = (ConstraintLayout) bindings[10];
        this.mboundView1.setTag(null);
        this.fileSize.setTag(null);
        this.fileTitle.setTag(null);
        this.fileView.setTag(null);
        this.imageCard.setTag(null);
        this.messageText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Slot 8 is stored in the final field before its tag is cleared together with the other
        // bound views.
        this.mboundView3 = (ImageView) bindings[8];
        this.mboundView3.setTag(null);
        this.reactionView.setTag(null);
        this.totalEdit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            this.mComment = (Comment) variable;
            synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String commentMsgMsg = null;
        Asset commentMsgAsset = null;
        int imageCardVisibility = 0;
        boolean commentMsgEdited = false;
        List<Reaction> commentMsgReactions = null;
        int totalEditVisibility = 0;
        String commentMsgAssetFileName = null;
        int messageTextVisibility = 0;
        Comment comment = this.mComment;
        boolean commentMsgMsgEmpty = false;
        boolean commentMsgAssetHasThumbnail = false;

        // Every value derived from the comment is recomputed together whenever bit 0x1 or 0x2 is
        // set.
        if ((dirtyFlags & 0x3L) != 0) {



                if (comment != null) {
                    // read comment.msg
                    commentMsgMsg = comment.getMsg();
                    // read comment.reactions
                    commentMsgReactions = comment.getReactions();
                    // read comment.isEdited()
                    commentMsgEdited = comment.isEdited();
                    // read comment.asset
                    commentMsgAsset = comment.getAsset();
                }


                // A null msg leaves commentMsgMsgEmpty false, so the message view stays VISIBLE
                // with null text. Only a non-null empty string hides it.
                if (commentMsgMsg != null) {
                    // read comment.msg.empty
                    commentMsgMsgEmpty = commentMsgMsg.isEmpty();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(commentMsgEdited) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(commentMsgMsgEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


            // read comment.msg.empty ? View.GONE : View.VISIBLE
            messageTextVisibility = commentMsgMsgEmpty ? android.view.View.GONE : android.view.View.VISIBLE;


            // Example: isEdited() returning true makes totalEdit VISIBLE. A null comment leaves
            // commentMsgEdited false, so the marker is GONE.
            totalEditVisibility = commentMsgEdited ? android.view.View.VISIBLE : android.view.View.GONE;

                // A null asset keeps the file name null and hasThumbnail false, which makes
                // imageCard GONE.
                if (commentMsgAsset != null) {
                    // read comment.asset.fileName
                    commentMsgAssetFileName = commentMsgAsset.getFileName();
                    // read comment.asset.hasThumbnail()
                    commentMsgAssetHasThumbnail = commentMsgAsset.hasThumbnail();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(commentMsgAssetHasThumbnail) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


            // read comment.asset.hasThumbnail() ? View.VISIBLE : View.GONE
            imageCardVisibility = commentMsgAssetHasThumbnail ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // bindSingleFile receives the whole comment rather than the asset. messageText has its
        // visibility set before bindRichText writes the raw msg into it.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdaptersKt.bindMimeType(this.mboundView1, commentMsgAsset);

            BindingAdaptersKt.bindFileSize(this.fileSize, commentMsgAsset);

            TextViewBindingAdapter.setText(this.fileTitle, commentMsgAssetFileName);

            BindingAdaptersKt.bindSingleFile(this.fileView, comment);
            this.imageCard.setVisibility(imageCardVisibility);
            this.messageText.setVisibility(messageTextVisibility);

            RichTextBindingAdapters.bindRichText(this.messageText, commentMsgMsg);
            this.totalEdit.setVisibility(totalEditVisibility);

            // Whether reactions are shown is decided inside the adapter from the list. The list is
            // null when the comment is null.
            ChatBindingAdapter.bindReactionsVisibility(this.reactionView, commentMsgReactions);

            BindingAdaptersKt.bindThumb(this.mboundView3, commentMsgAsset);
        }
    }

    /**
     * Only file_view (slot 10) and barrier (slot 11) need an id lookup; the other slots are found
     * by their binding tags.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.file_view, 10);
        sViewsWithIds.put(R.id.barrier, 11);
    }
}
