/*
 * Concrete data binding for a user row. setVariable stores a SimpleUser and marks it dirty.
 * executeBindings hands the user to two adapters for emailView and avatarView, and decides whether
 * nameView is shown. nameView stays visible only when the user is non-null, has a non-null role
 * and reports isGuest true; every other case hides it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ProfileBindingAdaptersKt;
import app.ui.workspace.WorkspaceBindingAdapters;
import io.swit.base.customviews.RoundProfileView;
import io.swit.base.customviews.component.SwitCheckBox;
import io.swit.base.database.model.SimpleUser;

public final class SimpleUserItemBinding extends UserProfileBinding11  {

    private static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        // The view at this id has no binding expression, so mapBindings places it in slot 4. Slots
        // 0 to 3 hold the root layout, avatar, email and name views, found by their binding tags.
        viewIds.put(2131362549, 4);
    }
    // variables
    private long dirtyFlags = -1;

    public SimpleUserItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5,
                null, SimpleUserItemBinding.viewIds));
    }

    private SimpleUserItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[3], (TextView) bindings[2],
                (RoundProfileView) bindings[1], (ConstraintLayout) bindings[0]);
        // mapped but not kept in a field
        final SwitCheckBox checkBox = (SwitCheckBox) bindings[4];
        // initialize
        this.nameView.setTag(null);
        this.emailView.setTag(null);
        this.avatarView.setTag(null);
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mark every binding dirty and request a rebind
        synchronized(this) {
            // The full-rebind bit 0x2 replaces the initial all-bits value. setVariable adds 0x1,
            // and the binding work runs while either bit is set.
            this.dirtyFlags = 0x2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean isVariableSet;
        if (8 == variableId) {
            this.user = (SimpleUser) variable;
            synchronized(this) {
                this.dirtyFlags |= 0x1L;
            }
            this.notifyPropertyChanged(8);
            super.requestRebind();
            isVariableSet = true;
        } else {
            isVariableSet = false;
        }
        return isVariableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SimpleUser userValue = this.user;
        String userRole = null;
        int nameViewVisibility = 0;
        boolean hasRole;
        if ((dirtyFlags & 0b11) != 0) {
            // With a null user the expression compares the null userRole to null, so hasRole is
            // false without calling getRole.
            hasRole = ((userValue != null) ? userValue.getRole() : userRole) != null;
            if ((dirtyFlags & 0b11) != 0) {
                if (hasRole) {
                    // 0x20 records in the local copy that the role is present. The guest check
                    // below reads isGuest only when this bit is set.
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
        } else {
            hasRole = false;
        }
        // the guest flag is only read when the user has a role
        boolean userIsGuest;
        if ((dirtyFlags & 0x20L) != 0 && userValue != null) {
            userIsGuest = userValue.isGuest();
        } else {
            userIsGuest = false;
        }
        if ((dirtyFlags & 0b11) != 0) {
            // Without a role the guest value is forced to false, whatever was read above.
            if (!hasRole) {
                userIsGuest = false;
            }
            if ((dirtyFlags & 0b11) != 0) {
                dirtyFlags |= userIsGuest ? 0x8L : 0x4L;
            }
            if (!userIsGuest) {
                // Example: a user with a role and isGuest true leaves visibility at 0, which is
                // View.VISIBLE. A user whose role is null, or a non-guest with a role, gets
                // View.GONE.
                nameViewVisibility = View.GONE;
            }
        }
        if ((dirtyFlags & 0b11) != 0) {
            this.nameView.setVisibility(nameViewVisibility);
            // Both adapters are called with the user even when it is null.
            WorkspaceBindingAdapters.bindSimpleUserName(this.emailView, userValue);
            ProfileBindingAdaptersKt.bindSimpleUser(this.avatarView, userValue);
        }
    }
}
