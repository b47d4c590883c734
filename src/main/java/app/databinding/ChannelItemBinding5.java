/*
 * Binds a channel model to a list row. The constructor maps five view slots (four tagged, one from
 * VIEW_IDS), hands the layout, name text, icon and profile view to the base class, and schedules a
 * first bind. setVariable stores the channel under id 8 and marks bit 0x1. executeBindings takes
 * and clears the dirty bits under the lock, then sets the name text and passes the whole channel
 * to three ChannelBindingAdapters methods for the private icon and the profile view.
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

import app.channel.ui.ChannelBindingAdapters;
import io.swit.base.customviews.RoundProfileView;
import io.swit.base.database.model.Channel;

public final class ChannelItemBinding5 extends ChannelBindingBase2  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        // Only slot 4 comes from this map. Slots 0 to 3 are tagged views that the constructor
        // casts and passes to the base class.
        VIEW_IDS.put(2131365204, 4);
    }

    public ChannelItemBinding5(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, VIEW_IDS));
    }
    private ChannelItemBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[2]
            , (ImageView) bindings[3]
            , (RoundProfileView) bindings[1]
            );
        this.channelLayout.setTag(null);
        this.chNameText.setTag(null);
        this.privateIcon.setTag(null);
        this.profileView.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass runs with a null channel when none has been set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only id 8 stores a channel; other ids return false and change nothing.
            if (8 == variableId) {
                this.mInfo = (Channel) variable;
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
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mInfo is read once, outside the lock. With a null channel the name text is set with null
        // and all three adapters receive null.
        Channel info = mInfo;
        java.lang.String infoChName = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (info != null) {
                    infoChName = info.getChName();
                }

        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.chNameText, infoChName);
            // These adapters run whenever bit 0x1 or 0x2 is set, in the same pass as the name
            // text.
            ChannelBindingAdapters.bindPrivateVisibility(this.privateIcon, info);
            ChannelBindingAdapters.bindDmUser(this.profileView, info);
            // Both this call and the one above act on profileView. Swapping them would change
            // which one writes to that view last.
            ChannelBindingAdapters.bindUserProfileVisibility(this.profileView, info);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Field initializers run right after the super call returns, so these aliases of base-class
     * views are set before the constructor body tags and binds them.
     */
    private final ConstraintLayout channelLayout = rootLayout;
    private final TextView chNameText = nameText;
    private final ImageView privateIcon = iconView;
    private Channel mInfo;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): null
    flag mapping end*/
}
