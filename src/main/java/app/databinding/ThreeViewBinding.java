/*
 * Binds a layout of three fixed child views that has no data. It declares no variables, and its
 * binding pass only clears the dirty state. The three views are located through the ids in
 * viewsWithIds but are not retained.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class ThreeViewBinding extends BaseShimmerBinding {
    /**
     * Maps three child ids to slots 1 to 3 of the binding array; slot 0 is the root layout.
     */
    private static final SparseIntArray viewsWithIds;

    private long dirtyFlags;


    public ThreeViewBinding(DataBindingComponent dataBindingComponent, View view) {
        super(dataBindingComponent, view);
        this.dirtyFlags = -1;
        final Object[] mapBindings = mapBindings(dataBindingComponent, view, 4, null, viewsWithIds);
        final View firstView = (View) mapBindings[1];
        final View secondView = (View) mapBindings[2];
        final View thirdView = (View) mapBindings[3];
        ((ConstraintLayout) mapBindings[0]).setTag((Object) null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound; clearing the bit is what makes hasPendingBindings report false after
        // the first pass.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only bit this class uses.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public boolean setVariable(final int n, final Object o) {
        // Returns true for every id without storing anything.
        return true;
    }

    static {
        (viewsWithIds = new SparseIntArray()).put(2131362396, 1);
        viewsWithIds.put(2131362397, 2);
        viewsWithIds.put(2131362398, 3);
    }
}
