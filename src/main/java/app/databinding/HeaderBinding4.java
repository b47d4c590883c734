/*
 * Concrete binding for a header layout that has no bound variables. The constructor maps eight
 * view slots, seven of them by id, clears the root's tag and invalidates once. The resulting pass
 * only clears the single dirty bit, because nothing writes text or images to the views here.
 * setVariable stores nothing.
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

import app.R;

public final class HeaderBinding4 extends HeaderLayoutBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewIdIndex = new SparseIntArray();
    static {
        sViewIdIndex.put(R.id.left_icon, 1);
        sViewIdIndex.put(R.id.title_layout, 2);
        sViewIdIndex.put(R.id.subtitle_icon, 3);
        sViewIdIndex.put(R.id.subtitle_layout, 4);
        sViewIdIndex.put(R.id.header_title_text, 5);
        sViewIdIndex.put(R.id.subtitle_text, 6);
        sViewIdIndex.put(R.id.right_icon, 7);
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag, so hasPendingBindings stays true until executeBindings
                // runs.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the pending flag; no view is updated.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    public HeaderBinding4(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root);
        // Mapping runs after the superclass constructor, so the superclass gets no views from
        // here; the locals below are read from the slots but not kept.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewIdIndex);
        ImageView rightIcon = (ImageView) bindings[7];
        ConstraintLayout subtitleLayout = (ConstraintLayout) bindings[4];
        ConstraintLayout leftLayout = (ConstraintLayout) bindings[2];
        TextView titleText = (TextView) bindings[5];
        TextView subtitleText = (TextView) bindings[6];
        ImageView subtitleIcon = (ImageView) bindings[3];
        ImageView titleIcon = (ImageView) bindings[1];
        ((ConstraintLayout) bindings[0]).setTag(null);

        // Invalidating at the end makes hasPendingBindings true until the first pass runs.
        setRootTag(root);
        invalidateAll();
    }
}
