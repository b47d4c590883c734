/*
 * Binds a User to a name text view and a RoundProfileView avatar. The constructor maps four views
 * with one id-only slot, clears the binding tags and calls invalidateAll. setVariable accepts id
 * 8, stores the user and sets bit 0x1. executeBindings snapshots and clears the flags under the
 * lock, writes the user name and passes the whole user to ProfileBindingAdaptersKt.bindUser.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.ProfileBindingAdaptersKt;
import io.swit.base.customviews.RoundProfileView;
import io.swit.base.database.model.User;

public final class UserItemBindingImpl2 extends UserProfileBinding3 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The single id-only view takes slot 3.
        sViewsWithIds.put(2131362538, 3);
    }
    private long mDirtyFlags = -1L;

    public UserItemBindingImpl2(DataBindingComponent bindingComponent, View root) {
        // Four slots: root at 0, avatar at 1, name at 2 and the id-mapped view at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private UserItemBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is passed as the text view and slot 1 as the avatar; the order must match the
        // superclass constructor.
        super(bindingComponent, root, (TextView) bindings[2]
            , (RoundProfileView) bindings[1]);
        final AppCompatRadioButton checkBox = (AppCompatRadioButton) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.nameText.setTag(null);
        this.avatarView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 alone is enough for the 0x3 test in executeBindings.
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Only id 8 is accepted. Any other id returns false and leaves mUser as it was.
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
        // No fields are observed, so a change to the user's name does not rebind until setVariable
        // or invalidateAll runs.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags in one locked step lets a setVariable during this pass
            // schedule its own pass.
            mDirtyFlags = 0;
        }
        User user = mUser;
        String userUserName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null user leaves the name null, and bindUser still receives that null user.
                if (user != null) {
                    // read user.userName
                    userUserName = user.getUserName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.nameText, userUserName);
            // The avatar gets the User object itself, not one of its fields.
            ProfileBindingAdaptersKt.bindUser(this.avatarView, user);
        }
    }
}
