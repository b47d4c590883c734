/*
 * Looks up eight views of a button card layout, passes four of them to the superclass and binds
 * nothing of its own. setVariable, onFieldChange and executeBindings hold no values, so each pass
 * only clears the dirty mask that invalidateAll set. The static table maps seven view ids to array
 * slots so that mapBindings can place the views it finds by id.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.swit.base.customviews.builder.component.ButtonComponent;

public final class CardButtonBindingImpl extends ButtonBuilderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each put pairs a resource id with an index in the bindings array. Indexes 1 to 7 are
        // used here; index 0 holds the ConstraintLayout whose tag the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131364879, 1);
        sViewsWithIds.put(2131362053, 2);
        sViewsWithIds.put(2131362028, 3);
        sViewsWithIds.put(2131365468, 4);
        sViewsWithIds.put(2131362030, 5);
        sViewsWithIds.put(2131362031, 6);
        sViewsWithIds.put(2131365249, 7);
    }

    private long mDirtyFlags = -1L;

    public CardButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 8 must cover the highest mapped index, 7, plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    // The bound views are looked up once and handed to the superclass.
    private CardButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (TextView) bindings[3], (ImageView) bindings[6], (TextView) bindings[2], (ButtonComponent) bindings[7]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and stores nothing.
        return true;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected final void executeBindings() {
        // Only resets the mask, so hasPendingBindings turns false once a scheduled pass runs.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
