/*
 * Binds a UserChat row: the chat content view plus four status icons, driven by the user chat, a
 * menu listener, an avatar swipe listener and a list position. Each setter stores its value, sets
 * one dirty bit, notifies the property and requests a rebind. executeBindings later snapshots and
 * clears the bits under the lock, then updates only the views whose inputs changed. The bits are
 * 0x1 for the user chat, 0x2 for the menu listener, 0x4 for the avatar listener, 0x8 for the
 * position and 0x10 for a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ChatBindings;
import app.binding.SwipeActionListener;
import app.binding.ViewHolderBindListener;
import chat.ChatBindingAdapter;
import io.swit.base.customviews.ChatContentView;
import io.swit.base.database.model.Chat;
import io.swit.base.database.model.UserChat;

public final class ChatItemBinding4 extends ChatItemBinding3  {

    /**
     * Maps five view ids to slots 6 to 10, while slots 0 to 5 hold the root and the five views
     * passed to the superclass.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131365519, 6);
        sViewsWithIds.put(2131362507, 7);
        sViewsWithIds.put(2131365424, 8);
        sViewsWithIds.put(2131362485, 9);
        sViewsWithIds.put(2131364580, 10);
    }

    public ChatItemBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    // Receives the views mapped from the layout before the superclass is set up.
    private ChatItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ChatContentView) bindings[5], (ImageView) bindings[4], (ImageView) bindings[3], (ImageView) bindings[1], (ImageView) bindings[2]);
        this.chatContentView.setTag(null);
        this.fourthIcon.setTag(null);
        this.secondIcon.setTag(null);
        this.thirdIcon.setTag(null);
        this.firstIcon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x10 is set, and every mask in executeBindings includes it, so a full
                // invalidation updates every view.
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 8 sets the user chat inline, while the other ids go through their setters, and any
        // other id returns false so the caller knows it was not handled.
        if (8 == variableId) {
            mUserChat = (UserChat) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(8);
            super.requestRebind();
        }
        else if (10 == variableId) {
            setMenuListener((ViewHolderBindListener) variable);
        }
        else if (5 == variableId) {
            setAvatarListener((SwipeActionListener) variable);
        }
        else if (15 == variableId) {
            // The Integer is unboxed here, so a null value throws NullPointerException.
            setPosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAvatarListener(SwipeActionListener AvatarListener) {
        this.mAvatarListener = AvatarListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setMenuListener(ViewHolderBindListener MenuListener) {
        this.mMenuListener = MenuListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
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
        UserChat userChatValue = mUserChat;
        ViewHolderBindListener menuListenerValue = mMenuListener;
        SwipeActionListener avatarListenerValue = mAvatarListener;
        int positionValue = mPosition;
        Chat userChatToChat = null;
        int stateVisibility = 0;
        int fileFailVisibility = 0;
        int bookmarkVisibility = 0;

        // 0x1f covers all five inputs, so any change rebuilds the chat passed to the content view.
        if ((dirtyFlags & 0x1fL) != 0) {
                // Icon visibilities depend only on the user chat, so they are recomputed only when
                // bit 0x1 or 0x10 is set.
                if ((dirtyFlags & 0x11L) != 0) {
                    boolean userChatIsFileTypeAndFail = false;
                    boolean userChatIsBookmark = false;
                    int userChatState = 0;
                    // A null user chat leaves all three values false and the state at 0, so the
                    // three icons set below are all hidden.
                    if (userChatValue != null) {
                        userChatIsFileTypeAndFail = userChatValue.isFileTypeAndFail();
                        userChatIsBookmark = userChatValue.isBookmark();
                        userChatState = userChatValue.getState();
                    }
                    if((dirtyFlags & 0x11L) != 0) {
                        if(userChatIsFileTypeAndFail) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }
                    if((dirtyFlags & 0x11L) != 0) {
                        if(userChatIsBookmark) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }

                        fileFailVisibility = userChatIsFileTypeAndFail ? View.VISIBLE : View.GONE;
                        bookmarkVisibility = userChatIsBookmark ? View.VISIBLE : View.GONE;
                        // Only state 1 shows the second icon; for example, state 0 or 2 gives
                        // View.GONE.
                        boolean userChatStateEqualsOne = userChatState == 1;
                        if((dirtyFlags & 0x11L) != 0) {
                            if(userChatStateEqualsOne) {
                                    dirtyFlags |= 0x100L;
                            }
                            else {
                                    dirtyFlags |= 0x80L;
                            }
                        }

                        stateVisibility = userChatStateEqualsOne ? View.VISIBLE : View.GONE;
                }
                // toChat runs for any dirty bit, not only 0x1, because bindChatContent needs the
                // chat on every listener or position change, and a null user chat passes null.
                if (userChatValue != null) {
                    userChatToChat = userChatValue.toChat();
                }
        }
        if ((dirtyFlags & 0x1fL) != 0) {
            // Position and both listeners go along with the chat, so a new position alone, bit
            // 0x8, rebinds the whole content view.
            ChatBindings.bindChatContent(this.chatContentView, userChatToChat, positionValue, menuListenerValue, avatarListenerValue);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // The fourth icon shows a failed file, the second a state of 1 and the first a
            // bookmark.
            this.fourthIcon.setVisibility(fileFailVisibility);
            this.secondIcon.setVisibility(stateVisibility);
            this.firstIcon.setVisibility(bookmarkVisibility);
        }
        // 0x19 is 0x10, 0x8 and 0x1, so the third icon is refreshed on a user chat change, a
        // position change or a full invalidation, but not on listener changes.
        if ((dirtyFlags & 0x19L) != 0) {
            ChatBindingAdapter.bindPinVisibility(this.thirdIcon, userChatValue);
        }
    }
    @Override
    public void setPosition(int Position) {
        // Stores the position, sets 0x8 and requests a rebind, which reaches both the content view
        // and the third icon.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    // Dirty flags; all bits set means every binding is pending.
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
