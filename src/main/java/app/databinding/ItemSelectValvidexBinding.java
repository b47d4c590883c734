/*
 * Concrete binding for a selectable room item: it maps five view slots and passes four of them to
 * the superclass. On each pass the bound room fills the name, subtitle and profile views.
 * setVariable sets bit 0x1 and invalidateAll sets bit 0x2; executeBindings copies and clears them
 * under the lock, then writes all three views if either bit was set.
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
import app.binding.ProfileBindingAdaptersKt;
import app.binding2.DmBindingAdapterKt;
import io.swit.base.customviews.RoundProfileView;
import io.swit.base.customviews.component.SwitCheckBox;

public final class ItemSelectValvidexBinding extends DmRoomItemBinding4 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only checkbox is found by id, into slot 4; slots 1 to 3 are tagged views and slot 0 the
     * root, giving 5 slots.
     */
    @Nullable
    private static final SparseIntArray sViewIdIndex = new SparseIntArray();
    static {
        sViewIdIndex.put(R.id.checkbox, 4);
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    public ItemSelectValvidexBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewIdIndex));
    }
    private ItemSelectValvidexBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hands slots 0, 2, 3 and 1 to the superclass in its parameter order, so changing the
        // layout's tag numbering means changing these indexes too.
        super(bindingComponent, root
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (RoundProfileView) bindings[1]);
        // Read from its slot but not kept, so the checkbox gets no bound value.
        SwitCheckBox checkbox = (SwitCheckBox) bindings[4];
        // Clears the binding tags on the four views mapBindings found, now reachable through the
        // superclass fields.
        this.rootLayout.setTag(null);
        this.nameView.setTag(null);
        this.subtitleView.setTag(null);
        this.profileView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 8 is accepted and cast to DmRoom; any other id returns false and changes
        // nothing.
        if (8 == variableId) {
            this.dmRoom = (io.swit.base.database.model.DmRoom) variable;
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

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String textData = null;

        io.swit.base.database.model.DmRoom item = dmRoom;

        // Either bit triggers the write: after construction the flags are 0x2 and 0x2 & 0x3 is
        // nonzero, so the views are written once even before a room is set.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.title
                    textData = item.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null room the name is set to null, while both adapters still receive the null
            // room.
            TextViewBindingAdapter.setText(this.nameView, textData);
            DmBindingAdapterKt.bindGuestTagForRoom(this.subtitleView, item);
            ProfileBindingAdaptersKt.bindDmRoom(this.profileView, item);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
