/*
 * Binds a BrowseChannel and a keyword string onto one row: the channel name, a private-channel
 * icon and a member-count line. setVariable stores a variable, ORs its bit into mDirtyFlags (1 for
 * the channel, 2 for the keyword) and requests a rebind. executeBindings later takes and clears
 * those bits under the lock and writes only the views whose bits are set. invalidateAll sets bit
 * 4, which both masks in executeBindings include, so the first pass after construction fills every
 * view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.search.adapter.SearchBindingAdapterKt;
import io.swit.base.database.model.BrowseChannel;

public final class ChannelInfoBinding3 extends BrowseChannelBinding {

    /**
     * Maps view ids that carry no binding expression to their slots in the array built by
     * mapBindings; here two ids go to slots 4 and 5.
     */
    private static final SparseIntArray viewIndexMap = new SparseIntArray();

    private long mDirtyFlags = -1L;

    static {
        viewIndexMap.put(2131363372, 4);
        viewIndexMap.put(2131363371, 5);
    }

    public ChannelInfoBinding3(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a six-slot array: slot 0 is the root layout, slots 1 to 3 are the
        // bound views, and slots 4 and 5 come from viewIndexMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIndexMap));
    }

    private ChannelInfoBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1], (ImageView) bindings[2], (TextView) bindings[3]);
        // the guidelines are mapped by id but not kept as fields
        Guideline boundView5 = (Guideline) bindings[5];
        Guideline boundView4 = (Guideline) bindings[4];
        // Clears the tags the layout used to mark these views for mapBindings.
        nameView.setTag(null);
        iconView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        typeView.setTag(null);
        setRootTag(root);
        // Overwrites the -1 field value with only the invalidate bit, so the first executeBindings
        // refreshes everything.
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        // Copying and clearing the flags in one locked step means a setVariable that runs during
        // this pass marks fresh bits for the next pass instead of having them wiped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        BrowseChannel channel = this.channel;
        String keyword = title;
        // Mask 5 is the channel bit 1 plus the invalidate bit 4.
        long channelFlags = dirtyFlags & 5L;
        String chName = null;
        Object memberCount = null;
        int privateVisibility = 0;
        String memberCountText;

        if (channelFlags != 0L) {
            boolean isPrivate;
            // A null channel yields a null name, a GONE icon and a null format argument for the
            // member-count string.
            if (channel != null) {
                chName = channel.getChName();
                isPrivate = channel.isPrivate();
                memberCount = channel.getMemberCount();
            } else {
                chName = null;
                isPrivate = false;
            }
            if (channelFlags != 0L) {
                dirtyFlags |= isPrivate ? 16L : 8L;
            }
            privateVisibility = isPrivate ? View.VISIBLE : View.GONE;
            // Formats the member count through a string resource using the typeView's resources.
            memberCountText = typeView.getResources().getString(2132019130, memberCount);
        } else {
            memberCountText = null;
        }
        // Mask 6 is the keyword bit 2 plus the invalidate bit 4; setting only the keyword (flags
        // 2) skips the channel block and runs just bindKeyword.
        long titleFlags = 6L & dirtyFlags;
        if ((dirtyFlags & 5L) != 0L) {
            // Runs before bindKeyword, so on a pass where both bits are set the keyword is applied
            // to a name view that already holds the new name.
            TextViewBindingAdapter.setText(nameView, chName);
            iconView.setVisibility(privateVisibility);
            TextViewBindingAdapter.setText(typeView, memberCountText);
        }
        if (titleFlags != 0L) {
            SearchBindingAdapterKt.bindKeyword(nameView, keyword);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Variable ids 8 and 9 are the only ones this layout accepts; any other id returns false.
        if (8 == variableId) {
            this.channel = (BrowseChannel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(8);
            super.requestRebind();
        } else {
            if (9 != variableId) {
                return false;
            }
            title = (String) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(9);
            super.requestRebind();
        }
        return true;
    }
}
