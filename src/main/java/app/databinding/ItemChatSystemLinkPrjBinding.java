/*
 * Shows the system message of a UserChat in one text view. The constructor maps the views, clears
 * their binding tags and calls invalidateAll, which sets the full-rebind flag and schedules a
 * rebind. setVariable stores the chat and sets bit 0. executeBindings takes and clears the flags
 * under the lock, then builds the text from the chat's NotiJson using the root view's context.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import io.swit.base.database.model.NotiJson;
import io.swit.base.database.model.UserChat;

public final class ItemChatSystemLinkPrjBinding extends ChatHeaderBinding  {

    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Puts the view with this ID into slot 2 of the bindings array.
        sViewsWithIds.put(2131363737, 2);
    }
    @NonNull
    private final TextView messageText;

    public ItemChatSystemLinkPrjBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: slot 0 is the root, slot 1 is the tagged message view, and slot 2 comes
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ItemChatSystemLinkPrjBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.messageText = (TextView) bindings[1];
        this.messageText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending chat bit is replaced by the
                // full-rebind bit, which the 0x3 mask in executeBindings still matches.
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
        // Only variable id 8 is accepted; any other id returns false and leaves the chat
        // unchanged.
        if (8 == variableId) {
            this.chat = (UserChat) variable;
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
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected final void executeBindings() {
        // Copying and clearing the flags inside the lock means that a setVariable arriving during
        // binding sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserChat chat = this.chat;
        NotiJson chatNotiJson = null;
        CharSequence chatNotiJsonGetChatSystemMessageContext = null;

        // Mask 0x3 matches either bit. After setVariable alone the flags are 0x1; after
        // invalidateAll they are 0x2. Both pass this check, so the text is rebuilt in either case.
        if ((dirtyFlags & 0x3L) != 0) {
                if (chat != null) {
                    chatNotiJson = chat.getNotiJson();
                }
                if (chatNotiJson != null) {
                    // A null chat, or a chat without NotiJson, leaves the text null, and setText
                    // then clears the view.
                    chatNotiJsonGetChatSystemMessageContext = chatNotiJson.getChatSystemMessage(getRoot().getContext());
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.messageText, chatNotiJsonGetChatSystemMessageContext);
        }
    }
    // bit 0: chat, bit 1: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
