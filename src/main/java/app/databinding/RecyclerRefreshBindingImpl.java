/*
 * Concrete binding for a screen with a swipe refresh layout, a RecyclerView, a status text and an
 * included profile item. The constructor maps five slots and binds the include. executeBindings
 * only clears the dirty flag, since no variable is written to any view.
 */
package app.databinding;

import io.swit.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class RecyclerRefreshBindingImpl extends EmptyBaseBinding {

    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Slot numbers for mapBindings; they need not follow the order of declaration, and slot 0
        // is the root.
        viewIdMap.put(R.id.profile_view, 1);
        viewIdMap.put(R.id.recycler_view, 3);
        viewIdMap.put(R.id.refresher, 2);
        viewIdMap.put(R.id.status_text, 4);
    }

    private long mDirtyFlags = -1L;

    public RecyclerRefreshBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        Object[] ret = ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap);
        // The included layout gets its own binding only when its view is present; otherwise
        // profile stays null.
        SwitButtonItemBinding profile = ret[1] != null ? SwitButtonItemBinding.bind((View)ret[1]) : null;
        RecyclerView recyclerView = (RecyclerView)ret[3];
        SwipeRefreshLayout refresher = (SwipeRefreshLayout)ret[2];
        TextView statusText = (TextView)ret[4];
        ConstraintLayout rootLayout = (ConstraintLayout)ret[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value keeps hasPendingBindings true until executeBindings runs.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 8 reports success; other ids return false, so the caller knows this layout has
        // no such variable.
        if (8 == variableId) {
            String placeholderBase = (String)variable;
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
