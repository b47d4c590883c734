/*
 * Binds a simple user model to a single profile avatar view. setVariable stores the user and marks
 * bit 0x1, and invalidateAll replaces the flags with 0x2. executeBindings snapshots and clears the
 * flags under the binding's lock and, if either bit is set, hands the user, which may be null, to
 * the profile binding adapter.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ProfileBindingAdaptersKt;
import io.swit.base.customviews.RoundProfileView;
import io.swit.base.database.model.SimpleUser;

public final class UserAvatarBinding2 extends SimpleUserBinding {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * No ID-mapped views. Both the root and the avatar are found through binding tags.
     */
    private static final SparseIntArray VIEW_IDS = null;

    /**
     * Held here because the base class has no field for this view.
     */
    @NonNull
    private final RoundProfileView mboundView1;

    private long mDirtyFlags = -1;

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only ID 8 is accepted, and any other ID returns false.
        if (8 == variableId) {
            this.mUser = (SimpleUser) variable;
            synchronized (this) {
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

    public UserAvatarBinding2(DataBindingComponent dataBindingComponent, View root) {
        // Two slots: 0 is the root and 1 is the avatar.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 2, INCLUDES, VIEW_IDS));
    }

    private UserAvatarBinding2(DataBindingComponent dataBindingComponent, View root, Object[] mapBindings) {
        super(dataBindingComponent, root);
        ((ConstraintLayout) mapBindings[0]).setTag(null);
        this.mboundView1 = (RoundProfileView) mapBindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit, so the first pass runs the adapter even before a user is set.
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        SimpleUser simpleUser = this.mUser;

        // Either bit triggers the adapter. After construction the flags are 0x2, and after
        // setVariable they include 0x1.
        if ((dirtyFlags & 0x3L) != 0) {
            ProfileBindingAdaptersKt.bindSimpleUser(mboundView1, simpleUser);
        }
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
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes are ignored.
        return false;
    }
}
