/*
 * Binds a User to a row's round avatar view. The constructors collect the inflated views into an
 * array, hand the avatar to the superclass and call invalidateAll, so the first pending rebind
 * draws the avatar. setVariable stores a user for variable id 8 and sets flag 0x1. executeBindings
 * then copies and clears the dirty flags under the object lock. If either the user flag or the
 * initial-pass flag 0x2 is set, it passes the avatar and the current user to the profile binding
 * adapter.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ProfileBindingAdaptersKt;
import io.swit.base.customviews.RoundProfileView;
import io.swit.base.database.model.User;

public final class ItemApprovalReferrerUserBinding extends UserProfileBinding8 {

    /**
     * Maps the name_view id to slot 2 of the array that mapBindings fills; the size 3 passed below
     * covers slots 0 to 2.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(app.R.id.name_view, 2);
    }

    public ItemApprovalReferrerUserBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ItemApprovalReferrerUserBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the avatar handed to the superclass, and slot 0 is the root layout whose tag
        // is cleared below.
        super(bindingComponent, root, (RoundProfileView) bindings[1]);
        ImageView nameView = (ImageView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.avatarView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                // Only 0x2 is set here, but it lies inside the 0x3 mask in executeBindings, so the
                // avatar is bound even if no user was ever set; a null user is then passed to
                // bindUser.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any id other than 8 is ignored and reported with false.
        if (8 == variableId) {
            this.mUser = (User) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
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
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setVariable that races with this pass
            // sets a fresh bit and causes another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        User user = this.mUser;
        if ((dirtyFlags & 0x3L) != 0) {
                ProfileBindingAdaptersKt.bindUser(this.avatarView, user);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
    flag mapping end*/
}
