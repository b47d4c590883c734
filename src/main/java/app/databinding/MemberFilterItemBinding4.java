/*
 * Binds a MemberFilterCommonData to a row whose titleText shows the filter's title. setVariable
 * stores the data, marks bit 0x1 and requests a rebind. invalidateAll marks bit 0x2.
 * executeBindings reads and clears the flags under the lock and writes the title when either bit
 * is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import io.swit.base.database.model.MemberFilterCommonData;

public final class MemberFilterItemBinding4 extends MemberFilterBinding {
    /**
     * Maps one view ID to slot 2 of the three-slot bindings array. That view is not passed on or
     * kept.
     */
    private static final SparseIntArray idIndexMap = new SparseIntArray();
    static {
        idIndexMap.put(2131362545, 2);
    }

    @Override
    protected final boolean onFieldChange(final int localFieldId, final Object object,
            final int fieldId) {
        return false;
    }

    private long dirtyFlags = -1L;

    public MemberFilterItemBinding4(final DataBindingComponent bindingComponent, final View root) {
        // mapBindings fills three slots. Slot 0 is the root ConstraintLayout, 1 the title text and
        // 2 the ID-mapped view.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 3, null, idIndexMap));
    }

    private MemberFilterItemBinding4(final DataBindingComponent bindingComponent, final View root,
            final Object[] bindings) {
        super(bindingComponent, root,
                (TextView) bindings[1]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        // Variable 8 is the only one accepted. Any other ID returns false with no flag change.
        if (8 == variableId) {
            this.filterData = (MemberFilterCommonData) variable;
            synchronized(this) {
                dirtyFlags |= 0x1L;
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
    public void invalidateAll() {
        // Replaces the initial all-bits value with 0x2, which the 0x3 mask in executeBindings
        // still matches.
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String filterDataTitle = null;
        MemberFilterCommonData filterData = this.filterData;

        // Mask 0x3 is filter data changed or full invalidation. Both lead to the same single text
        // update.
        if ((dirtyFlags & 0x3L) != 0) {



                    // Null filter data leaves the title null, so binding null clears the text.
                    if (filterData != null) {
                            // read filterData.title
                        filterDataTitle = filterData.getTitle();
                    }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, filterDataTitle);
        }
    }
}
