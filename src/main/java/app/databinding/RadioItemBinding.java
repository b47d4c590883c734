/*
 * Binds a ConstraintLayout that holds one radio button, passing the button and the root to
 * PairedViewBinding as a pair. It has no variables and no observed fields. The dirty flag only
 * keeps the first bind pending until executeBindings clears it.
 */
package app.databinding;

import io.swit.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class RadioItemBinding extends PairedViewBinding  {
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only subedit is mapped by ID; with the root at slot 0, this gives the array size of 2
        // used below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.subedit, 1);
    }

    public RadioItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private RadioItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root is passed in as well, and the base class keeps it as second, where the next
        // line reads it back.
        super(bindingComponent, root,0
            , (AppCompatRadioButton) bindings[1]
            , (ConstraintLayout) bindings[0]
            );
        ((ConstraintLayout) this.second).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flag with 0x1. requestRebind then schedules executeBindings,
                // which sets the flag back to 0.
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
