/*
 * Binds a system-mention comment row, where the rich-text view shows the message from the
 * comment's notification JSON, rendered with the workspace id passed as content. setVariable and
 * setContent mark bits 0x1 and 0x2, and invalidateAll marks 0x4. executeBindings walks from the
 * comment to its inner comment and notification JSON, then hands the message to the rich-text
 * adapter.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.ui.workspace.RichTextBindingAdapters;
import io.swit.base.customviews.component.SwitButton;
import io.swit.base.customviews.markdown.RichTextFormatView;
import io.swit.base.database.model.Comment;
import io.swit.base.database.model.NotiJson;
import io.swit.base.database.model.UserComment;

/**
 * @see app.databinding.CommentItemBinding2
 */
public final class ItemCommentSystemMentionBinding extends CommentItemBinding2  {

    /**
     * Slots 2 to 4 come from these ids. Slot 0 holds the root layout and slot 1 the content view,
     * both filled by mapBindings without entries here.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363887, 2);
        sViewsWithIds.put(2131363889, 3);
        sViewsWithIds.put(2131363888, 4);
    }

    private long mDirtyFlags = -1L;

    public ItemCommentSystemMentionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5,
                null, sViewsWithIds));
    }

    private ItemCommentSystemMentionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RichTextFormatView) bindings[1]);
        // The title view and both buttons go only into locals, so this binding never updates them.
        TextView titleView = (TextView) bindings[2];
        SwitButton deleteButton = (SwitButton) bindings[4];
        SwitButton editButton = (SwitButton) bindings[3];

        ((ConstraintLayout) bindings[0]).setTag(null);
        this.contentView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 8: the comment, 19: the workspace id used for rich text
        if (8 == variableId) {
            this.comment = (UserComment) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(8);
            super.requestRebind();
        }
        else if (19 == variableId) {
            // A non-String value fails the cast with ClassCastException; null passes through and
            // is stored.
            setContent((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * setVariable routes id 19 here, so a direct call and a setVariable call mark the same bit and
     * notify the same id.
     */
    @Override
    public void setContent(@Nullable String Content) {
        this.content = Content;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a variable set during binding schedule a new pass
            // instead of being dropped.
            mDirtyFlags = 0;
        }
        UserComment commentObj = comment;
        String contentObj = content;
        String commentNotiJsonMsg = null;

        // All three bits lead to the same work, so changing only the workspace id still reruns the
        // lookup chain.
        if ((dirtyFlags & 0x7L) != 0) {
            Comment commentComment = null;
            // Each step stops at null. A missing comment, inner comment or notiJson leaves the
            // message null, and that null is still passed to the adapter.
            if (commentObj != null) {
                // read comment.comment
                commentComment = commentObj.getComment();
            }
            NotiJson commentNotiJson = null;
            if (commentComment != null) {
                // read comment.comment.notiJson
                commentNotiJson = commentComment.getNotiJson();
            }
            if (commentNotiJson != null) {
                // read comment.comment.notiJson.msg
                commentNotiJsonMsg = commentNotiJson.getMsg(getRoot().getContext());
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The message and the workspace id go in together, so the view is redrawn even if only
            // one of them changed.
            RichTextBindingAdapters.bindRichTextWithWsId(this.contentView, commentNotiJsonMsg, contentObj);
        }
    }
}
