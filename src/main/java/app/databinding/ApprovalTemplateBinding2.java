/*
 * Concrete data binding that shows an approval template's category name in a title view. The
 * constructor maps the layout's views once and passes the title to the superclass. setVariable
 * stores the template, sets a dirty bit and requests a rebind, which schedules executeBindings.
 * executeBindings takes and clears the bits under the lock and writes the text only when a
 * relevant bit is set. invalidateAll forces one full pass, so the title is written even before any
 * template is supplied.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import io.swit.base.database.model.ApprovalTemplate;

public final class ApprovalTemplateBinding2 extends ApprovalTemplateBinding {
    /**
     * Maps one view id to slot 2 of the mapped-view array. Slots 0 and 1 are the root and the
     * title, whose binding tags the constructor clears.
     */
    private static final SparseIntArray viewIdMap;
    /**
     * Bit 0x1 means the template changed and bit 0x2 means a full invalidation. The value -1 marks
     * every bit until the constructor's invalidateAll narrows it to 0x2.
     */
    private long dirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131362533, 2);
    }

    public ApprovalTemplateBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    // The views are mapped once and shared with the superclass constructor.
    private ApprovalTemplateBinding2(DataBindingComponent bindingComponent, View root, Object[] objs) {
        super(bindingComponent, root, (TextView) objs[1]);
        this.dirtyFlags = -1;
        ImageView imageView = (ImageView) objs[2];
        ((ConstraintLayout) objs[0]).setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        // Snapshot and clear the flags under the lock, then bind outside it. A setVariable that
        // lands after the snapshot sets a fresh bit and gets its own pass.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ApprovalTemplate approvalTemplate = this.mApprovalTemplate;
        String approvalCategoryNameApprovalCategoryName = null;
        // Mask 3 covers both bits. After setVariable the flags are 0x1, and 0x1 & 3 = 1; after
        // invalidateAll they are 0x2, and 0x2 & 3 = 2; either one rebinds. A null template leaves
        // the name null, and that null is passed to setText.
        if ((dirtyFlags & ((long) 3)) != 0 && approvalTemplate != null) {
            approvalCategoryNameApprovalCategoryName = approvalTemplate.getApprovalCategoryName();
        }
        if ((dirtyFlags & ((long) 3)) != 0) {
            TextViewBindingAdapter.setText(this.title, approvalCategoryNameApprovalCategoryName);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable local fields are registered (local field count 0), so no field change ever
        // needs a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 8 is accepted. Any other id returns false, which tells the caller this
        // layout does not take that variable.
        if (8 == variableId) {
            this.mApprovalTemplate = (ApprovalTemplate) variable;
            synchronized (this) {
                this.dirtyFlags |= 0x1;
            }
            notifyPropertyChanged(8);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
