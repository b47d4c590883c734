/*
 * Concrete binding that shows an AccountUser as an avatar and a user name. setVariable stores the
 * user and sets dirty bit 1, and invalidateAll sets bit 2. executeBindings runs on either bit,
 * handing the user to the avatar adapter and the user's name to the text view. The two views in
 * viewIdMap are mapped but never bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.ProfileBindingAdaptersKt;
import io.swit.base.customviews.RoundProfileView;
import io.swit.base.database.model.AccountUser;

public final class ProfileUserBinding extends AccountUserBinding {
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    private long dirtyFlags = -1;

    static {
        // Only the two unbound views need id entries; the avatar, the name and the root are found
        // through their binding tags, which the constructor clears.
        viewIdMap.put(2131362561, 3);
        viewIdMap.put(2131363630, 4);
    }

    public ProfileUserBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, (ViewDataBinding.IncludedLayouts)null, viewIdMap));
    }

    private ProfileUserBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // Slot 1 is the avatar and slot 2 the name; slot 0 is the root LinearLayout.
        super(bindingComponent, root, (RoundProfileView)objects[1], (TextView)objects[2]);
        // Views without bindings; cast only to check their types
        TextView textView = (TextView)objects[3];
        ImageView imageView = (ImageView)objects[4];
        this.avatar.setTag(null);
        ((LinearLayout)objects[0]).setTag(null);
        this.name.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        long l;
        synchronized (this) {
            l = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AccountUser accountUser = this.accountUser;
        String userName = null;
        // Bit 1 means the user changed and bit 2 a full invalidation, so masking with 3 runs the
        // update for either. Right after construction the flags are 2, and 2 & 3 = 2, so the views
        // are bound with a null user and a null name.
        long l2 = l & 3;
        if (l2 != 0 && accountUser != null) {
            userName = accountUser.getUserName();
        }
        if (l2 != 0) {
            // bindAccountUser is called even when the user is null, leaving that case to the
            // adapter.
            ProfileBindingAdaptersKt.bindAccountUser(this.avatar, accountUser);
            TextViewBindingAdapter.setText(this.name, userName);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        this.requestRebind();
    }

    @Override
    protected final boolean onFieldChange(int n, Object object, int n2) {
        return false;
    }

    @Override
    public final boolean setVariable(int n, Object object) {
        boolean bl;
        // Variable id 8 is the only one accepted; any other id returns false without changing
        // state.
        if (8 == n) {
            this.accountUser = (AccountUser)object;
            synchronized (this) {
                // ORing keeps a pending full-invalidation bit instead of replacing it.
                this.dirtyFlags |= 1L;
            }
            bl = true;
            this.notifyPropertyChanged(8);
            super.requestRebind();
        } else {
            bl = false;
        }
        return bl;
    }
}
