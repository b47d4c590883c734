/*
 * Binds a search-results row whose mIndex chooses between two states. An index of -1 hides the
 * row's layout and shows the divider; any other index shows the layout and hides the divider.
 * setVariable with id 8 stores the index and sets bit 1, invalidateAll sets bit 2, and
 * executeBindings applies both visibilities when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.swit.base.customviews.component.SwitButton;

public final class ItemSearchMoreBinding extends SimpleLayoutBinding3 {

    private static final SparseIntArray sViewsWithIds;
    private long pendingBits;
    /**
     * Held here because the superclass receives only the layout; it is the only other view this
     * binding changes.
     */
    private final View divider;

    static {
        sViewsWithIds = new SparseIntArray();
        // The SwitButton in slot 3 is found by id; slots 0 to 2 come from binding tags.
        sViewsWithIds.put(2131365024, 3);
    }

    public ItemSearchMoreBinding(@NonNull DataBindingComponent bindingComponent,
                                 @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    // Receives the views found once by mapBindings
    private ItemSearchMoreBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (ConstraintLayout) bindings[2]);
        pendingBits = -1L;
        SwitButton more = (SwitButton) bindings[3];
        rootLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        divider = (View) bindings[1];
        divider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = pendingBits;
            pendingBits = 0L;
        }
        int index = this.mIndex;
        boolean indexIsMore = false;
        int rootLayoutVisibility = 0;
        int dividerVisibility = 0;
        if ((flags & 3L) != 0L) {
            // Example: index 0 gives rootLayout VISIBLE and divider GONE, while index -1 gives
            // rootLayout GONE and divider VISIBLE.
            indexIsMore = index == -1;
            if ((flags & 3L) != 0L)
                flags |= indexIsMore ? 8L : 4L;
            if ((flags & 3L) != 0L)
                flags |= indexIsMore ? 32L : 16L;
            rootLayoutVisibility = indexIsMore ? View.GONE : View.VISIBLE;
            dividerVisibility = indexIsMore ? View.VISIBLE : View.GONE;
        }
        if ((flags & 3L) != 0L) {
            rootLayout.setVisibility(rootLayoutVisibility);
            divider.setVisibility(dividerVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingBits != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 2, which replaces any pending bit 1; mask 3 still triggers the apply block.
            pendingBits = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (8 == variableId) {
            // A null Integer fails unboxing here; any other id returns false.
            this.mIndex = (Integer) variable;
            synchronized (this) {
                pendingBits |= 1L;
            }
            notifyPropertyChanged(8);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
