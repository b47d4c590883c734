/*
 * Binds one ApprovalHistory to a row. Its creation date goes to statusView through bindDate, and
 * its message goes to contentView after being rendered to an HTML string with the root view's
 * context. setVariable and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings consumes those bits and updates both views together.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapter2.BindingAdaptersKt;

import io.swit.base.customviews.markdown.EmojiTextView;
import io.swit.base.database.model.ApprovalHistory;
import io.swit.base.database.model.NotificationMessage;

import java.util.Date;

public final class ApprovalHistoryBinding2 extends ApprovalHistoryBinding {

    /**
     * All bits are set at the start, so the first check reports pending work. Later, bit 1 marks a
     * new history and bit 2 marks a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public ApprovalHistoryBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ApprovalHistoryBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the status text view and slot 1 is the EmojiTextView for content. Slot 0 is
        // the root layout, which only has its tag cleared below.
        super(bindingComponent, root, (TextView) bindings[2], (EmojiTextView) bindings[1]);
        this.statusView.setTag(null);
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
        ApprovalHistory approvalHistory = this.approvalHistory;
        long changed = dirtyFlags & 3L;
        Date created = null;
        String string;
        if (changed != 0L) {
            NotificationMessage msg;
            // A null history or a null message leaves both values null. The views are still
            // updated whenever bit 1 or bit 2 was set, with a null date and null text.
            if (approvalHistory != null) {
                msg = approvalHistory.getMsg();
                created = approvalHistory.getCreated();
            } else {
                msg = null;
                created = null;
            }
            string = msg != null ? msg.getHtmlString(this.getRoot().getContext()) : null;
        } else {
            string = null;
        }
        if (changed != 0L) {
            BindingAdaptersKt.bindDate(this.statusView, created, 3);
            this.contentView.setText(string);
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
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled = true;
        // Only variable id 8 is accepted. Any other id returns false, telling the caller this
        // binding has no such variable.
        if (8 == variableId) {
            approvalHistory = (ApprovalHistory) variable;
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
}
