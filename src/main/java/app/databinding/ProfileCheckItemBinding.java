/*
 * Binds a layout holding a check box, a start image and front and back profile views, mapping them
 * into a five-slot array and handing them to WorkspaceItemBinding. It binds no variables and
 * observes no fields. The dirty flag only records whether the bind requested by construction or
 * invalidateAll has run, and executeBindings just clears it.
 */
package app.databinding;

import io.swit.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.swit.base.customviews.RoundProfileView;

public final class ProfileCheckItemBinding extends WorkspaceItemBinding  {
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 4 must match the casts in the constructor; slot 0 is the root, which gives
        // the array size of 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profileCheck, 1);
        sViewsWithIds.put(R.id.startImage, 2);
        sViewsWithIds.put(R.id.frontProfile, 3);
        sViewsWithIds.put(R.id.backProfile, 4);
    }

    public ProfileCheckItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ProfileCheckItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes the views in its own order, not slot order: the check box
        // from slot 1, then the back profile from 4, the start image from 2 and the front profile
        // from 3.
        super(bindingComponent, root,0
            , (AppCompatCheckBox) bindings[1]
            , (RoundProfileView) bindings[4]
            , (ImageView) bindings[2]
            , (RoundProfileView) bindings[3]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root with this binding, so the binding can be found from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings resets the
                // flag to 0.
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
