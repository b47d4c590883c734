/*
 * Concrete binding for a ConstraintLayout with two text views and no variables. The constructor
 * maps the views, clears the root's binding tag and schedules one rebind; from then on
 * executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class TwoTextBinding3 extends GenericBinding2 {
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    private long dirtyFlags = -1;

    static {
        // Both text views are found by id into slots 1 and 2; slot 0 is the tagged root.
        viewIdMap.put(2131364833, 1);
        viewIdMap.put(2131362590, 2);
    }

    public TwoTextBinding3(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // Here the views are mapped after the superclass constructor, because GenericBinding2 is
        // called with only the component and root.
        Object[] objects = ViewDataBinding.mapBindings(bindingComponent, root, 3, (ViewDataBinding.IncludedLayouts)null, viewIdMap);
        // Views without bindings; cast only to check their types
        TextView textView = (TextView)objects[2];
        TextView textView2 = (TextView)objects[1];
        ((ConstraintLayout)objects[0]).setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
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
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks a pending rebind, and 1 is the only bit this binding uses.
            this.dirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int n, Object object, int n2) {
        return false;
    }

    @Override
    public final boolean setVariable(int n, Object object) {
        return true;
    }
}
