/*
 * Shows a Channel's name and description in a row. The whole row is hidden when the channel has no
 * workspace id, and the description is hidden when it is null or empty. setVariable stores the
 * channel and sets dirty bit 0x1, and invalidateAll sets 0x2. executeBindings snapshots the bits,
 * derives the text and visibilities, and applies them only when one of those two bits is set. The
 * higher bits 0x4 to 0x80 record which branch each derived value took during that pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import io.swit.base.database.model.Channel;

public final class ChannelInfoBinding extends ChannelItemBinding3 {
    /**
     * Slots 4 to 13 of the binding array are found by these ids; slots 0 to 3 are the views
     * handled directly in the constructor.
     */
    private static final SparseIntArray viewsWithIds;
    private long dirtyFlags;

    static {
        (viewsWithIds = new SparseIntArray()).put(2131362446, 4);
        ChannelInfoBinding.viewsWithIds.put(2131364635, 5);
        ChannelInfoBinding.viewsWithIds.put(2131362935, 6);
        ChannelInfoBinding.viewsWithIds.put(2131363224, 7);
        ChannelInfoBinding.viewsWithIds.put(2131362936, 8);
        ChannelInfoBinding.viewsWithIds.put(2131363507, 9);
        ChannelInfoBinding.viewsWithIds.put(2131362937, 10);
        ChannelInfoBinding.viewsWithIds.put(2131365197, 11);
        ChannelInfoBinding.viewsWithIds.put(2131362933, 12);
        ChannelInfoBinding.viewsWithIds.put(2131363443, 13);
    }

    public ChannelInfoBinding(DataBindingComponent dataBindingComponent, View view) {
        // Fourteen slots, matching the highest index, 13, in viewsWithIds.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 14, null, ChannelInfoBinding.viewsWithIds));
    }

    // Receives the views looked up once by the public constructor
    private ChannelInfoBinding(DataBindingComponent dataBindingComponent, View view, Object[] mapBindings) {
        // Passes nine of the views to the superclass in the order its constructor expects. The
        // slots are not in ascending order, so any layout change means rechecking each index.
        super(dataBindingComponent, view,
                (ConstraintLayout) mapBindings[1],
                (TextView) mapBindings[2],
                (View) mapBindings[8],
                (TextView) mapBindings[7],
                (TextView) mapBindings[13],
                (TextView) mapBindings[9],
                (TextView) mapBindings[5],
                (TextView) mapBindings[3],
                (TextView) mapBindings[11]);
        // Starts with every bit set; invalidateAll replaces this with the invalidation bit 0x2.
        this.dirtyFlags = -1L;
        final ConstraintLayout innerLayout = (ConstraintLayout) mapBindings[4];
        final View bottomLine = (View) mapBindings[12];
        final View topLine = (View) mapBindings[6];
        final View middleLine = (View) mapBindings[10];

        this.root.setTag((Object) null);
        this.nameView.setTag((Object) null);
        ((ConstraintLayout) mapBindings[0]).setTag((Object) null);
        this.subtitleView.setTag((Object) null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final Channel channel = this.channel;
        // Bits 0x1 (channel set) and 0x2 (invalidated); zero means nothing this binding shows has
        // changed.
        long changed = dirtyFlags & 0x3L;
        int hiddenVisibility = View.GONE;
        boolean hideDesc = true;
        String chDesc = null;
        int descVisibility = 0;
        String chName;
        int descIsNull;
        int visibility;
        if (changed != 0x0L) {
            String wsID;
            // A null channel leaves the name, description and workspace id all null, which hides
            // both the row and the description.
            if (channel != null) {
                chName = channel.getChName();
                chDesc = channel.getChDesc();
                wsID = channel.getWsID();
            }
            else {
                wsID = null;
                chName = null;
            }
            if (chDesc == null) {
                descIsNull = 1;
            }
            else {
                descIsNull = 0;
            }
            int wsIdIsNull;
            if (wsID == null) {
                wsIdIsNull = 1;
            }
            else {
                wsIdIsNull = 0;
            }
            if (changed != 0x0L) {
                if (descIsNull != 0) {
                    // Bits 0x8 and 0x4 record whether the description was null; bit 0x4 later
                    // gates the isEmpty check.
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0x0L) {
                dirtyFlags |= wsIdIsNull != 0 ? 0x20L : 0x10L;
            }
            // The container is hidden when the channel has no workspace id
            visibility = wsIdIsNull != 0 ? View.GONE : View.VISIBLE;
        }
        else {
            // These defaults are never applied, because with no change the final block is skipped
            // as well.
            chName = null;
            visibility = 0;
            descIsNull = 0;
        }
        // Only a non-null description is checked for emptiness. A null one yields false here and
        // is handled by hideDesc staying true.
        final boolean descEmpty = (0x4L & dirtyFlags) != 0x0L && chDesc != null ? chDesc.isEmpty() : false;
        long changedAgain = dirtyFlags & 0x3L;
        if (changedAgain != 0x0L) {
            // The description is hidden when it is missing or empty
            if (descIsNull == 0) {
                // Traces: a null description keeps hideDesc true, giving GONE; "" gives descEmpty
                // true, giving GONE; "Team chat" gives false, giving VISIBLE.
                hideDesc = descEmpty;
            }
            if (changedAgain != 0x0L) {
                dirtyFlags |= hideDesc ? 0x80L : 0x40L;
            }
            descVisibility = !hideDesc ? View.VISIBLE : hiddenVisibility;
        }
        // All four view updates happen together, so the row visibility and the description's text
        // and visibility come from the same channel snapshot.
        if ((dirtyFlags & 0x3L) != 0x0L) {
            this.root.setVisibility(visibility);
            TextViewBindingAdapter.setText(this.nameView, (CharSequence) chName);
            TextViewBindingAdapter.setText(this.subtitleView, (CharSequence) chDesc);
            this.subtitleView.setVisibility(descVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(final int n, final Object o) {
        boolean b = true;
        if (8 == n) {
            this.channel = (Channel) o;
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            this.notifyPropertyChanged(8);
            super.requestRebind();
        } else {
            b = false;
        }
        return b;
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
}
