/*
 * Binds a UserChat to a row that shows its notification message as rich text. The message comes
 * from the chat's NotiJson, rendered with the root view's context, and is handed to bindRichText
 * on contentView. Three other views are looked up by id but given no data. Dirty bits set by
 * setVariable and invalidateAll decide when executeBindings does this work.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.workspace.RichTextBindingAdapters;

import io.swit.base.customviews.component.SwitButton;
import io.swit.base.customviews.markdown.RichTextFormatView;
import io.swit.base.database.model.NotiJson;
import io.swit.base.database.model.UserChat;

public final class UserChatBinding4 extends RichTextBinding {

    /**
     * Maps three view ids to slots 2, 3 and 4 of the bindings array.
     */
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;

    public UserChatBinding4(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    /**
     * Slot 1 is the rich text view, which the base keeps as contentView. Slot 0 is the root
     * ConstraintLayout, which only has its tag cleared.
     */
    private UserChatBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (RichTextFormatView) bindings[1]);
        TextView boundView2 = (TextView) bindings[2];
        SwitButton boundButton4 = (SwitButton) bindings[4];
        SwitButton boundButton3 = (SwitButton) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.contentView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final UserChat userChat = this.userChat;
        long changed = dirtyFlags & 3L;
        String msg = null;
        if (changed != 0L) {
            NotiJson notiJson;
            // A null chat or a null NotiJson leaves msg null. bindRichText is still called with
            // null whenever bit 1 or bit 2 was set.
            if (userChat != null) {
                notiJson = userChat.getNotiJson();
            }
            else {
                notiJson = null;
            }
            if (notiJson != null) {
                msg = notiJson.getMsg(this.getRoot().getContext());
            }
        }
        if (changed != 0L) {
            RichTextBindingAdapters.bindRichText(this.contentView, msg);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0x0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 forces a full pass whether or not the chat changed. For example, 2 & 3 = 2,
            // which is nonzero, so the message is read again.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        if (8 == variableId) {
            userChat = (UserChat) variable;
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(8);
            super.requestRebind();
        }
        else {
            handled = false;
        }
        return handled;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        (sViewsWithIds = new SparseIntArray()).put(2131363887, 2);
        UserChatBinding4.sViewsWithIds.put(2131363889, 3);
        UserChatBinding4.sViewsWithIds.put(2131363888, 4);
    }
}
