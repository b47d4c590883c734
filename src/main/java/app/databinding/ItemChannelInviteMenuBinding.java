/*
 * Concrete binding for a channel-invite menu row. It maps four slots and gives a text view, the
 * root ConstraintLayout and a plain view to the parent, while the image view in slot 1 is kept
 * only as a local. No view depends on a variable, so executeBindings only clears the dirty flags,
 * and setVariable reports success just for id 8.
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

import io.swit.base.database.model.Channel;

/**
 * @see app.databinding.TitleRowBinding
 */
public final class ItemChannelInviteMenuBinding extends TitleRowBinding  {

    /**
     * Slots 1 to 3 come from these view ids; slot 0 is the root layout, filled by mapBindings
     * without an entry here.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363547, 1);
        sViewsWithIds.put(2131363553, 2);
        sViewsWithIds.put(2131363545, 3);
    }

    private long mDirtyFlags = -1L;

    public ItemChannelInviteMenuBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4,
                null, sViewsWithIds));
    }

    private ItemChannelInviteMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[2], (ConstraintLayout) bindings[0], (View) bindings[3]);
        // Read only into a local, so this binding never updates the image.
        ImageView joinIcon = (ImageView) bindings[1];

        this.layoutRoot.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the only flag this class sets, and clearing it in executeBindings is all a
            // rebind does.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 8 is accepted but the layout does not use it
        if (8 == variableId) {
            Channel channel = (Channel) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so every field change is ignored.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
