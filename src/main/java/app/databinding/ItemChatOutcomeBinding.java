/*
 * Binds one user chat message row: avatar, name, rich-text body, date, pending-message text,
 * edited and bookmark markers, pin icon and an embedded chat-content view. Each of the four
 * variables owns a dirty bit: user chat 0x1, user state 0x2, message state 0x4 and position 0x8.
 * invalidateAll sets 0x10. executeBindings copies and clears the flags under the lock, derives
 * visibilities from the chat, and then applies three groups of view updates, each guarded by a
 * mask of the bits that group reads.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.adapter2.BindingAdaptersKt;
import app.binding.ChatBindings;
import app.binding.ProfileBindingAdaptersKt;
import app.binding.ProfileBindingAdaptersKt;
import app.binding.SwipeActionListener;
import app.binding.ViewHolderBindListener;
import app.ui.workspace.RichTextBindingAdapters;
import chat.ChatBindingAdapter;
import io.swit.base.customviews.ChatContentView;
import io.swit.base.customviews.RoundProfileView;
import io.swit.base.customviews.markdown.RichTextFormatView;
import io.swit.base.database.model.Chat;
import io.swit.base.database.model.UserChat;

import java.util.Date;

/**
 * @see app.databinding.ChatItemBinding2
 */
public final class ItemChatOutcomeBinding extends ChatItemBinding2  {

    /**
     * Maps five view ids to slots 11 to 15; the other slots, up to the 16 requested, are filled by
     * mapBindings without entries here.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131365519, 11);
        sViewsWithIds.put(2131362507, 12);
        sViewsWithIds.put(2131364568, 13);
        sViewsWithIds.put(2131364570, 14);
        sViewsWithIds.put(2131364580, 15);
    }

    private long mDirtyFlags = -1L;
    /**
     * Held in this class, not in the parent, and filled from slot 7. It shows the raw message text
     * only while the message is pending or failed.
     */
    private final TextView pendingMessageView;

