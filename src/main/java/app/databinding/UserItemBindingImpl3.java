/*
 * Concrete binding that shows a SimpleUser as a name and an avatar. setVariable stores the user
 * and sets bit 1, and invalidateAll sets bit 2. executeBindings takes and clears the flags under
 * the lock, then passes the user to the two binding adapters. Both adapters run together whenever
 * either bit is set, and they receive null when no user has been set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ProfileBindingAdaptersKt;
import app.ui.workspace.WorkspaceBindingAdapters;
import io.swit.base.customviews.RoundProfileView;
import io.swit.base.database.model.SimpleUser;

public final class UserItemBindingImpl3 extends UserItemLayoutBinding {

    private static final SparseIntArray indexByViewId;
    static {
        indexByViewId = new SparseIntArray();
        // Slot 3, the check box, is the one found by ID; the other three slots are cast to the
        // root, the avatar and the name view in the constructor.
        indexByViewId.put(2131362549, 3);
    }

    private long dirtyFlags;
    private final TextView nameView;

    public UserItemBindingImpl3(final DataBindingComponent bindingComponent, final View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, (ViewDataBinding.IncludedLayouts) null, indexByViewId));
    }

    // The views are looked up once and handed to the real constructor.
    private UserItemBindingImpl3(final DataBindingComponent bindingComponent, final View view, final Object[] bindings) {
        super(bindingComponent, view, (ConstraintLayout) bindings[0], (RoundProfileView) bindings[1]);
        // Assigned after super returns, then replaced by 2 in invalidateAll, so a full bind is
        // pending from the start.
        this.dirtyFlags = -1L;
        final AppCompatCheckBox appCompatCheckBox = (AppCompatCheckBox) bindings[3];
        this.rootView.setTag((Object) null);
        (this.nameView = (TextView) bindings[2]).setTag((Object) null);
        this.avatar.setTag((Object) null);
        this.setRootTag(view);
        this.invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final SimpleUser user = this.user;
        // Mask 3 covers both bits. For example, after one completed bind, setting a new user
        // leaves the flags at 1, and 1 & 3 is non-zero, so the name and avatar are both rebound.
        if ((dirtyFlags & 0x3L) != 0x0L) {
            WorkspaceBindingAdapters.bindSimpleUserName(this.nameView, user);
            ProfileBindingAdaptersKt.bindSimpleUser(this.avatar, user);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        boolean b = true;
        if (8 == n) {
            this.user = (SimpleUser) o;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            this.notifyPropertyChanged(8);
            super.requestRebind();
            return b;
        }
        b = false;
        return b;
    }
}
