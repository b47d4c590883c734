/*
 * Shows a member filter item's name in a label inside a ConstraintLayout root. setVariable with id
 * 8 stores the item and sets bit 0x1, and invalidateAll sets 0x2. executeBindings takes the bits
 * under the lock and writes the name to the label, or null when no item is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import io.swit.base.database.model.MemberFilterListItem;

public final class MemberFilterItemBinding2 extends MemberFilterItemBinding {

    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1;

    static {
        sViewsWithIds = new SparseIntArray();
        // An id-only view (the check mark) goes in slot 2; it has no binding expression.
        sViewsWithIds.put(io.swit.R.id.checkIv, 2);
    }

    public MemberFilterItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private MemberFilterItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the label is passed to the superclass; the view in slot 2 is not kept in any field.
        super(bindingComponent, root
                , (TextView) bindings[1]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.label.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags in one locked step keeps any bit set during this pass
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MemberFilterListItem item = this.mItem;
        java.lang.String itemName = null;

        // Runs on a new item (0x1) or an invalidation (0x2); a null item leaves the label text
        // null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (item != null) {
                // read item.name
                itemName = item.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.label, itemName);
        }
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
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is separate from the item bit 0x1, so the first pass after construction
            // binds the label even when no item has been set.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than 8 returns false and leaves the flags untouched.
        if (8 == variableId) {
            this.mItem = (MemberFilterListItem) variable;
            synchronized (this) {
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
}
