/*
 * Binds a BrowseChannel to a list row by copying its chName into the one TextView that has a
 * binding expression. setVariable stores the channel and sets a dirty bit, then requestRebind
 * schedules executeBindings. executeBindings reads and clears the bits under the instance lock
 * before writing the text. Because the guard tests 0x3, either a channel change or a full rebind
 * refreshes the text.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import io.swit.base.database.model.BrowseChannel;

public final class BrowseChannelBinding4 extends BrowseChannelItemBinding {
    /**
     * Maps layout view ids to slots in the bindings array. The ids listed here fill slots 2 to 4,
     * and slots 0 and 1 are found through binding tags.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363372, 2);
        sViewsWithIds.put(2131363371, 3);
        sViewsWithIds.put(2131363292, 4);
    }
    @NonNull
    private final TextView mboundView1;

    public BrowseChannelBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns five views, placed by index as the tags and
        // sViewsWithIds direct.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private BrowseChannelBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[0]
            );
        // The icon and both guidelines are looked up only to complete the array; they stay in
        // locals and are not kept as fields.
        ImageView icon = (ImageView) bindings[4];
        Guideline rightGuideline = (Guideline) bindings[3];
        Guideline leftGuideline = (Guideline) bindings[2];
        this.mboundView1 = (TextView) bindings[1];
        // Clearing these tags removes the binding tag strings the mapper relied on, which leaves
        // the views' tags free.
        this.mboundView1.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets 0x2 so that the first executeBindings writes the text even when no channel has been
        // set; in that case the text becomes null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending channel bit, and 0x2 alone still passes
                // the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 8 is the only one accepted; any other id returns false and leaves the state
        // unchanged.
        if (8 == variableId) {
            this.mChannel = (BrowseChannel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // Notifies property listeners on this binding for id 8, then schedules a rebind, even
            // if the same channel is passed again.
            notifyPropertyChanged(8);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the flags are copied and zeroed under the lock, a setVariable that lands
            // during binding sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String channelChName = null;
        BrowseChannel channel = mChannel;

        // Example: after invalidateAll the flags are 0x2, and 0x2 & 0x3 = 0x2, so the name is
        // read. A later setVariable gives 0x1, which is also nonzero.
        if ((dirtyFlags & 0x3L) != 0) {
                if (channel != null) {
                    // read channel.chName
                    channelChName = channel.getChName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, channelChName);
        }
    }

    // dirty flags: 0x1L = channel changed, 0x2L = full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Holds the last channel passed to setVariable; it is null until one is set.
     */
    private BrowseChannel mChannel;
}
