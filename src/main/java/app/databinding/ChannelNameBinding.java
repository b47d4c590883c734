/*
 * Shows a Channel's name in a TextView. setVariable stores the channel under id 8 and sets dirty
 * bit 1, invalidateAll sets bit 2, and executeBindings takes and clears the flags under the lock,
 * then writes getChName to the name view when either bit was set. The container and the name view
 * come from a two-slot mapBindings result with no id table.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import io.swit.base.database.model.Channel;

public final class ChannelNameBinding
        extends ChannelBinding3 {

    private long mDirtyFlags;
    public ChannelNameBinding( @NonNull
                               final DataBindingComponent bindingComponent,  @NonNull
                               final View  root) {
        // A null id table means only the two slots, 0 for the container and 1 for the name view,
        // are filled.
        this(bindingComponent,root, ViewDataBinding.mapBindings(bindingComponent,root, 2, null,
                null));
    }
    private ChannelNameBinding( androidx.databinding.DataBindingComponent bindingComponent, android.view.View  root,  Object[] bindings) {
        this(bindingComponent, root,  (ConstraintLayout) bindings[0],  (TextView) bindings[1]);
    }
    private ChannelNameBinding( androidx.databinding.DataBindingComponent bindingComponent, android.view.View  root,  androidx.constraintlayout.widget.ConstraintLayout container,  TextView name) {
        super(bindingComponent, root, container, name);
        // Starts with all bits set; invalidateAll at the end narrows this to bit 2.
        this.mDirtyFlags = (-1);
        this.container.setTag(null);
        this.name.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = (2);
        }
        requestRebind();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != (0)) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable  Object variable) {
        boolean variableSet = true;
        // Only id 8 is accepted, and a value that is neither a Channel nor null makes the cast
        // throw ClassCastException; any other id returns false and changes nothing.
        if (8 == variableId) {
            this.channel = (Channel) variable;
            synchronized(this) {
                // OR keeps a pending bit 2, so one rebind covers both changes.
                mDirtyFlags |= (1);
            }
            notifyPropertyChanged(8);
            super.requestRebind();
        } else {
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
        java.lang.String channelChName = null;
         Channel Channel = this.channel;

        // Mask 0x3 covers both bits: flags 1 after setVariable or 2 after invalidateAll both pass,
        // while 0 skips the update.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null channel leaves channelChName null, so the view is given no text.
            if (Channel != null) {
                channelChName = Channel.getChName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.name, channelChName);
        }
    }
}
