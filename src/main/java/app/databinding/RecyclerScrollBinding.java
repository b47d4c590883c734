/*
 * Concrete data binding for a layout with a text view, a nested scroll view and a recycler view
 * but no bound values. The constructor maps the four views and clears the root's tag.
 * invalidateAll sets the single dirty bit and requests a rebind, and executeBindings only clears
 * that bit, so hasPendingBindings reports true only between those two calls.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerScrollBinding extends ItemBinding {
    /**
     * Maps three view ids to slots 1 to 3. Slot 0 is the tagged root.
     */
    private static final SparseIntArray viewIdMap;
    private long dirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131365684, 1);
        viewIdMap.put(2131364403, 2);
        viewIdMap.put(2131362344, 3);
    }

    public RecyclerScrollBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        this.dirtyFlags = -1;
        Object[] objs = ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap);
        RecyclerView recyclerView = (RecyclerView) objs[3];
        NestedScrollView nestedScrollView = (NestedScrollView) objs[2];
        TextView textView = (TextView) objs[1];
        ((ConstraintLayout) objs[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        // Nothing is written to the views; clearing the flag is the whole binding pass.
        synchronized (this) {
            this.dirtyFlags = 0;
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
            this.dirtyFlags = 0x1;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
