/*
 * Shows the search text of a QuickFindSearchHistory in one text view. setVariable id 8 stores the
 * history and sets bit 0x1, and invalidateAll sets 0x2. executeBindings snapshots and clears these
 * bits under the lock and writes the text if either was set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import io.swit.base.database.model.QuickFindSearchHistory;

public final class SearchHistoryBinding extends QuickFindHistoryBinding3  {

    private static final SparseIntArray sViewsWithIds;
    static {
        // Two ids map to slots 2 and 3, but only slot 1, the text view, is passed up.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363456, 2);
        sViewsWithIds.put(2131362388, 3);
    }

    public SearchHistoryBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    // Receives the views mapped from the layout before the superclass is set up.
    private SearchHistoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1]);
        this.historyText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Calling invalidateAll here replaces the all-ones initial flags with 0x2, so the first
        // rebind writes the text even if no history is ever set.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Other ids return false without changing the flags.
        if (8 == variableId) {
            mQuickFindHistory = (QuickFindSearchHistory) variable;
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
        String quickFindHistorySearchText = null;
        QuickFindSearchHistory quickFindHistoryValue = mQuickFindHistory;

        // A null history leaves the text null, so the view ends up empty rather than keeping a
        // previous row's text.
        if ((dirtyFlags & 0x3L) != 0) {
                if (quickFindHistoryValue != null) {
                    quickFindHistorySearchText = quickFindHistoryValue.getSearchText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter.setText skips the write when the text is unchanged, which
            // avoids needless layout work.
            TextViewBindingAdapter.setText(this.historyText, quickFindHistorySearchText);
        }
    }

    // Dirty flags; all bits set means every binding is pending.
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
