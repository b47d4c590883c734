/*
 * Binds one ApprovalComponent to a row. The date and the requester go through ChatBindingAdapter
 * into two text views, the title is set as plain text on the third, and the root ConstraintLayout
 * receives the whole component. setVariable and invalidateAll only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes a snapshot of those bits and pushes every value at
 * once when either bit is set.
 */
package app.databinding;

import chat.ChatBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;


import io.swit.base.database.model.ApprovalComponent;

public final class ApprovalComponentBinding2 extends ApprovalComponentBinding {

    /**
     * Maps one layout view id to slot 4 of the bindings array, so that view is found by its id
     * rather than by a binding tag.
     */
    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts with all bits set, so hasPendingBindings reports true before the first pass. After
     * that, bit 1 means the component was replaced and bit 2 means invalidateAll ran.
     */
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mboundView0;

    public ApprovalComponentBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ApprovalComponentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[1]);
        ImageView boundView4 = (ImageView) bindings[4];
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.detailView.setTag(null);
        (this.mboundView0 = (ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        // Reads and clears the flags under the lock. A setVariable that arrives during the pass
        // then sets fresh bits and schedules its own rebind, so its change is not lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String title = null;
        final ApprovalComponent approvalComponent = this.approvalComponent;
        // Either bit 1 or bit 2 selects the update. For example, after invalidateAll the flags are
        // 2, and 2 & 3 = 2, so all four views are rebound. If the component is null, the adapters
        // receive null and detailView gets null text.
        long changed = dirtyFlags & 3L;
        if (changed != 0L && approvalComponent != null) {
            title = approvalComponent.getTitle();
        }
        if (changed != 0L) {
            ChatBindingAdapter.bindApprovalDate(this.titleView, approvalComponent);
            ChatBindingAdapter.bindApprovalRequester(this.subtitleView, approvalComponent);
            TextViewBindingAdapter.setText(this.detailView, title);
            ChatBindingAdapter.bindApproval(this.mboundView0, approvalComponent);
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
        if (8 == variableId) {
            approvalComponent = (ApprovalComponent) variable;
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
        (sViewsWithIds = new SparseIntArray()).put(2131362073, 4);
    }
}
