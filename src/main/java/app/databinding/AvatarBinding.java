/*
 * Binds a SimpleUser to the round profile view in a user avatar layout. The public constructor
 * resolves four views in one pass. It hands the image and overflow views to the superclass and
 * keeps the profile view. setVariable stores the user and marks it dirty, and executeBindings
 * later pushes it into the profile view. A long of dirty bits, read and written under the instance
 * lock, records what must be rebound: bit 0x1 for the user and bit 0x2 for a full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import io.swit.base.customviews.RoundProfileView;
import io.swit.base.database.model.SimpleUser;
import app.binding.ProfileBindingAdaptersKt;

public final class AvatarBinding extends UserAvatarBinding {
    /**
     * Maps view ids to slots in the array that mapBindings returns; the views in slots 2 and 3 are
     * found by these ids.
     */
    private static final SparseIntArray viewsWithIds;
    
    private long dirtyFlags;
    private final RoundProfileView avatarView2;

    static {
        (viewsWithIds = new SparseIntArray()).put(2131364579, 2);
        viewsWithIds.put(io.swit.R.id.overflowView, 3);
    }

    public AvatarBinding(DataBindingComponent dataBindingComponent, View view) {
        // Four slots: 0 is the root layout, 1 the profile view, and 2 and 3 the views listed in
        // viewsWithIds.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 4, null, viewsWithIds));
    }

    // Receives the views looked up once by the public constructor
    private AvatarBinding(DataBindingComponent dataBindingComponent, View view, Object[] mapBindings) {
        super(dataBindingComponent, view, (ImageView)mapBindings[2], (View)mapBindings[3]);
        // Starts with every bit set; invalidateAll at the end then replaces this with just the
        // invalidation bit 0x2.
        this.dirtyFlags = -1;
        ((ConstraintLayout)mapBindings[0]).setTag((Object)null);
        this.avatarView2 = (RoundProfileView)mapBindings[1];
        this.avatarView2.setTag((Object)null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setVariable that runs during this pass
            // leaves its bit set for the next pass instead of losing it.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final SimpleUser user = this.user;
        // True when the user changed (0x1) or everything was invalidated (0x2). After construction
        // the flags are 0x2, so the first pass binds even a user that was never set, which is
        // null.
        if ((dirtyFlags & 0x3L) != 0x0L) {
            ProfileBindingAdaptersKt.bindSimpleUser(this.avatarView2, user);
        }
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(final int n, final Object o) {
        boolean b = true;
        // Only variable id 8 is handled; any other id returns false, telling the caller it was not
        // set here.
        if (8 == n) {
            this.user = (SimpleUser)o;
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            this.notifyPropertyChanged(8);
            super.requestRebind();
        }
        else {
            b = false;
        }
        return b;
    }

    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
}
