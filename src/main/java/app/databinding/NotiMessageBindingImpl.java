/*
 * Shows the message from a UserChat's notification JSON in a RichSectionTextView. setVariable
 * stores the UserChat under id 8 and sets bit 0x1, and invalidateAll sets bit 0x2. executeBindings
 * reads and clears these bits, follows userChat to notiJson to getMsg with a null check at each
 * step, and sets the resulting text. A null at any step results in null text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import io.swit.base.customviews.markdown.RichSectionTextView;
import io.swit.base.database.model.NotiJson;
import io.swit.base.database.model.UserChat;

public final class NotiMessageBindingImpl extends UserChatBinding10  {

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363737, 2);
    }
    @NonNull
    private final RichSectionTextView messageText;

    public NotiMessageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped: the root at 0, the message text at 1 and the id-mapped view at
        // 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private NotiMessageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.messageText = (RichSectionTextView) bindings[1];
        // The tag is cleared once the view is collected, so it no longer carries its layout
        // binding tag.
        this.messageText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 requests a full rebind and replaces any pending 0x1.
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
        // Only id 8 is accepted. Other ids return false without touching the stored UserChat.
        if (8 == variableId) {
            this.mUserChat = (UserChat) variable;
            synchronized(this) {
                // ORing keeps a pending 0x2 bit if a full rebind is already queued.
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
            // The flags are read and cleared under the lock, so a concurrent setVariable sets new
            // bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // userChat
        UserChat userChat = this.mUserChat;
        // userChat.notiJson
        NotiJson userChatNotiJson = null;
        // userChat.notiJson.getMsg(context)
        String userChatNotiJsonGetMsgContext = null;

        // Example: after construction and one setVariable, the flags are 0x2 | 0x1 = 0x3. Since
        // 0x3 & 0x3 is nonzero, the message is resolved.
        if ((dirtyFlags & 0x3L) != 0) {
            if (userChat != null) {
                userChatNotiJson = userChat.getNotiJson();
            }
            // A UserChat without notiJson yields null text instead of a NullPointerException.
            if (userChatNotiJson != null) {
                // getMsg needs a Context, and the root view's Context is used.
                userChatNotiJsonGetMsgContext = userChatNotiJson.getMsg(getRoot().getContext());
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // A null message is passed on as well, so a reused view gets the new empty value
                // instead of keeping the earlier text.
                TextViewBindingAdapter.setText(this.messageText, userChatNotiJsonGetMsgContext);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userChat
        flag 1 (0x2L): null
    flag mapping end*/
}
