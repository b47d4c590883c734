/*
 * Binds a layout with a ConstraintLayout root and three identified children but no bound
 * variables, so executeBindings only clears the dirty flag. The constructor maps the views, clears
 * the root's tag and calls invalidateAll to schedule the first pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class CardGroupBinding extends MappedBindingBase {
    private static final SparseIntArray idMap = new SparseIntArray();
    /**
     * Starts at -1 so every bit is set, and hasPendingBindings reports true until the first pass.
     */
    private long dirtyFlags = -1;

    static {
        idMap.put(2131365231, 1);
        idMap.put(2131365237, 2);
        idMap.put(2131365238, 3);
    }

    public CardGroupBinding(DataBindingComponent dataBindingComponent, View view) {
        super(dataBindingComponent, view);
        // mapBindings fills a four-slot array; idMap places the three listed ids in slots 1 to 3,
        // and slot 0 is cast to the root layout.
        Object[] bindings = ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, idMap);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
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
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        return true;
    }
}
