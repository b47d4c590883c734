/*
 * Binds a QuickFindSearchHistory entry's search text to a single text view. setVariable or
 * invalidateAll sets a dirty bit and requests a rebind. executeBindings takes and clears the bits
 * under the instance lock, reads the search text and sets it on the view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import io.swit.base.database.model.QuickFindSearchHistory;

public final class QuickFindHistoryBinding2 extends QuickFindHistoryBinding {

    /**
     * Maps two view ids straight to binding slots 2 and 3, so mapBindings fills those slots by id
     * rather than by tag.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131365018, 2);
        sViewsWithIds.put(2131362378, 3);
    }
    @NonNull
    private final TextView textView;

    public QuickFindHistoryBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots in total: tagged slots 0 and 1, plus the two id-mapped slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private QuickFindHistoryBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Slot 1 is the tagged text view; its tag is cleared after lookup, as is the root's.
        this.textView = (TextView) bindings[1];
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR replaces the initial all-ones value with just bit 0x2.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 8 is handled; other ids return false.
        if (8 == variableId) {
            this.history = (QuickFindSearchHistory) variable;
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
        // Snapshot and clear under the lock, so a history set during this pass triggers a later
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        QuickFindSearchHistory history = this.history;
        String historySearchText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null history leaves the text null, and setText then receives null.
                if (history != null) {
                    // read history.searchText
                    historySearchText = history.getSearchText();
                }
        }
        // Mask 0x3 covers both the history bit 0x1 and the full-rebind bit 0x2, so either one
        // rewrites the text.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.textView, historySearchText);
        }
    }
    // 0x1: history changed, 0x2: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
