/*
 * Concrete binding for a channel-category row that writes the category's type into the title view.
 * setVariable stores the ChannelCategory in the base's channel field, sets dirty bit 1 and
 * requests a rebind. executeBindings then snapshots and clears the dirty bits, and it rebinds the
 * title when bit 1 (new channel) or bit 2 (full invalidate) is set.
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

import app.channel.ui.ChannelBindingAdapters;
import io.swit.base.database.model.ChannelCategory;

public final class ChannelCategoryBinding3 extends ChannelCategoryBinding2 {

    /**
     * Maps three view ids to slots 2, 3 and 4; slots 0 and 1, the root and the title, are found
     * through their tags.
     */
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362933, 2);
        sViewsWithIds.put(2131362721, 3);
        sViewsWithIds.put(2131363292, 4);
    }

    public ChannelCategoryBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // A 5-slot bindings array: root, title and the three views keyed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ChannelCategoryBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ConstraintLayout) bindings[0], (TextView) bindings[1]);
        // Type checks of the views bound by id; the views themselves are not kept
        ConstraintLayout innerLayout = (ConstraintLayout) bindings[3];
        View spacerView = (View) bindings[2];
        ImageView iconImage = (ImageView) bindings[4];
        this.mDirtyFlags = -1L;
        // Clearing these tags stops the tagged views from being mapped as binding views again.
        this.root.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        // Stays null when no channel is set, so the adapter then receives null.
        String s = null;
        synchronized (this) {
            // The flags are copied and reset under the lock, so a setVariable arriving during this
            // pass marks the next pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ChannelCategory data = this.channel;
        // Mask 3 covers bit 1 (channel set) and bit 2 (invalidateAll); for example, after
        // setVariable(8, category) the flags are 1 and 1 & 3 is nonzero, so the title is rebound.
        if ((dirtyFlags & 3) != 0) {
            if (data != null) {
                s = data.getType();
            }
        }
        if ((dirtyFlags & 3) != 0) {
            ChannelBindingAdapters.bindCategoryName(this.title, s);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 is a full rebind; it lies inside mask 3 in executeBindings, so the title is
            // bound on the first pass even before a channel is set.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        // Variable id 8 is the only one accepted; it marks bit 1, notifies observers of property 8
        // and schedules a rebind.
        if (8 == variableId) {
            this.channel = (ChannelCategory) value;
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(8);
            super.requestRebind();
        } else {
            // Returning false tells the caller that this binding does not own the variable.
            return false;
        }
        return true;
    }
}
