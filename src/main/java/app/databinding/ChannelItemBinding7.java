/*
 * Concrete data binding for a channel row. The constructor maps the inflated views into the
 * superclass fields, and setVariable stores a Channel and marks it dirty. When executeBindings
 * later runs, any pending flag rebinds the name text and the three channel adapters from the
 * current channel, null included.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.channel.ui.ChannelBindingAdapters;
import io.swit.base.customviews.RoundProfileView;
import io.swit.base.customviews.component.SwitCheckBox;
import io.swit.base.database.model.Channel;

public final class ChannelItemBinding7 extends ChannelItemBinding6  {

    /**
     * Maps the id of a view that has no binding expression to slot 4 of the array that mapBindings
     * fills. Slots 0 to 3 come from the views' binding tags.
     */
    private static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(2131362435, 4);
    }
    // variables
    private long dirtyFlags = -1;

    public ChannelItemBinding7(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5,
                null, ChannelItemBinding7.viewIds));
    }

    private ChannelItemBinding7(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ConstraintLayout) bindings[0], (TextView) bindings[2],
                (ImageView) bindings[3], (RoundProfileView) bindings[1]);
        // mapped but not kept in a field
        final SwitCheckBox checkBox = (SwitCheckBox) bindings[4];
        // initialize
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        this.avatarImage.setTag(null);
        this.profileView.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding(root) can return it
        // later.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mark every binding dirty and request a rebind
        synchronized(this) {
            // 0x2 is the full-rebind bit, and setVariable adds 0x1 when the channel changes.
            // executeBindings tests both through the 0b11 mask, so either bit rebinds every view.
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
        // Only variable id 8 is accepted; any other id returns false so the caller knows this
        // layout does not declare it.
        if (8 == variableId) {
            this.channel = (Channel) variable;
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
            // Flags are read and cleared under the lock. A setVariable that arrives during binding
            // therefore sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String nameTextGet = null;
        Channel channelValue = this.channel;
        if ((dirtyFlags & 0b11) != 0 && channelValue != null) {
            nameTextGet = channelValue.getChName();
        }
        // Example: after setVariable(8, channel) the flags are 0x1, and 0x1 & 0b11 is nonzero, so
        // all four views are rebound. A null channel sends null text and null to each adapter.
        if ((dirtyFlags & 0b11) != 0) {
            TextViewBindingAdapter.setText(this.nameText, nameTextGet);
            ChannelBindingAdapters.bindPrivateVisibility(this.avatarImage, channelValue);
            ChannelBindingAdapters.bindDmUser(this.profileView, channelValue);
            ChannelBindingAdapters.bindUserProfileVisibility(this.profileView, channelValue);
        }
    }
}
