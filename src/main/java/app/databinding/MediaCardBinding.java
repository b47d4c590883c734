/*
 * Binds the media card layout without binding any data. The constructor maps a root plus nine
 * views by id into ten slots and passes the nine views to the base class, while executeBindings
 * only clears the dirty flag. The flag still lets hasPendingBindings and the rebind cycle report
 * and settle state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public final class MediaCardBinding extends MediaCardBindingBase {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only bit 1 is ever set; the initial -1 keeps hasPendingBindings true until the first
     * executeBindings.
     */
    private long dirtyFlags = -1L;

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root, which has no entry
     * here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131363681, 1);
        sViewsWithIds.put(2131363680, 2);
        sViewsWithIds.put(2131364707, 3);
        sViewsWithIds.put(2131364700, 4);
        sViewsWithIds.put(2131364424, 5);
        sViewsWithIds.put(2131364701, 6);
        sViewsWithIds.put(2131362867, 7);
        sViewsWithIds.put(2131363682, 8);
        sViewsWithIds.put(2131365373, 9);
    }

    public MediaCardBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private MediaCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class takes the views in slot order 7, 2, 1, 8, 5, 4, 6, 3, 9, not in numeric
        // order, so keep the two lists matched if either one changes.
        super(bindingComponent, root,
            (ImageView) bindings[7],
            (MaterialCardView) bindings[2],
            (MaterialCardView) bindings[1],
            (MaterialCardView) bindings[8],
            (ImageView) bindings[5],
            (ImageView) bindings[4],
            (View) bindings[6],
            (TextView) bindings[3],
            (ImageView) bindings[9]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected final void executeBindings() {
        // With nothing to write to views, a pass only marks the binding clean.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
