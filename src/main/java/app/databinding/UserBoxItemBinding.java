/*
 * Concrete data binding for a UserBox row. setVariable stores the box and marks it dirty.
 * executeBindings passes the box, null included, to four adapters: one applied to nameView, one to
 * avatarView and two to profileView.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.adapter2.BindingAdapters2;
import io.swit.base.customviews.RoundProfileView;
import io.swit.base.database.model.UserBox;

public final class UserBoxItemBinding extends UserProfileBinding10  {

    private static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        // These two ids have no binding expressions, so mapBindings puts their views in slots 4
        // and 5. Slots 0 to 3 come from binding tags.
        viewIds.put(2131362287, 4);
        viewIds.put(2131362933, 5);
    }
    // variables
    private long dirtyFlags = -1;
    /**
     * Field initializers run after the superclass constructor returns. nameText already holds what
     * that constructor assigned, so nameView refers to the same TextView.
     */
    private final TextView nameView = nameText;

    public UserBoxItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6,
                null, UserBoxItemBinding.viewIds));
    }

    private UserBoxItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives slots 2, 3 and 1. Slot 0, the root ConstraintLayout, has its tag
        // cleared below but is not stored.
        super(bindingComponent, root, (TextView) bindings[2], (ImageView) bindings[3],
                (RoundProfileView) bindings[1]);
        // views that are mapped but not kept in fields
        final RadioButton checker = (RadioButton) bindings[4];
        final View separator = (View) bindings[5];
        // initialize
        this.nameView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.avatarView.setTag(null);
        this.profileView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mark every binding dirty and request a rebind
        synchronized(this) {
            // 0x2 marks a full rebind and 0x1 a changed user. executeBindings rebinds all four
            // adapters when either bit is present.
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
        // Only variable id 8 is recognized; other ids return false and leave the flags unchanged.
        if (8 == variableId) {
            this.user = (UserBox) variable;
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
            // Clearing under the lock means a user set during this pass sets new bits and triggers
            // another pass.
            this.dirtyFlags = 0;
        }
        UserBox userValue = this.user;
        if ((dirtyFlags & 0b11) != 0) {
            BindingAdapters2.bindBoxName(this.nameView, userValue);
            BindingAdapters2.bindPrivateVisibility(this.avatarView, userValue);
            BindingAdapters2.bindDmUser(this.profileView, userValue);
            BindingAdapters2.bindUserProfileVisibility(this.profileView, userValue);
        }
    }
}
