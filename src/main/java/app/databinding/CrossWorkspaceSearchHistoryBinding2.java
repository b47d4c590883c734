/*
 * Binds a CrossWorkspaceSearchHistory entry to a row by writing its search keyword into
 * keywordText. setVariable stores the entry and sets dirty bit 0x1, then requestRebind schedules
 * executeBindings. executeBindings takes and clears the bits under the lock and writes the text
 * when 0x1 or 0x2 is set. The two image views are located only to fill the bindings array.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import io.swit.base.database.model.CrossWorkspaceSearchHistory;

public final class CrossWorkspaceSearchHistoryBinding2 extends CrossWorkspaceSearchHistoryBinding {
    /**
     * Maps two layout ids to slots 2 and 3; the root at slot 0 and the TextView at slot 1 are
     * found through their binding tags.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131365019, 2);
        sViewsWithIds.put(2131362379, 3);
    }

    public CrossWorkspaceSearchHistoryBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are mapped: the root, the keyword text and the two image views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private CrossWorkspaceSearchHistoryBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[1]
            );
        // Neither image view is kept or bound; both are read only to complete the mapping.
        ImageView iconView = (ImageView) bindings[3];
        ImageView imageView = (ImageView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Clearing the binding tags on the root and the keyword view frees those tags once mapping
        // is done.
        this.keywordText.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 so the first pass writes the keyword, which is null when no entry
        // has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the pending bits, and 0x2 alone satisfies the 0x3
                // check in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The all-ones starting value also reads as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 8 is accepted; any other id returns false and changes nothing.
        if (8 == variableId) {
            this.mSearchHistory = (CrossWorkspaceSearchHistory) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(8);
            // Every call schedules a rebind, even when the same entry is passed again.
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under the lock, so a setVariable that arrives during
            // binding sets a new bit and forces a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String searchHistorySearchKeyword = null;
        CrossWorkspaceSearchHistory searchHistory = mSearchHistory;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null entry leaves the keyword null, so the view ends up showing no text.
                if (searchHistory != null) {
                    // read searchHistory.SearchKeyword
                    searchHistorySearchKeyword = searchHistory.getSearchKeyword();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The adapter skips setText when the new value matches the current text, which avoids
            // a needless layout pass.
            TextViewBindingAdapter.setText(this.keywordText, searchHistorySearchKeyword);
        }
    }

    // dirty flags: 0x1L = searchHistory changed, 0x2L = full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
    private final TextView keywordText = textView;
    /**
     * Holds the last entry passed to setVariable; it is null until one is set.
     */
    private CrossWorkspaceSearchHistory mSearchHistory;
}
