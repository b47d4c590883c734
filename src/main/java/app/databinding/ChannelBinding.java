/*
 * Shows a Channel's name in a row through data binding. Setting the channel variable marks bit 0x1
 * dirty and requests a rebind, and executeBindings then writes channel.getChName() into the name
 * TextView. The views listed in sViewsWithIds are located by id during mapBindings but get no
 * bound data; only container and name are handed to the base class. A null channel leaves the name
 * text null.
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
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.R;
import io.swit.base.customviews.RoundProfileView;
import io.swit.base.database.model.Channel;

public final class ChannelBinding extends app.databinding.ChannelBinding3  {

    /**
     * Bit 0x1 means the channel changed and 0x2 means a full invalidation. Either bit passes the
     * 0x3 mask in executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ChannelBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are mapped: the root, the name and the three id-only views whose slot numbers
        // come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ChannelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[1])
        ;
        // views that only carry an id
        ImageView hashIcon = (ImageView) bindings[3];
        ConstraintLayout header = (ConstraintLayout) bindings[2];
        RoundProfileView avatarView = (RoundProfileView) bindings[4];
        // Tags on the two bound views are cleared after mapping. The id-only views read above are
        // not stored.
        this.container.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x2 still passes the 0x3 mask, so the name is rewritten from
                // whichever channel is currently stored.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 8 is the channel. The cast throws ClassCastException for a non-Channel value. Null is
        // accepted and later produces a null name text.
        if (8 == variableId) {
            this.channel = (Channel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together under the lock. A setVariable that runs
            // during this pass therefore marks a fresh bit for the next pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String channelChName = null;
        Channel channel = this.channel;

        // With a null channel, channelChName stays null and setText receives null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (channel != null) {
                    // read channel.chName
                    channelChName = channel.getChName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.name, channelChName);
        }
    }

    /**
     * Maps view ids to slots in the bindings array: header goes to 2, hash_icon to 3 and
     * avatar_view to 4. Slots 0 and 1 are the root and the name, which are found through their
     * binding tags.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.hash_icon, 3);
        sViewsWithIds.put(R.id.avatar_view, 4);
    }
}
