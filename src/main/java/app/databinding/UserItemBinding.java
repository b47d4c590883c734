/*
 * Binds a User to a root row holding a name text view and a round profile avatar. setVariable or
 * invalidateAll sets a dirty bit and requests a rebind. executeBindings takes and clears the bits
 * under the instance lock, then applies the user to the name view through two adapters and to the
 * avatar through a profile adapter.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.ProfileBindingAdaptersKt;
import app.ui.workspace.WorkspaceBindingAdapters;
import io.swit.base.customviews.RoundProfileView;
import io.swit.base.database.model.User;

public final class UserItemBinding extends UserBinding2 {

    /**
     * Three tagged slots are mapped, with no id-only views.
     */
    public UserItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private UserItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the name text and slot 1 the avatar; slot 0 is the root layout.
        super(bindingComponent, root, (TextView) bindings[2], (RoundProfileView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.nameText.setTag(null);
        this.avatar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces the initial all-ones value with just the full-rebind bit
                // 0x2.
                mDirtyFlags = 0x2L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 8, the user, is accepted; other ids return false.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a user set during this pass triggers a later
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        User user = mUser;
        String userUserName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null user the name stays null, and every adapter receives null.
                if (user != null) {
                    // read user.userName
                    userUserName = user.getUserName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Both calls write to nameText in a fixed order: bindUserName first, then setText with
            // the user's name.
            WorkspaceBindingAdapters.bindUserName(this.nameText, user);
            TextViewBindingAdapter.setText(this.nameText, userUserName);
            ProfileBindingAdaptersKt.bindUser(this.avatar, user);
        }
    }
    // 0x1: user changed, 0x2: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Written by setVariable and read only in executeBindings.
     */
    private User mUser;
}
