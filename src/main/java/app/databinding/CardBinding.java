/*
 * Holds a layout whose views carry no bound data: slot 0 of the mapBindings result is the
 * ConstraintLayout and slot 1, reached through sViewsWithIds, is read as a CardView. Construction
 * marks the binding dirty and asks for a rebind, and executeBindings only clears that dirty state.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class CardBinding
        extends EmptyBinding {

    /**
     * Maps a layout view id to its slot in the array that mapBindings returns; the one entry sends
     * that view to slot 1.
     */
    private static final  SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put( 2131362395, 1 );
    }

    private long mDirtyFlags;
    public CardBinding(@NonNull DataBindingComponent bindingComponent, @NonNull  final View root) {
        // Asks for two slots, which the next constructor unpacks by index.
        this(bindingComponent,root, ViewDataBinding.mapBindings(bindingComponent,root, 2, null,
                CardBinding.sViewsWithIds));
    }
    private CardBinding( androidx.databinding.DataBindingComponent bindingComponent, android.view.View root,  Object[] bindings) {
        this(bindingComponent, root,  (CardView) bindings[1],  (ConstraintLayout) bindings[0]);
    }
    private CardBinding( androidx.databinding.DataBindingComponent bindingComponent, android.view.View root,  CardView cardView, ConstraintLayout container) {
        super(bindingComponent, root);
        // Every bit is set first; invalidateAll at the end replaces this with 1.
        this.mDirtyFlags = (-1);
        container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 is the only dirty bit here; any non-zero value keeps hasPendingBindings true
            // until executeBindings runs.
            mDirtyFlags = (1);
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != (0)) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable  Object variable) {
        // Returns true for every id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all a rebind does, so hasPendingBindings reports false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
}
