/*
 * Concrete data binding for a layout with a ConstraintLayout root, built on RootLayoutBinding4.
 * The constructor maps the view tree into a nine-slot array through viewIdMap, tags the root and
 * schedules a rebind. pendingFlags records dirty state under the object's lock: invalidateAll sets
 * it, hasPendingBindings reads it, and executeBindings clears it without writing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.swit.base.database.model.UserAsset;

public final class AssetItemBinding6 extends RootLayoutBinding4 {
    /**
     * Maps view ids to slots in the array that mapBindings fills. Slot 0 is the root, so these
     * entries use slots 1 to 8, which fits the array size of 9.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Starts nonzero, so hasPendingBindings already reports true before the constructor's
     * invalidateAll runs.
     */
    private long pendingFlags = -1;

    static {
        viewIdMap.put(2131364617, 1);
        viewIdMap.put(2131364714, 2);
        viewIdMap.put(2131364713, 3);
        viewIdMap.put(2131364860, 4);
        viewIdMap.put(2131361830, 5);
        viewIdMap.put(2131362325, 6);
        viewIdMap.put(2131361808, 7);
        viewIdMap.put(2131361831, 8);
    }

    public AssetItemBinding6(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, (ViewDataBinding.IncludedLayouts) null, viewIdMap));
    }

    private AssetItemBinding6(DataBindingComponent bindingComponent, View root, Object[] objArr) {
        super(bindingComponent, root, (ConstraintLayout) objArr[1]);
        ((ConstraintLayout) objArr[0]).setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 2;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding, app.databinding.RootLayoutBinding4
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 8 is accepted. Any other id returns false, which tells the caller this
        // layout has no such variable.
        if (8 != variableId) {
            return false;
        }
        // only type-checks the asset; nothing in this layout binds it
        UserAsset asset = (UserAsset) variable;
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole binding pass, because no view takes a value from a
            // variable.
            this.pendingFlags = 0;
        }
    }
}
