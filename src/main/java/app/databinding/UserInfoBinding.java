/*
 * Binds a user row: two badges, a role-and-email line, a name line and a profile image, all driven
 * by a User, plus a search keyword highlighted in the name line. setVariable stores the User under
 * id 8 (dirty bit 1) or the keyword string under id 9 (dirty bit 2), and invalidateAll sets bit 4.
 * executeBindings snapshots and clears the bits, then rebinds the User-driven views when mask 5
 * matches and the keyword when mask 6 matches. A full invalidate therefore runs both blocks.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ui.adapters.ProfileBindingAdapterKt;
import app.search.adapter.SearchBindingAdapterKt;
import app.ui.workspace.WorkspaceBindingAdapters;
import io.swit.base.customviews.RoundProfileView;
import io.swit.base.database.model.User;

public final class UserInfoBinding extends UserCardBinding {

    /**
     * Bit 1 = user changed, bit 2 = keyword changed, bit 4 = full rebind.
     */
    private long mDirtyFlags;
    // The base's views in its constructor order under the names this binding reads; nameView here is
    // the base's fourth view (the base's own nameView is the first).
    private final TextView adminBadgeView;
    private final ImageView meBadgeView;
    private final TextView roleEmailView;
    private final TextView nameView;

    public UserInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots and no id map: every view is found through its layout tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
    }

    private UserInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[3], (ImageView) bindings[5], (TextView) bindings[4],
            (TextView) bindings[2], (RoundProfileView) bindings[1]);
        this.mDirtyFlags = -1L;
        // The aliases are read back from the base after super() returns, so they hold the same
        // objects the base stored.
        this.adminBadgeView = super.nameView;
        this.meBadgeView = super.avatarView;
        this.roleEmailView = super.phoneView;
        this.nameView = super.roleView;
        // Each bound view's tag is cleared so it is not mapped as a binding view again.
        this.adminBadgeView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.meBadgeView.setTag(null);
        this.roleEmailView.setTag(null);
        this.nameView.setTag(null);
        this.profileView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Both variables are read once, so a setVariable during this pass marks the next pass
        // rather than changing this one.
        User data = this.mUser;
        String displayName = null;
        String dataUserName = this.mUserName;
        // Nonzero when the user changed (1) or a full rebind was requested (4).
        long userDirtyFlags = dirtyFlags & 5L;
        int adminBadgeVisibility = 0;
        int meBadgeVisibility;
        if (userDirtyFlags != 0L) {
            int roleCheck;
            boolean me;
            // A null user counts as role check 0 and not the current user, which leaves both
            // badges visible and the text null.
            if (data != null) {
                displayName = data.getUserName();
                roleCheck = data.getRoleCheck();
                me = data.isMe();
            } else {
                roleCheck = 0;
                me = false;
            }
            if (userDirtyFlags != 0L) {
                dirtyFlags |= me ? 64L : 32L;
            }
            // Example: a user with role check 2 who is the current user gives noRoleCheck false,
            // so both badges become GONE.
            boolean noRoleCheck = roleCheck == 0;
            // 8 == View.GONE: the second badge is hidden for the current user
            meBadgeVisibility = me ? View.GONE : View.VISIBLE;
            if ((dirtyFlags & 5L) != 0L) {
                dirtyFlags |= noRoleCheck ? 16L : 8L;
            }
            // The first badge is shown only when the role check is 0
            if (!noRoleCheck) {
                adminBadgeVisibility = View.GONE;
            }
        } else {
            meBadgeVisibility = 0;
        }
        // Nonzero when the keyword changed (2) or on a full rebind (4).
        long userNameDirtyFlags = 6L & dirtyFlags;
        // Runs for a user change or a full rebind, never for a keyword-only change; after
        // setVariable(9, text) the flags are 2, and 2 & 5 is 0.
        if ((dirtyFlags & 5L) != 0L) {
            this.adminBadgeView.setVisibility(adminBadgeVisibility);
            this.meBadgeView.setVisibility(meBadgeVisibility);
            TextView roleView = this.roleEmailView;
            // The role line is filled only for a non-null user; otherwise it is cleared.
            if (roleView != null) {
                // The line joins the role text and the email with a middle dot.
                roleView.setText(data != null ? data.getRoleText() + " · " + data.getEmail() : null);
            }
            // The name view is passed to three binders in a row: the user-name adapter, a direct
            // text set with the display name, and the keyword binder below, in that order.
            WorkspaceBindingAdapters.bindUserName(this.nameView, data);
            TextViewBindingAdapter.setText(this.nameView, displayName);
            ProfileBindingAdapterKt.bindUserImage(this.profileView, data);
        }
        // After a full rebind this runs after the user block, so the keyword is applied once the
        // name text has been set.
        if (userNameDirtyFlags != 0L) {
            SearchBindingAdapterKt.bindKeyword(this.nameView, dataUserName);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 lies in both masks 5 and 6, so one invalidate rebinds every view.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        // Each accepted id stores its value, sets its own dirty bit, notifies observers of that
        // property and schedules a rebind.
        if (8 == variableId) {
            this.mUser = (User) value;
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            notifyPropertyChanged(8);
            super.requestRebind();
        } else if (9 == variableId) {
            this.mUserName = (String) value;
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            notifyPropertyChanged(9);
            super.requestRebind();
        } else {
            // Ids other than 8 and 9 are reported as unhandled.
            return false;
        }
        return true;
    }
}
