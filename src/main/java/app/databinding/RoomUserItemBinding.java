/*
 * Concrete data binding that shows a room member's avatar and name. setVariable stores a RoomUser
 * and sets dirty bit 1. executeBindings takes and clears the flags under the lock, derives the
 * name and a User from the RoomUser, and writes both to the views. pendingFlags is the state
 * shared by the setter, invalidateAll and the rebind pass. The constructor maps five views, clears
 * their tags and forces the first full bind.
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
import io.swit.base.database.model.RoomUser;
import io.swit.base.database.model.User;

public final class RoomUserItemBinding extends RoomUserBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray VIEW_IDS;

    static {
        sIncludes = null;
        VIEW_IDS = new SparseIntArray();
        // The two listed view ids get slots 3 and 4 in the mapped array; neither slot is passed to
        // the superclass.
        VIEW_IDS.put(2131362561, 3);
        VIEW_IDS.put(2131363630, 4);
    }

    /**
     * -1 means everything is dirty until invalidateAll narrows it to 2.
     */
    private long pendingFlags = -1L;

    public RoomUserItemBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, sIncludes, VIEW_IDS));
    }

    private RoomUserItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] mapBindings) {
        // Slot 1 must be the RoundProfileView and slot 2 the name TextView; the casts fail if the
        // layout differs.
        super(dataBindingComponent, view, (RoundProfileView) mapBindings[1], (TextView) mapBindings[2]);
        this.avatarView.setTag(null);
        ((ConstraintLayout) mapBindings[0]).setTag(null);
        this.nameView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected final void executeBindings() {
        long j;
        String str;
        User user;
        // Copy-and-clear under the lock keeps a concurrent setVariable's bit for the next pass.
        synchronized (this) {
            j = this.pendingFlags;
            this.pendingFlags = 0;
        }
        RoomUser roomUser = this.roomUser;
        // A null roomUser still triggers a bind: the name is cleared and bindUser receives null.
        // getUserName and toUser are called only when the room user is present and dirty.
        if ((j & 3) == 0 || roomUser == null) {
            str = null;
            user = null;
        } else {
            str = roomUser.getUserName();
            user = roomUser.toUser();
        }
        if ((j & 3) != 0) {
            // The avatar is bound from the converted User rather than the RoomUser itself, so
            // bindUser's rules decide what is drawn.
            ProfileBindingAdaptersKt.bindUser(this.avatarView, user);
            TextViewBindingAdapter.setText(this.nameView, str);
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
            // Sets bit 2, which mask 3 treats the same as bit 1, so a full rebind rewrites both
            // views.
            this.pendingFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are tracked, so field changes never cause a rebind here.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int i, Object obj) {
        // Accepts only variable id 8; other ids return false without touching the stored room
        // user.
        if (8 != i) {
            return false;
        }
        this.roomUser = (RoomUser) obj;
        synchronized (this) {
            this.pendingFlags |= 1;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
        return true;
    }
}
