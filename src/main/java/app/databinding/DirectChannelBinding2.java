/*
 * Binds a DirectChannel to a row with a profile view and a title: the channel's user goes to the
 * profile adapter, and that user's name goes to the title. The null-checked chain from channel to
 * user to name means an unset channel, or a channel with no user, binds a null user and null text.
 * Bit 0x1 marks a new channel and 0x2 an invalidation.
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

import app.binding.ProfileBindingAdaptersKt;
import io.swit.base.customviews.RoundProfileView;
import io.swit.base.database.model.DirectChannel;
import io.swit.base.database.model.User;

public final class DirectChannelBinding2 extends DirectChannelBinding {

    private static final SparseIntArray sViewsWithIds;

    private long mDirtyFlags = -1;
    /**
     * Field initializers run right after the superclass constructor returns, so these copies take
     * whatever avatar and name hold then, before the constructor body clears their tags.
     */
    private final RoundProfileView profile = avatar;
    private final TextView title = name;

    static {
        sViewsWithIds = new SparseIntArray();
        // A view found only by id lands in slot 3; it has no binding expression.
        sViewsWithIds.put(2131365790, 3);
    }

    public DirectChannelBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private DirectChannelBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the profile view, slot 2 the title and slot 0 the root layout.
        super(bindingComponent, root
                , (RoundProfileView) bindings[1], (TextView) bindings[2]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.profile.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DirectChannel channel = this.mChannel;
        java.lang.String channelUserUserName = null;
        User channelUser = null;
        
        if ((dirtyFlags & 0x3L) != 0) {
            if (channel != null) {
                // read channel.user
                channelUser = channel.getUser();
            }

            // Checked separately because the channel can be set while its user is null; either
            // missing link leaves the name null.
            if (channelUser != null) {
                // read channel.user.userName
                channelUserUserName = channelUser.getUserName();
            }
        }
        // Example: setVariable(8, channel) sets 0x1, and 0x1 & 0x3 is nonzero, so the profile and
        // the title rebind in the same pass.
        if ((dirtyFlags & 0x3L) != 0) {
            ProfileBindingAdaptersKt.bindUser(this.profile, channelUser);
            TextViewBindingAdapter.setText(this.title, channelUserUserName);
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
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (8 == variableId) {
            this.mChannel = (DirectChannel) variable;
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
}
