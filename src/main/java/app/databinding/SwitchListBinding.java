/*
 * Binds a list row whose views are mapped into a six-slot array and passed to ComponentBinding. It
 * binds no variables and observes no fields. Binding only clears the dirty flag, which
 * construction and invalidateAll set to 0x1.
 */
package app.databinding;

import io.swit.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import io.swit.base.customviews.component.SwitButton;

public final class SwitchListBinding extends ComponentBinding  {
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The constructor reads each slot back with a fixed cast, so changing a slot number here
        // means changing its cast there too.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.startImage, 1);
        sViewsWithIds.put(R.id.endRecycler, 2);
        sViewsWithIds.put(R.id.endSwitch, 3);
        sViewsWithIds.put(R.id.verticalDivider, 4);
        sViewsWithIds.put(R.id.textLabel, 5);
    }

    public SwitchListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private SwitchListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the base class's parameter order, slots 4, 5, 2, 3 and 1. Each cast
        // throws ClassCastException if the layout's view at that slot has another type.
        super(bindingComponent, root
            , (SwitButton) bindings[4]
            , (Guideline) bindings[5]
            , (RecyclerView) bindings[2]
            , (SwitButton) bindings[3]
            , (TextView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view after the root's layout tag has been cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A nonzero flag keeps hasPendingBindings true until executeBindings resets it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
}
