/*
 * Keeps one User and the dirty flags that decide when ProfileBindingAdaptersKt.bindUser pushes it
 * into the profile view. setVariable and invalidateAll set bits and request a rebind;
 * executeBindings takes and clears the flags under the lock and then binds. onFieldChange ignores
 * every change, so edits inside a User already set do not rebind; only a new setVariable call or
 * invalidateAll does.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.binding.ProfileBindingAdaptersKt;
import io.swit.R;
import io.swit.base.customviews.RoundProfileView;
import io.swit.base.database.model.User;

/**
 * Row of the mention user list (layout item_mention_user): variable 8 is the User shown in the
 * profile view.
 */
public final class ItemMentionUserBinding extends ViewDataBinding {
    @NonNull
    public final RoundProfileView profile;
    @Nullable
    protected User mUser;
    // 0x1 = user changed, 0x2 = full rebind.
    private long mDirtyFlags = -1L;

    /**
     * The constructor's invalidateAll replaces the initial -1 with 0x2 and schedules the first
     * bind, so the profile is bound once even if no user is ever set, with mUser still null.
     */
    private ItemMentionUserBinding(@NonNull View root) {
        super(null, root, 0);
        this.profile = root.findViewById(R.id.profile);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static ItemMentionUserBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_mention_user, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ItemMentionUserBinding(root);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any other variable id is declined by returning false, leaving the flags untouched.
        if (8 != variableId) {
            return false;
        }
        this.mUser = (User) variable;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x3 covers both bits, so either a new user or a full rebind reaches bindUser; a null
        // mUser is passed on as it is.
        if ((dirtyFlags & 0x3L) != 0) {
            ProfileBindingAdaptersKt.bindUser(this.profile, this.mUser);
        }
    }
}
