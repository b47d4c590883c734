/*
 * Concrete data binding that shows a user's avatar and name, and shows or hides a status view by
 * the user's role check. setVariable stores the User and sets dirty bit 1. executeBindings takes
 * and clears the flags under the lock, computes the name and visibility, and writes all three
 * views. pendingFlags is the shared state; the constructor maps five views, clears their tags and
 * forces a full first bind.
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
import io.swit.base.database.model.User;

public final class UserRoleItemBinding extends UserItemBinding6 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray VIEW_IDS;

    static {
        VIEW_IDS = new SparseIntArray();
        // The listed view id gets slot 4 in the mapped array; that slot is not handed to the
        // superclass.
        VIEW_IDS.put(2131362534, 4);
    }

    /**
     * -1 keeps every bit dirty until invalidateAll in the constructor sets it to 2.
     */
    private long pendingFlags = -1L;

    public UserRoleItemBinding(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, sIncludes, VIEW_IDS));
    }

    private UserRoleItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] mapBindings) {
        // Slot 3 is the status view, slot 2 the name and slot 1 the avatar; the superclass takes
        // them in that order.
        super(dataBindingComponent, view, (TextView) mapBindings[3], (TextView) mapBindings[2], (RoundProfileView) mapBindings[1]);
        this.statusView.setTag(null);
        ((ConstraintLayout) mapBindings[0]).setTag(null);
        this.nameView.setTag(null);
        this.avatarView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected final void executeBindings() {
        long j;
        int i;
        String str;
        int i2;
        // Copy-and-clear under the lock means a setVariable during this pass sets a bit for the
        // next one instead of being lost.
        synchronized (this) {
            j = this.pendingFlags;
            this.pendingFlags = 0;
        }
        User user = this.user;
        if ((j & 3) != 0) {
            if (user != null) {
                str = user.getUserName();
                i2 = user.getRoleCheck();
            } else {
                str = null;
                // A null user is treated as role check 0, so the status view is shown for a
                // missing user.
                i2 = 0;
            }
            // the role view is only visible when the role check is 0
            boolean z = i2 == 0;
            if ((j & 3) != 0) {
                j = z ? j | 8 : j | 4;
            }
            // Worked case: getRoleCheck returning 0 gives VISIBLE, and any other value, such as 1,
            // gives GONE, which also frees the view's layout space.
            if (z) {
                i = View.VISIBLE;
            } else {
                i = View.GONE;
            }
        } else {
            str = null;
            // These defaults are never written, because the block below checks the same mask 3.
            i = 0;
        }
        if ((j & 3) != 0) {
            this.statusView.setVisibility(i);
            TextViewBindingAdapter.setText(this.nameView, str);
            // bindUser receives the user even when it is null, together with the cleared name.
            ProfileBindingAdaptersKt.bindUser(this.avatarView, user);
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
            // Bit 2 falls in mask 3, so this rebinds all three views on the next pass.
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
        // Only variable id 8 is accepted; other ids return false and leave the stored user
        // unchanged.
        if (8 != i) {
            return false;
        }
        this.user = (User) obj;
        synchronized (this) {
            this.pendingFlags |= 1;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
        return true;
    }
}
