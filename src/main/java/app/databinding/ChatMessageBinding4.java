/*
 * Binds one user chat message row: the profile picture, the name, the time, status icons and the
 * message content view. Four setters store the chat, a callback, a presenter and a position,
 * raising bits 0x1, 0x2, 0x4 and 0x8, and invalidateAll raises 0x10. executeBindings reads and
 * clears those bits and derives icon visibilities from the chat state. It then rewrites only the
 * views whose inputs changed: content on any change, most chat views only when the chat changed,
 * and the pin icon and profile click also when the position changed.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapter2.BindingAdaptersKt;
import app.binding.ChatBindings;
import app.binding.ProfileBindingAdaptersKt;
import app.binding.SwipeActionListener;
import app.binding.ViewHolderBindListener;
import chat.ChatBindingAdapter;

import io.swit.base.customviews.ChatContentView;
import io.swit.base.customviews.RoundProfileView;
import io.swit.base.database.model.Chat;
import io.swit.base.database.model.UserChat;

import java.util.Date;

public final class ChatMessageBinding4 extends ChatMessageBinding3 {
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Three id-only views go to slots 9 to 11, after the root at 0 and the eight bound views at 1
    // to 8.
    sViewsWithIds.put(2131365519, 9);
    sViewsWithIds.put(2131362507, 10);
    sViewsWithIds.put(2131364580, 11);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default: 
      return false;
    }
  }

  public  ChatMessageBinding4(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
  }
  private  ChatMessageBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (ChatContentView) bindings[8]
        , (TextView) bindings[3]
        , (ImageView) bindings[7]
        , (ImageView) bindings[6]
        , (ImageView) bindings[4]
        , (ImageView) bindings[5]
        , (TextView) bindings[2]
        , (RoundProfileView) bindings[1]
        );
    // Tags are cleared after super assigns the fields, so no view keeps the marker the mapping
    // step used.
    this.contentView.setTag(null);
    this.timeView.setTag(null);
    this.leftIcon.setTag(null);
    this.rightIcon.setTag(null);
    this.statusIcon.setTag(null);
    this.checkIcon.setTag(null);
    this.nameView.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.profileView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 lies in all three masks used by executeBindings (0x1f, 0x11 and 0x19), so a full
        // invalidation rewrites every view.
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
  public void setPresenter(SwipeActionListener ChatPresenter) {
    this.chatPresenter = ChatPresenter;
    synchronized(this) {
      // Bit 0x4 lies only in the 0x1f mask, so a new presenter rebinds the content view alone.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(5);
    super.requestRebind();
  }
  @Override
  public void setCallback(ViewHolderBindListener Callback) {
    this.callback = Callback;
    synchronized(this) {
      // Bit 0x2 lies only in the 0x1f mask, so a new callback rebinds the content view alone.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }
  @Override
  public void setPosition(int Position) {
    this.position = Position;
    synchronized(this) {
      // Bit 0x8 lies in 0x1f and 0x19, so a position change rebinds the content, the pin
      // visibility and the profile click, but not the name, time or icons.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(15);
    super.requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Ids 8, 10, 5 and 15 match the ids the setters pass to notifyPropertyChanged; any other id
    // returns false.
    if (8 == variableId) {
      this.chat = (UserChat) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(8);
      super.requestRebind();
    }
    else if (10 == variableId) {
      setCallback((ViewHolderBindListener) variable);
    }
    else if (5 == variableId) {
      setPresenter((SwipeActionListener) variable);
    }
    else if (15 == variableId) {
      // Unboxing the Integer throws NullPointerException if the variable is null.
      setPosition((Integer) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    UserChat chat = this.chat;
    ViewHolderBindListener callback = this.callback;
    SwipeActionListener chatPresenter = this.chatPresenter;
    int position = this.position;
    Date chatCreated = null;
    Chat chatToChat = null;
    int rightIconVisibility = 0;
    int leftIconVisibility = 0;
    int timeTextVisibility = 0;
    int bookmarkIconVisibility = 0;

    if ((dirtyFlags & 0x1fL) != 0) {
        // Chat fields are read only when the chat changed or everything was invalidated; otherwise
        // the visibility locals keep 0, and the 0x11 block below that would apply them is skipped
        // as well.
        if ((dirtyFlags & 0x11L) != 0) {
                boolean chatFileTypeAndFail = false;
                boolean chatPendingOrFail = false;
                boolean chatIsBookmark = false;
                int userChatState = 0;
                if (chat != null) {
                    chatFileTypeAndFail = chat.isFileTypeAndFail();
                    chatPendingOrFail = chat.isPendingOrFail();
                    chatCreated = chat.getCreated();
                    chatIsBookmark = chat.isBookmark();
                    userChatState = chat.getState();
                }
            if((dirtyFlags & 0x11L) != 0) {
                if(chatFileTypeAndFail) {
                        // Each pair of bits records which branch a flag took; they are set on the
                        // local copy only.
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x11L) != 0) {
                if(chatPendingOrFail) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x11L) != 0) {
                if(chatIsBookmark) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }

                // Example: a failed file message that is also pending or failed shows rightIcon
                // and hides the time; a null chat leaves every flag false, so the time shows and
                // the three icons hide.
                rightIconVisibility = chatFileTypeAndFail ? View.VISIBLE : View.GONE;
                timeTextVisibility = chatPendingOrFail ? View.GONE : View.VISIBLE;
                bookmarkIconVisibility = chatIsBookmark ? View.VISIBLE : View.GONE;

                // State 1 is the only value that shows leftIcon; any other state, including the
                // default 0 for a null chat, hides it.
                boolean userChatState1 = userChatState == 1;

            if((dirtyFlags & 0x11L) != 0) {
                if(userChatState1) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                leftIconVisibility = userChatState1 ? View.VISIBLE : View.GONE;
        }
                    // toChat runs for any dirty bit, not just 0x1, because the content view needs
                    // the converted chat whenever the callback, presenter or position changes too.
                    if (chat != null) {
                        chatToChat = chat.toChat();
                    }
    }
        if ((dirtyFlags & 0x1fL) != 0) {
            // The content view gets all four inputs in one call, so a change to any one redraws it
            // with the current values of the others.
            ChatBindings.bindChatContent(this.contentView, chatToChat, position, callback, chatPresenter);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.timeView.setVisibility(timeTextVisibility);
            // The date is written even when timeTextVisibility hides the view, so it is current
            // once the view shows again.
            BindingAdaptersKt.bindDate(this.timeView, chatCreated, 1);
            this.leftIcon.setVisibility(leftIconVisibility);
            this.rightIcon.setVisibility(rightIconVisibility);
            this.checkIcon.setVisibility(bookmarkIconVisibility);
            ChatBindingAdapter.bindValidUserName(this.nameView, chat);
            ProfileBindingAdaptersKt.bindChat(this.profileView, chat);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // These depend on the chat and, for the click, the position, so they run under 0x19: a
            // chat change, a position change or a full invalidation.
            ChatBindingAdapter.bindPinVisibility(this.statusIcon, chat);
            ProfileBindingAdaptersKt.bindChatProfileClick(this.profileView, chat, position);
        }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
