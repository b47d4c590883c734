/*
 * Binds a card with an image but no variables. The constructor finds the card at slot 0 and the
 * image by id at slot 1, hands both to the superclass, and schedules one pass that only clears the
 * pending bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public final class ItemComponentImageBinding extends CardImageBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1 in the constructor, becomes 1 on invalidateAll and returns to 0 after each
     * pass.
     */
    private long pendingBits;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363485, 1);
    }

    public ItemComponentImageBinding(@NonNull DataBindingComponent bindingComponent,
                                     @NonNull View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    // Receives the views found once by mapBindings
    private ItemComponentImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (ImageView) bindings[1],
                (MaterialCardView) bindings[0]);
        pendingBits = -1L;
        // Clears the card's binding tag once mapBindings has located it; the card is also the root
        // in slot 0.
        cardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            pendingBits = 0L;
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
            pendingBits = 1L;
        }
        requestRebind();
    }

    /**
     * Returns true for any id and ignores the value, so nothing is stored and nothing is rebound.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
