/*
 * Concrete data binding that shows a UserBox through four BindingAdapters2 calls. setVariable
 * stores the user under variable id 8 and marks bit 0x1, invalidateAll marks bit 0x2, and either
 * requests a rebind; executeBindings then snapshots and clears the flags and, when either bit is
 * set, passes the current user to each adapter.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapter2.BindingAdapters2;
import io.swit.base.customviews.RoundProfileView;
import io.swit.base.database.model.UserBox;

public final class UserBoxBinding2 extends UserProfileBinding9 {
    @NonNull
    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        // A single id-mapped slot at index 4; slots 0 to 3 are the views cast in the constructor,
        // for an array size of 5.
        sViewsWithIds.put(2131362287, 4);
    }

    public UserBoxBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private UserBoxBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[2], (ImageView) bindings[3],
                (RoundProfileView) bindings[1]);
        titleView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        avatarView.setTag(null);
        profileView.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 0x2, so the first executeBindings runs all four adapter
        // calls.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variable, @Nullable Object variableValue) {
        boolean variableSet = true;
        // Any id other than 8 returns false and leaves the binding unchanged.
        if (8 == variable) {
            this.user = (UserBox) variableValue;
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

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserBox user = this.user;

        // A null user is passed to the adapters unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapters2.bindBoxName(this.titleView, user);
            BindingAdapters2.bindPrivateVisibility(this.avatarView, user);
            // profileView receives two adapter calls in this order, so the second sees whatever
            // state the first left on the view.
            BindingAdapters2.bindDmUser(this.profileView, user);
            BindingAdapters2.bindUserProfileVisibility(this.profileView, user);
        }
    }
}
