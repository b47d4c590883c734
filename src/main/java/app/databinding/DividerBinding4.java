/*
 * Maps a layout of four plain views under a constraint root without binding any data to them. The
 * views are read at construction only into locals; invalidateAll sets a single 0x1 flag and
 * executeBindings just clears it, so the only state held here is whether a rebind is pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class DividerBinding4 extends SimpleBindingBase {
    private static final SparseIntArray viewIdMap;

    /**
     * -1 at creation, 0x1 after the constructor's invalidateAll and 0 after each executeBindings.
     */
    private long dirtyFlags = -1;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(2131365231, 1);
        viewIdMap.put(2131365237, 2);
        viewIdMap.put(2131365238, 3);
        viewIdMap.put(2131365239, 4);
    }


    public DividerBinding4(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // Five slots: the root at 0 and the four mapped views at 1 to 4.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap);
        View view1 = (View) bindings[1];
        View view2 = (View) bindings[2];
        View view3 = (View) bindings[3];
        View view4 = (View) bindings[4];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable)  {
        // No variables are declared here; any id is answered with true and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // No view depends on the flags, so the pass only resets them under the lock.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
