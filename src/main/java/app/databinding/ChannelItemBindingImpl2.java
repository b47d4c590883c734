/*
 * Concrete binding that shows one ChannelListItem as a row: the channel name goes into the radio
 * button's text, and the icon is visible only for a channel that is private and not direct.
 * Setting the item or invalidating sets dirty bits, and requestRebind schedules executeBindings.
 * That pass takes the bits under a lock and writes both views.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import io.swit.base.database.model.Channel;
import io.swit.base.database.model.ChannelListItem;

public final class ChannelItemBindingImpl2 extends ChannelListItemBinding2 {

    /**
     * Bit 1 means the item changed and bit 2 means invalidateAll ran; starting at -1 forces the
     * first pass to bind everything.
     */
    private long mDirtyFlags = -1L;

    public ChannelItemBindingImpl2(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings collects three views: index 0 is the root, 1 the radio button and 2 the
        // icon.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, null));
    }

    private ChannelItemBindingImpl2(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (ImageView) bindings[2], (AppCompatRadioButton) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The binding tags on the root and on both views are cleared once the views have been
        // mapped.
        this.icon.setTag(null);
        this.radioButton.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        long j;
        int i;
        boolean z;
        String str;
        // Reading and resetting the flags together means a change made during this pass marks the
        // binding again for the next pass.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ChannelListItem channelListItem = this.item;
        // Bits 1 and 2 are the only outside triggers; bits 4 to 32 are set only in this local
        // copy.
        long j2 = j & 3;
        String str2 = null;
        Channel channel = null;
        if (j2 != 0) {
            if (channelListItem != null) {
                channel = channelListItem.getChannel();
            }
            if (channel != null) {
                str2 = channel.getChName();
                z = channel.isDirect();
            } else {
                z = false;
            }
            // z2 is true for a non-direct channel, and only then is bit 32 set and isPrivate read
            // below. Example: a direct channel gives z2 false and bit 16, so the icon stays hidden
            // even if that channel is private.
            boolean z2 = !z;
            if (j2 != 0) {
                if (z2) {
                    j |= 32;
                } else {
                    j |= 16;
                }
            }
            z = z2;
            str = str2;
        } else {
            str = null;
            z = false;
        }
        // A null item or a null channel yields false here, so the icon becomes GONE.
        boolean isPrivate = ((j & 32) == 0 || channel == null) ? false : channel.isPrivate();
        long j3 = j & 3;
        if (j3 != 0) {
            if (!z) {
                isPrivate = false;
            }
            if (j3 != 0) {
                j |= isPrivate ? 8L : 4L;
            }
            // Example: a non-direct private channel gives isPrivate true and VISIBLE; a non-direct
            // public channel gives GONE.
            i = isPrivate ? View.VISIBLE : View.GONE;
        } else {
            i = 0;
        }
        if ((j & 3) != 0) {
            this.icon.setVisibility(i);
            TextViewBindingAdapter.setText(this.radioButton, str);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        // Only variable id 8 is handled; returning false tells the caller that this layout has no
        // such variable.
        if (8 != i) {
            return false;
        }
        this.item = (ChannelListItem) obj;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
        return true;
    }

    @Override
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}
