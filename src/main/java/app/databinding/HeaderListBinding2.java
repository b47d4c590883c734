/*
 * Binds a header-and-list layout that declares no data variables. One mapBindings pass fills seven
 * view slots, and four of them are handed to the superclass. Because nothing is bound, a rebind
 * only clears the single dirty flag set by invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import io.swit.base.customviews.builder.component.HeaderComponent;

public final class HeaderListBinding2 extends HeaderListBinding {
    /**
     * Gives each id its slot index. Slot 0 is the root, and slots 1 to 6 come from these entries.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    private long dirtyFlags;

    static {
        viewIdMap.put(2131362683, 1);
        viewIdMap.put(2131362685, 2);
        viewIdMap.put(2131363105, 3);
        viewIdMap.put(2131363091, 4);
        viewIdMap.put(2131363102, 5);
        viewIdMap.put(2131363108, 6);
    }

    public HeaderListBinding2(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, null, viewIdMap));
    }

    private HeaderListBinding2(DataBindingComponent component, View view, Object[] mapBindings) {
        // The superclass receives slots 1, 2, 4 and 3, in that order. The argument order, not the
        // slot order, decides which view fills which superclass field.
        super(component, view, (HeaderComponent) mapBindings[1], (RecyclerView) mapBindings[2], (ImageView) mapBindings[4], (ConstraintLayout) mapBindings[3]);
        ImageView imageView2 = (ImageView) mapBindings[5];
        TextView textView = (TextView) mapBindings[6];
        this.dirtyFlags = -1L;
        ((ConstraintLayout) mapBindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
