/*
 * Concrete data binding that shows a DmRoom's avatar and title. setVariable stores the room, sets
 * dirty bit 1 and requests a rebind. executeBindings then takes and clears the dirty flags under
 * this object's lock and writes the title and avatar. pendingFlags is the state shared between
 * setters and the rebind pass. The constructor maps the layout's six views once, clears their tags
 * and calls invalidateAll so the first pass binds.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.ProfileBindingAdaptersKt;
import io.swit.base.customviews.RoundProfileView;
import io.swit.base.database.model.DmRoom;

public final class DmRoomItemBinding2 extends DmRoomBinding4 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each listed view id to its slot in the array mapBindings returns; slots 3 to 5 are
     * filled but not handed to the superclass.
     */
    private static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(2131363372, 3);
        VIEW_IDS.put(2131363371, 4);
        VIEW_IDS.put(2131363637, 5);
    }

    /**
     * Starts at -1 so every bit reads as dirty until the constructor's invalidateAll replaces it
     * with 2.
     */
    private long pendingFlags = -1L;

    public DmRoomItemBinding2(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, sIncludes, VIEW_IDS));
    }

    private DmRoomItemBinding2(DataBindingComponent dataBindingComponent, View view, Object[] mapBindings) {
        // Slot 0 is the root, slot 1 the avatar and slot 2 the title; the casts throw if the
        // layout puts other view types there.
        super(dataBindingComponent, view, (RoundProfileView) mapBindings[1], (TextView) mapBindings[2]);
        ((ConstraintLayout) mapBindings[0]).setTag(null);
        this.avatarView.setTag(null);
        this.titleView.setTag(null);
        // Stores this binding on the root view so the binding can later be found from the view.
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected final void executeBindings() {
        long j;
        String str;
        // Copying and zeroing the flags under the lock means a setVariable racing this pass adds a
        // fresh bit for the next pass instead of being lost.
        synchronized (this) {
            j = this.pendingFlags;
            this.pendingFlags = 0;
        }
        DmRoom dmRoom = this.dmRoom;
        // Mask 3 covers bit 1 from setVariable and bit 2 from invalidateAll. A null room still
        // binds: the title becomes null and bindDmRoom receives null.
        if ((j & 3) == 0 || dmRoom == null) {
            str = null;
        } else {
            str = dmRoom.getTitle();
        }
        if ((j & 3) != 0) {
            ProfileBindingAdaptersKt.bindDmRoom(this.avatarView, dmRoom);
            TextViewBindingAdapter.setText(this.titleView, str);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.pendingFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning 2 rather than ORing drops bit 1, but the mask 3 check treats both bits
            // alike, so nothing is lost.
            this.pendingFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // 8 is the only variable id this layout accepts; any other id returns false, so the caller
        // can tell nothing was set.
        if (8 != i) {
            return false;
        }
        this.dmRoom = (DmRoom) obj;
        synchronized (this) {
            this.pendingFlags |= 1;
        }
        // Listeners hear of the change first, then requestRebind schedules executeBindings to
        // apply it.
        notifyPropertyChanged(8);
        super.requestRebind();
        return true;
    }
}
