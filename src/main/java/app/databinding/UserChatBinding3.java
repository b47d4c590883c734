/*
 * Renders one UserChat's message as rich text in a RichTextFormatView. The view is kept as a
 * private field here because the superclass constructor takes no views. setVariable with id 8
 * stores the chat and sets a dirty bit, and invalidateAll sets another. executeBindings clears
 * both under the lock and passes the message to bindRichText.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class UserChatBinding3 extends UserChatBinding2  {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 2 is filled by id lookup but is not kept as a field.
        sViewsWithIds.put(2131364928, 2);
    }
    @NonNull
    private final io.swit.base.customviews.markdown.RichTextFormatView messageView;

    public UserChatBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root and the message view come from tags, and slot 2 comes from the id
        // map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private UserChatBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Slot 1 is a tagged view; its tag is cleared right after it is stored.
        this.messageView = (io.swit.base.customviews.markdown.RichTextFormatView) bindings[1];
        this.messageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with just the invalidate bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 8 is accepted, and its value is cast to UserChat, so another type throws
        // ClassCastException.
        if (8 == variableId) {
            this.mUserChat = (io.swit.base.database.model.UserChat) variable;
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
    protected final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are read and zeroed in one locked step, so a concurrent setVariable
            // schedules a new pass.
            mDirtyFlags = 0;
        }
            io.swit.base.database.model.UserChat userChat = mUserChat;
            java.lang.String userChatMsg = null;

        // Either bit refreshes the message; a null chat passes a null message to bindRichText.
        if ((dirtyFlags & 0x3L) != 0) {
                if (userChat != null) {
                    // read userChat.msg
                    userChatMsg = userChat.getMsg();
                }
            app.ui.workspace.RichTextBindingAdapters.bindRichText(this.messageView, userChatMsg);
        }
    }
    /**
     * All ones at first, 0x2 after construction, and zero after each pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userChat
        flag 1 (0x2L): null
    flag mapping end*/
}