    public ItemChatOutcomeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16,
                null, sViewsWithIds));
    }

    private ItemChatOutcomeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RichTextFormatView) bindings[8], (ChatContentView) bindings[10],
                (TextView) bindings[3], (TextView) bindings[9], (ImageView) bindings[6], (ImageView) bindings[4],
                (ImageView) bindings[5], (TextView) bindings[2], (RoundProfileView) bindings[1]);
        // Slots 11 to 15 go only into locals and are not kept, so nothing here updates them.
        ConstraintLayout innerLayout = (ConstraintLayout) bindings[12];
        ConstraintLayout messageLayout = (ConstraintLayout) bindings[13];
        ImageView statusIcon = (ImageView) bindings[14];
        View bottomView = (View) bindings[15];
        View paddingEndView = (View) bindings[11];

        this.contentView.setTag(null);
        this.chatContent.setTag(null);
        this.dateView.setTag(null);
        this.timeView.setTag(null);
        this.rightIcon.setTag(null);
        this.leftIcon.setTag(null);
        this.badgeIcon.setTag(null);
        this.nameView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.pendingMessageView = (TextView) bindings[7];
        this.pendingMessageView.setTag(null);
        this.avatarView.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is the full-refresh bit. It lies inside every mask used in executeBindings
            // (0x11, 0x1f, 0x19), so an invalidation reruns all view updates.
            mDirtyFlags = 16;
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
        // variable ids: 8 user chat, 10 user state, 5 message state, 15 position
        if (8 == variableId) {
            this.userChat = (UserChat) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(8);
            super.requestRebind();
        }
        else if (10 == variableId) {
            setUserState((ViewHolderBindListener) variable);
        }
        else if (5 == variableId) {
            setMessageState((SwipeActionListener) variable);
        }
        else if (15 == variableId) {
            // The Integer is unboxed into setPosition(int), so a null value throws
            // NullPointerException.
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter stores its value, sets its bit, notifies the same id that setVariable routes to
     * it and requests a rebind, so a direct call and a setVariable call behave alike.
     */
    @Override
    public void setMessageState(@Nullable SwipeActionListener MessageState) {
        this.messageState = MessageState;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setUserState(@Nullable ViewHolderBindListener UserState) {
        this.userState = UserState;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setPosition(int Position) {
        this.position = Position;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing inside the lock means a setter that runs during binding sets a
            // new bit and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        UserChat userChatObj = userChat;
        ViewHolderBindListener userStateObj = userState;
        SwipeActionListener messageStateObj = messageState;
        int positionObj = position;
        Chat userChatToChatResult = null;
        Date userChatCreated = null;
        String userChatMsg = null;
        boolean userChatIsPendingOrFail = false;
        String userChatMsgOrEmpty = null;
        String userChatWsID = null;
        boolean userChatIsEdited = false;
        boolean userChatIsBookmark = false;
        int userChatState = 0;
        boolean userChatStateIsOne = false;
        int dateViewVisibility = 0;
        int pendingMessageViewVisibility = 0;
        int editedLabelVisibility = 0;
        int rightIconVisibility = 0;
        int badgeIconVisibility = 0;

        if ((dirtyFlags & 0x1fL) != 0) {
            // The derived values are computed only when the user chat or a full refresh is dirty.
            // Otherwise they keep their defaults and are not applied either, because the same 0x11
            // mask guards the view updates below.
            if ((dirtyFlags & 0x11L) != 0) {

                // With a null chat every flag stays false and the state stays 0. The date is then
                // shown, while the pending text, edited label, bookmark badge and right icon are
                // all hidden.
                if (userChatObj != null) {
                    userChatIsPendingOrFail = userChatObj.isPendingOrFail();
                    userChatMsg = userChatObj.getMsg();
                    userChatCreated = userChatObj.getCreated();
                    userChatIsEdited = userChatObj.isEdited();
                    userChatIsBookmark = userChatObj.isBookmark();
                    userChatState = userChatObj.getState();
                    userChatWsID = userChatObj.getWsID();
                }
                if((dirtyFlags & 0x11L) != 0) {
                    // The higher bits set here and in the blocks below only record which side of
                    // each condition was taken.
                    if(userChatIsPendingOrFail) {
                            dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x11L) != 0) {
                    if(userChatIsEdited) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x11L) != 0) {
                    if(userChatIsBookmark) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                // Example: a failed send (isPendingOrFail true) hides the date and shows
                // pendingMessageView, while a sent message does the reverse.
                dateViewVisibility = userChatIsPendingOrFail ? View.GONE : View.VISIBLE;
                pendingMessageViewVisibility = userChatIsPendingOrFail ? View.VISIBLE : View.GONE;
                editedLabelVisibility = userChatIsEdited ? View.VISIBLE : View.GONE;
                badgeIconVisibility = userChatIsBookmark ? View.VISIBLE : View.GONE;
                // Only state 1 shows the right icon; any other state hides it, including the 0
                // left by a missing chat.
                userChatStateIsOne = userChatState == 1;
                if((dirtyFlags & 0x11L) != 0) {
                    if(userChatStateIsOne) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                rightIconVisibility = userChatStateIsOne ? View.VISIBLE : View.GONE;
            }
            // toChat runs under the wider 0x1f mask, so the converted chat is rebuilt whenever any
            // of the four variables changes, not just the user chat.
            if (userChatObj != null) {
                userChatToChatResult = userChatObj.toChat();
            }
        }
        // The unchanged message still goes to pendingMessageView below, so a pending message
        // appears there instead of in contentView.
        if ((dirtyFlags & 0x11L) != 0) {
            // pending or failed messages show no rich text
            userChatMsgOrEmpty = userChatIsPendingOrFail ? "" : userChatMsg;
        }
        if ((dirtyFlags & 0x11L) != 0) {

            RichTextBindingAdapters.bindRichTextWithWsId(this.contentView, userChatMsgOrEmpty, userChatWsID);
            this.dateView.setVisibility(dateViewVisibility);
            BindingAdaptersKt.bindDate(this.dateView, userChatCreated, 1);
            // timeView follows the edited flag, so it shows only for edited messages.
            this.timeView.setVisibility(editedLabelVisibility);
            this.rightIcon.setVisibility(rightIconVisibility);
            this.badgeIcon.setVisibility(badgeIconVisibility);
            ChatBindingAdapter.bindValidUserName(this.nameView, userChatObj);
            TextViewBindingAdapter.setText(this.pendingMessageView, userChatMsg);
            this.pendingMessageView.setVisibility(pendingMessageViewVisibility);
            ProfileBindingAdaptersKt.bindChat(this.avatarView, userChatObj);
        }
        if ((dirtyFlags & 0x1fL) != 0) {

            // Gets the converted chat plus the position and both listeners, so it reruns on any of
            // the four bits or a full refresh.
            ChatBindings.bindChatContent(this.chatContent, userChatToChatResult, positionObj, userStateObj, messageStateObj);
        }
        // Mask 0x19 is user chat, position or full refresh. The pin icon and the avatar click
        // handler are redone when the chat or position changes, but not when only a listener
        // changes.
        if ((dirtyFlags & 0x19L) != 0) {

            ChatBindingAdapter.bindPinVisibility(this.leftIcon, userChatObj);
            ProfileBindingAdaptersKt.bindChatProfileClick(this.avatarView, userChatObj, positionObj);
        }
    }
}
