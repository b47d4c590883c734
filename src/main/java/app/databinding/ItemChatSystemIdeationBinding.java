/*
 * Binds a system chat item to a UserChat and a list position, driving the date, visibility, user
 * name, pin and profile views. setVariable and setPosition store a value, set a dirty bit (1 for
 * the chat, 2 for the position; invalidateAll sets 4) and request a rebind. executeBindings takes
 * and clears the bits under the lock and reapplies only the views those bits affect. The profile
 * click binding is the only one that reads the position.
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
import androidx.databinding.ViewDataBinding;

import app.binding.ProfileBindingAdaptersKt;
import chat.ChatBindingAdapter;
import io.swit.base.customviews.RoundProfileView;
import io.swit.base.database.model.UserChat;

import java.util.Date;

public final class ItemChatSystemIdeationBinding extends ChatMemberBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 marks the chat changed, bit 2 the position and bit 4 a full rebind; higher bits are
     * set only on the local copy during a pass.
     */
    private long pendingBits;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the comment view in slot 7 is found by id; slots 0 to 6 come from the layout's
        // binding tags.
        sViewsWithIds.put(2131362484, 7);
    }

    public ItemChatSystemIdeationBinding(@NonNull DataBindingComponent bindingComponent,
                                         @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    // Receives the views found once by mapBindings
    private ItemChatSystemIdeationBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (TextView) bindings[3],
                (ImageView) bindings[6],
                (ImageView) bindings[4],
                (ConstraintLayout) bindings[0],
                (ImageView) bindings[5],
                (TextView) bindings[2],
                (RoundProfileView) bindings[1]);
        pendingBits = -1L;
        TextView comment = (TextView) bindings[7];
        // Clears the binding tags on the seven tagged views now that mapBindings has found them.
        nameView.setTag(null);
        iconView.setTag(null);
        statusIcon.setTag(null);
        contentLayout.setTag(null);
        actionIcon.setTag(null);
        timeView.setTag(null);
        profileView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setPosition(int position) {
        // The value is stored before the bit is set, so the pass that requestRebind triggers reads
        // the new value.
        this.mPosition = position;
        synchronized (this) {
            pendingBits |= 2L;
        }
        // Notifies with id 15, the same id that setVariable routes to this method.
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = pendingBits;
            pendingBits = 0L;
        }
        UserChat userChat = this.mUserChat;
        int position = this.mPosition;
        boolean pendingOrFail = false;
        boolean pin = false;
        Date created = null;
        int nameViewVisibility = 0;
        boolean bookmark = false;
        int nameViewTextViewStyle = 0;
        int state = 0;
        int actionIconVisibility = 0;
        boolean success = false;
        // Because 5 is a subset of 7, this runs only when bit 1 or bit 4 is set. A position-only
        // change (flags 2) skips it and leaves the chat-derived views untouched.
        if ((flags & 7L) != 0L && (flags & 5L) != 0L) {
            // With a null chat every value keeps its default: the name is shown, the style is 1,
            // and the action icon and icon are hidden.
            if (userChat != null) {
                pendingOrFail = userChat.isPendingOrFail();
                created = userChat.getCreated();
                pin = userChat.isPin();
                bookmark = userChat.isBookmark();
                state = userChat.getState();
            }
            if ((flags & 5L) != 0L)
                flags |= pendingOrFail ? 16L : 8L;
            if ((flags & 5L) != 0L)
                flags |= pin ? 64L : 32L;
            if ((flags & 5L) != 0L)
                flags |= bookmark ? 1024L : 512L;
            nameViewVisibility = pendingOrFail ? View.GONE : View.VISIBLE;
            nameViewTextViewStyle = pin ? 2 : 1;
            actionIconVisibility = bookmark ? View.VISIBLE : View.GONE;
            // State 1 is the only value that shows iconView; the state variable is then reused to
            // hold that visibility.
            success = state == 1;
            if ((flags & 5L) != 0L)
                flags |= success ? 256L : 128L;
            state = success ? View.VISIBLE : View.GONE;
        }
        if ((flags & 5L) != 0L) {
            nameView.setVisibility(nameViewVisibility);
            app.adapter2.BindingAdaptersKt.bindDate(nameView, created, nameViewTextViewStyle);
            iconView.setVisibility(state);
            actionIcon.setVisibility(actionIconVisibility);
            ChatBindingAdapter.bindValidUserName(timeView, userChat);
            ProfileBindingAdaptersKt.bindChat(profileView, userChat);
        }
        // Runs for any of bits 1, 2 or 4. With flags 2 alone, only these two calls run, and the
        // profile click is rebound with the new position.
        if ((flags & 7L) != 0L) {
            ChatBindingAdapter.bindPinVisibility(statusIcon, userChat);
            ProfileBindingAdaptersKt.bindChatProfileClick(profileView, userChat, position);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingBits != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so bits 1 and 2 are dropped; bit 4 alone already enables
            // every block in executeBindings.
            pendingBits = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 8 carries the UserChat and id 15 the position; any other id returns false.
        if (8 == variableId) {
            this.mUserChat = (UserChat) variable;
            synchronized (this) {
                pendingBits |= 1L;
            }
            notifyPropertyChanged(8);
            super.requestRebind();
        } else if (15 == variableId) {
            // Unboxes the Integer, so a null value throws NullPointerException.
            setPosition((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
