/*
 * Binds a User and a current user id to a row with a name, profile image, job info and role label.
 * Each variable has its own dirty bit: 0x1 for the user, 0x2 for currentUserId and 0x4 for
 * invalidateAll. executeBindings uses the masks 0x5 and 0x6, so a change to one variable only
 * rewrites the views that depend on it. The role label is shown only when getRoleCheck() returns
 * 0, which is also the result for a null user.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.R;
import io.swit.base.customviews.RoundProfileView;
import io.swit.base.database.model.User;

import ui.adapters.ProfileBindingAdapterKt;
import app.search.adapter.SearchBindingAdapterKt;

public final class UserBinding extends app.databinding.UserBindingBase  {

    /**
     * Holds the three bits described above. The constructor's invalidateAll replaces the initial
     * -1 with 0x4.
     */
    private long mDirtyFlags = -1L;

    public UserBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are mapped: the root, profileView, name, roleText, keywordText and the id-only
        // text_view layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private UserBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (RoundProfileView) bindings[1])
        ;
        // view that only carries an id
        ConstraintLayout textViewLayout = (ConstraintLayout) bindings[5];
        this.roleText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.keywordText.setTag(null);
        this.name.setTag(null);
        this.profileView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit that appears in both 0x5 and 0x6, so invalidateAll rewrites
                // every view.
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
        // Id 9 is the current user id, cast to String, and id 8 is the user. Any other id returns
        // false.
        if (9 == variableId) {
            this.mCurrentUserId = (String) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(9);
            super.requestRebind();
        }
        else if (8 == variableId) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String currentUserId = this.mCurrentUserId;
        String userUserName = null;
        User user = this.mUser;
        boolean userRoleCheckUserNotHaveRole = false;
        int roleTextVisibility = 0;
        int userRoleCheck = 0;

        // Mask 0x5 matches when the user changed or after a full invalidation.
        if ((dirtyFlags & 0x5L) != 0) {



                if (user != null) {
                    // read user.userName
                    userUserName = user.getUserName();
                    // read user.roleCheck
                    userRoleCheck = user.getRoleCheck();
                }


                // read user.roleCheck == 0
                userRoleCheckUserNotHaveRole = (userRoleCheck) == (0);
            if((dirtyFlags & 0x5L) != 0) {
                if(userRoleCheckUserNotHaveRole) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            // read user.roleCheck == 0 ? View.VISIBLE : View.GONE
            roleTextVisibility = userRoleCheckUserNotHaveRole ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.roleText.setVisibility(roleTextVisibility);

            // keywordText is written twice when both masks match: first by bindJobInfo here, then
            // by bindKeyword in the 0x6 block below. name likewise gets setText first and
            // bindKeyword after.
            ProfileBindingAdapterKt.bindJobInfo(this.keywordText, user);

            TextViewBindingAdapter.setText(this.name, userUserName);

            ProfileBindingAdapterKt.bindUserImage(this.profileView, user);
        }
        // Mask 0x6 matches when currentUserId changed or after a full invalidation. After a change
        // to the user alone, bindKeyword is not called.
        if ((dirtyFlags & 0x6L) != 0) {
            SearchBindingAdapterKt.bindKeyword(this.keywordText, currentUserId);

            SearchBindingAdapterKt.bindKeyword(this.name, currentUserId);
        }
    }

    /**
     * Only text_view needs an id lookup, into slot 5. The bound views are found through their
     * binding tags.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_view, 5);
    }
}
