/*
 * Shows a system chat entry by turning its UserChat into a Chat and rendering that as rich text in
 * one content view. The title, access-role layout and both buttons are found by id, but nothing is
 * bound to them here. setVariable with id 8 stores the user chat and sets flag 0x1.
 * executeBindings runs its work when that flag or the initial-pass flag 0x2 is set. It converts
 * the user chat once per pass and hands the result to the rich-text adapter.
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
import io.swit.base.database.model.Chat;
import io.swit.base.database.model.UserChat;

import org.apmem.tools.layouts.FlowLayout;

public final class ItemChatSystemS013Binding extends UserChatBinding7  {

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These four ids fill slots 2 to 5 of the six-slot array that mapBindings returns; slot 1
        // is the content view and slot 0 is the root layout.
        sViewsWithIds.put(app.R.id.title_view, 2);
        sViewsWithIds.put(app.R.id.access_role, 3);
        sViewsWithIds.put(app.R.id.allow_button, 4);
        sViewsWithIds.put(app.R.id.deny_button, 5);
    }

    public ItemChatSystemS013Binding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ItemChatSystemS013Binding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the content view goes to the superclass; the other four views are cast into locals
        // and not kept.
        super(bindingComponent, root, (RichTextFormatView) bindings[1]);
        FlowLayout accessRole = (FlowLayout) bindings[3];
        TextView titleView = (TextView) bindings[2];
        SwitButton denyButton = (SwitButton) bindings[5];
        SwitButton allowButton = (SwitButton) bindings[4];
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.contentView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // 0x2 lies inside the 0x3 mask, so the first pass calls bindChatText even before
                // any user chat is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            // Any other variable id is ignored and reported with false, and no flag changes.
            this.mUserChat = (UserChat) variable;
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags under the lock keeps a concurrent setVariable from
            // having its bit wiped without another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserChat userChat = this.mUserChat;
        Chat userChatToChat = null;
        long userChatDirtyFlags = dirtyFlags & 0x3L;
        // toChat runs only when the user chat changed or on the first pass, and only for a
        // non-null user chat; otherwise userChatToChat stays null.
        if (userChatDirtyFlags != 0 && userChat != null) {
                userChatToChat = userChat.toChat();
        }

        if (userChatDirtyFlags != 0) {
                    // On those passes bindChatText always receives the converted chat, so before
                    // setVariable, or with a null user chat, it is given null.
                    RichTextBindingAdapters.bindChatText(this.contentView, userChatToChat);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): userChat
        flag 1 (0x2L): null
    flag mapping end*/
}
