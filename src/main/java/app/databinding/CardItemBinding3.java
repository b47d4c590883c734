/*
 * Binds a card layout that declares no data variables. One mapBindings pass fills five view slots.
 * Slot 0 is the root, and slots 2 to 4 go to the superclass. Dirty-flag handling only records
 * whether a full invalidation is still waiting, and executeBindings clears it without updating any
 * view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class CardItemBinding3 extends IconTextBinding2 {
    /**
     * Maps each listed view id to its slot in the array that mapBindings returns. Slot 0 always
     * holds the root, so these four ids fill slots 1 to 4 of the five-slot array.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    private long dirtyFlags;

    static {
        viewIdMap.put(2131363395, 1);
        viewIdMap.put(2131363394, 2);
        viewIdMap.put(2131363396, 3);
        viewIdMap.put(2131363404, 4);
    }

    public CardItemBinding3(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 5, null, viewIdMap));
    }

    private CardItemBinding3(DataBindingComponent component, View view, Object[] mapBindings) {
        // Slots 2, 3 and 4 are passed to the superclass as an image view and two text views. Their
        // casts assume the layout puts those widget classes at those ids.
        super(component, view, (ImageView) mapBindings[2], (TextView) mapBindings[3], (TextView) mapBindings[4]);
        CardView cardView = (CardView) mapBindings[1];
        this.dirtyFlags = -1L;
        ((ConstraintLayout) mapBindings[0]).setTag(null);
        setRootTag(view);
        // Runs last, after the root tag is set, so that a first rebind is queued for the finished
        // binding.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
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
