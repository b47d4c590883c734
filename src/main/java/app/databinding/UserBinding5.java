/*
 * Binds one User to a round avatar and a name text under a constraint-layout root. The user comes
 * in through variable id 8 and is kept in mPresence. setVariable and invalidateAll set separate
 * dirty bits and request a rebind, and executeBindings clears them under the lock and fills both
 * views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class UserBinding5 extends UserProfileBinding6  {

    /**
     * Two views found by id go to slots 3 and 4 and are not kept; only slots 1 and 2 reach the
     * superclass.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131362561, 3);
        sViewsWithIds.put(2131363630, 4);
    }

    public UserBinding5(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 to 2 come from tagged views and 3 and 4 from the id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private UserBinding5(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (io.swit.base.customviews.RoundProfileView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags mapBindings used to find the avatar, the root and the name.
        this.avatarView.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate bit 0x2, replacing the all-ones start value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 8 is accepted, and the value is cast to User; any other id returns false.
        if (8 == variableId) {
            // Stored in mPresence, while the flag map names the same value user.
            this.mPresence = (io.swit.base.database.model.User) variable;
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
    protected final boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together under the lock, so no concurrent change is
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            io.swit.base.database.model.User user = this.mPresence;
            java.lang.String userUserName = null;

        // Either the user bit or the invalidate bit refreshes both views.
        if ((dirtyFlags & 0x3L) != 0) {
                if (user != null) {
                    // read user.userName
                    userUserName = user.getUserName();
                }
            // bindUser receives the user even when it is null, and in that case the name text is
            // set to null.
            app.binding.ProfileBindingAdaptersKt.bindUser(this.avatarView, user);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, userUserName);
        }
    }
    /**
     * All ones at first, 0x2 after construction, and zero after each pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
    flag mapping end*/
}
