/*
 * Binds an approval search-history entry to a row showing its search value. The constructor maps
 * four slots (two tagged, two from VIEW_IDS), keeps slot 1 as the value text in its own field and
 * schedules a first bind. setVariable stores the entry under id 8. executeBindings snapshots and
 * clears the dirty bits, then writes the value into that text view.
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

import io.swit.base.database.model.ApprovalSearchHistory;

public final class SearchHistoryBinding3 extends ApprovalSearchHistoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        // Slots 2 and 3 are only located; no field keeps them.
        VIEW_IDS.put(2131365018, 2);
        VIEW_IDS.put(2131362378, 3);
    }
    /**
     * Held here rather than in the base class. It is assigned from slot 1 in the constructor
     * before its tag is cleared.
     */
    @NonNull
    private final TextView searchValueText;

    public SearchHistoryBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, VIEW_IDS));
    }
    private SearchHistoryBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.searchValueText = (TextView) bindings[1];
        this.searchValueText.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass runs even if no history entry is ever set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only id 8 stores an entry and sets bit 0x1; other ids return false.
            if (8 == variableId) {
                this.history = (ApprovalSearchHistory) variable;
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
            // Reading and clearing under the same lock keeps a concurrent setVariable from being
            // lost; its bit triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A null entry and a null search value both lead to the text view being set with null.
        ApprovalSearchHistory data = this.history;
        java.lang.String dataSearchValue = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (data != null) {
                    dataSearchValue = data.getSearchValue();
                }

        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.searchValueText, dataSearchValue);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
