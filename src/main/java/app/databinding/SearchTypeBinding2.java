/*
 * Binds one row of the search type picker: a SearchTypeBottomSheetDialog.FilterCheckType set as
 * variable 8 supplies the label for textView. Changes are tracked in dirtyFlags, with bit 1 for a
 * new value and bit 2 for invalidateAll. executeBindings copies and clears the flags under the
 * lock before writing the text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import io.swit.functions.main.search.SearchTypeBottomSheetDialog;

public final class SearchTypeBinding2 extends SearchTypeBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    /**
     * Starts at -1, so the binding counts as pending until its first pass clears it.
     */
    private long dirtyFlags = -1;

    static {
        viewIdMap.put(2131362534, 2);
    }

    public SearchTypeBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, viewIdMap));
    }

    private SearchTypeBinding2(DataBindingComponent bindingComponent, View root, Object[] out_mappedBindings) {
        super(bindingComponent, root, (TextView) out_mappedBindings[1]);
        // The check box in slot 2 is only cast; its state is not bound here.
        AppCompatCheckBox appCompatCheckBox = (AppCompatCheckBox) out_mappedBindings[2];
        ((ConstraintLayout) out_mappedBindings[0]).setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any other id is rejected with false and leaves searchType unchanged.
        if (8 != variableId) {
            return false;
        }
        // The cast throws ClassCastException if variable 8 holds another type; null is accepted.
        this.searchType = (SearchTypeBottomSheetDialog.FilterCheckType) variable;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
        return true;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SearchTypeBottomSheetDialog.FilterCheckType filterCheckType = this.searchType;
        String text = null;
        // A null filter type leaves text null, and the view is still set to it; for example, after
        // invalidateAll (flags 2) with nothing set, textView receives null.
        if ((dirtyFlags2 & 3) != 0 && filterCheckType != null) {
            text = filterCheckType.getText();
        }
        if ((dirtyFlags2 & 3) != 0) {
            TextViewBindingAdapter.setText(this.textView, text);
        }
    }
}
