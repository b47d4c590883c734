/*
 * Binds a User to a row with a title, a subtitle and a profile view. setVariable stores the user
 * under variable id 8 and sets bit 1. executeBindings then shows the user name as the subtitle,
 * shows titleText only when getRoleCheck returns 0, and passes the user to bindUser. A null user
 * counts as role check 0 with no name. Dirty bits are taken and cleared under the object lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.ProfileBindingAdaptersKt;
import io.swit.base.customviews.RoundProfileView;
import io.swit.base.database.model.User;

public final class UserProfileBinding5 extends UserProfileBinding4 {

    private static final SparseIntArray SPARSE_IDS;

    static {
        SPARSE_IDS = new SparseIntArray();
        // Slot 4, an ImageView, is found by view id; slots 1 to 3 are found by tag.
        SPARSE_IDS.put(2131364706, 4);
    }

    private long dirtyFlags = -1L;

    public UserProfileBinding5(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, SPARSE_IDS));
    }

    private UserProfileBinding5(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1], (ImageView) bindings[4], (TextView) bindings[2], (RoundProfileView) bindings[3]);
        // Clears the tags on the tag-found views and on the root; the ImageView from slot 4 is
        // left as it is.
        this.titleText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.subtitleText.setTag(null);
        this.profileView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 forces a full pass; the constructor's call replaces the -1 start value.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (8 == variableId) {
            this.mUser = (User) variable;
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            notifyPropertyChanged(8);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        User user = this.mUser;
        String userUserName = null;
        int userRoleCheck = 0;
        int userRoleCheckViewGONEViewVISIBLE = 0;
        // Either bit 1 (a new user) or bit 2 (invalidateAll) makes this non-zero.
        long dirtyFlagsUser = dirtyFlags & 3L;
        if (dirtyFlagsUser != 0L) {
            if (user != null) {
                userUserName = user.getUserName();
                userRoleCheck = user.getRoleCheck();
            }
            boolean userRoleCheckIsZero = userRoleCheck == 0;
            if (dirtyFlagsUser != 0) {
                dirtyFlags |= userRoleCheckIsZero ? 8L : 4L;
            }
            // Example: a getRoleCheck of 2 gives GONE and hides titleText, while 0 or a null user
            // gives VISIBLE.
            userRoleCheckViewGONEViewVISIBLE = userRoleCheckIsZero ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 3L) != 0L) {
            this.titleText.setVisibility(userRoleCheckViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.subtitleText, userUserName);
            // bindUser also receives null when no user is set.
            ProfileBindingAdaptersKt.bindUser(this.profileView, user);
        }
    }
}
