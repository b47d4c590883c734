/*
 * Concrete binding for a layout with an icon and a name view and no bound variables. The
 * constructor maps the views and clears the root's tag. executeBindings only resets the dirty
 * flag, because nothing is written to the views.
 */
package app.databinding;

import io.swit.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class IconTextBindingImpl extends LayoutOnlyBinding {

    /**
     * Maps view ids to their slots in the array that mapBindings returns; slot 0 is the root, so
     * three slots are requested.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        viewIdMap.put(R.id.icon_view, 1);
        viewIdMap.put(R.id.name_view, 2);
    }

    /**
     * Starts at -1, so hasPendingBindings stays true until the first executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public IconTextBindingImpl(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        Object[] ret = ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap);
        ImageView iconView = (ImageView)ret[1];
        TextView nameView = (TextView)ret[2];
        ConstraintLayout rootLayout = (ConstraintLayout)ret[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * Accepts every id without storing the value, because no view in this layout depends on a
     * variable.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
