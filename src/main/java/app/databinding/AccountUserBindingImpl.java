/*
 * Binds an AccountUser and a separate keyword string onto a profile row: the user's name, avatar
 * and a role description, with the keyword also applied to the name view. setVariable stores
 * either value, sets its bit in mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears the flags under the object lock and updates only the views whose inputs changed. Bit 0x1
 * tracks the user, 0x2 the keyword and 0x4 a full refresh from invalidateAll. The mask 0x5
 * therefore means "user changed or refresh", and 0x6 means "keyword changed or refresh".
 */
package app.databinding;

import io.swit.R;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.ProfileBindingAdaptersKt;
import app.search.adapter.SearchBindingAdapterKt;
import io.swit.base.database.model.AccountUser;

public final class AccountUserBindingImpl extends AccountUserBinding2  {

    /**
     * Maps layout ids to slots in the array that mapBindings fills. Slots 0 to 3 hold the root and
     * the views passed to the superclass, and slots 4 to 11 hold these id-only views, 12 slots in
     * all.
     */
    private static final  android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.avatar_holder, 4);
        sViewsWithIds.put(R.id.status_holder, 5);
        sViewsWithIds.put(R.id.status_icon, 6);
        sViewsWithIds.put(R.id.status_name, 7);
        sViewsWithIds.put(R.id.status_off, 8);
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.top_pick, 10);
        sViewsWithIds.put(R.id.checkbox, 11);
    }

    /**
     * Starts with every bit set, but the constructor's call to invalidateAll replaces this with
     * the single refresh bit 0x4 before any binding runs.
     */
    private long mDirtyFlags = -1L;

    public AccountUserBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private AccountUserBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[2]
            , (io.swit.base.customviews.RoundProfileView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // the remaining views are only type-checked
        androidx.appcompat.widget.AppCompatCheckBox checkbox = (androidx.appcompat.widget.AppCompatCheckBox) bindings[11];
        androidx.constraintlayout.widget.ConstraintLayout avatarHolder = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        android.widget.TextView topPick = (android.widget.TextView) bindings[10];
        android.widget.TextView statusName = (android.widget.TextView) bindings[7];
        android.widget.TextView statusIcon = (android.widget.TextView) bindings[6];
        androidx.constraintlayout.widget.ConstraintLayout statusHolder = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        androidx.constraintlayout.widget.Group statusOff = (androidx.constraintlayout.widget.Group) bindings[8];
        android.widget.LinearLayout toolbar = (android.widget.LinearLayout) bindings[9];
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.nameView.setTag(null);
        this.avatarView.setTag(null);
        this.descriptionView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending 0x1 or 0x2 is folded into the refresh
                // bit, which both masks 0x5 and 0x6 include.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Id 8 carries the AccountUser and id 9 the keyword string. Any other id leaves the
            // binding unchanged and returns false.
            if (8 == variableId) {
                this.accountUser = (AccountUser) variable;
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(8);
                super.requestRebind();
            }
            else if (9 == variableId) {
                this.name = (String) variable;
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                notifyPropertyChanged(9);
                super.requestRebind();
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means a setVariable that runs during this
        // pass leaves a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AccountUser accountUser = this.accountUser;
        java.lang.String name = this.name;
        java.lang.String nameUserName = null;
        java.lang.String accountUserRole = null;
        boolean nameUserNameIsEmpty = false;
        boolean accountUserRoleGuest = false;
        boolean showUserRole = false;
        int nameUserNameVisibility = 0;
        int accountUserRoleVisibility = 0;

        if ((dirtyFlags & 0x5L) != 0) {

                if (accountUser != null) {
                    nameUserName = accountUser.getUserName();
                    accountUserRole = accountUser.getRole();
                }

                // A null user or null user name counts as not empty, so the name view stays
                // visible; only an empty string such as "" makes it GONE.
                nameUserNameIsEmpty = ((nameUserName) != null) ? (nameUserName.isEmpty()) : false;
                if((dirtyFlags & 0x5L) != 0) {
                    if(nameUserNameIsEmpty) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                // Bits 0x10 and 0x8 record whether the role is "guest". The 0x8 case below then
                // compares the role with "40" only for roles that are not "guest".
                accountUserRoleGuest = ((accountUserRole) != null) ? (accountUserRole.equals("guest")) : false;
                if((dirtyFlags & 0x5L) != 0) {
                    if(accountUserRoleGuest) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }

                nameUserNameVisibility = ((nameUserNameIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // With a null user the role is null, so showUserRole stays false and the description is
        // hidden.
        if ((dirtyFlags & 0x8L) != 0 && accountUserRole != null) {
            showUserRole = accountUserRole.equals("40");
        }
        if ((dirtyFlags & 0x5L) != 0) {
                // the role is shown for guests and for role "40"
                if (accountUserRoleGuest) {
                    showUserRole = true;
                }
                if((dirtyFlags & 0x5L) != 0) {
                    if(showUserRole) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }

                // Example: role "guest" gives VISIBLE, role "40" gives VISIBLE, and role "member"
                // or a null role gives GONE.
                accountUserRoleVisibility = showUserRole ? (android.view.View.VISIBLE) : (android.view.View.GONE);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.nameView, nameUserName);
            this.nameView.setVisibility(nameUserNameVisibility);
            ProfileBindingAdaptersKt.bindAccountUser(this.avatarView, accountUser);
            this.descriptionView.setVisibility(accountUserRoleVisibility);
        }
        // Runs after the plain setText above, so on a full refresh the keyword binding is applied
        // to the name view last. When only the keyword changes (bit 0x2), the name text and
        // visibility are left as they were.
        if ((dirtyFlags & 0x6L) != 0) {
            SearchBindingAdapterKt.bindKeyword(this.nameView, name);
        }
    }
}
