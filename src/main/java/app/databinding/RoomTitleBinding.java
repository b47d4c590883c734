/*
 * Binds a DM room to a layout holding a name text and a round profile view. A room set through
 * setVariable marks bit 0, and invalidateAll marks bit 1. executeBindings takes and clears that
 * mask under the lock. It then writes the room's title to the text and hands the room object
 * itself to the profile adapter.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class RoomTitleBinding extends RoomTitleBindingBase  {

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The id-matched view takes slot 3 of a four-slot array; the root, avatar and name fill
        // slots 0, 1 and 2.
        sViewsWithIds.put(2131362453, 3);
    }

    public RoomTitleBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private RoomTitleBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor takes views in a different order from their slots: root from slot
        // 0, name text from slot 2, avatar from slot 1.
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (io.swit.base.customviews.RoundProfileView) bindings[1]
            );
        this.rootLayout.setTag(null);
        this.nameText.setTag(null);
        this.avatarView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. The room is reread from the field, so no pending
                // change is lost.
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
            // Other ids return false without touching the room or the flags.
            if (8 == variableId) {
                this.room = (io.swit.base.database.model.DmRoom) variable;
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
        java.lang.String roomTitle = null;
        io.swit.base.database.model.DmRoom room = this.room;

        if ((dirtyFlags & 0x3L) != 0) {



                // Only the title read is guarded, so a null room yields a null title for the text
                // view.
                if (room != null) {
                    // read room.title
                    roomTitle = room.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, roomTitle);
            // The room reference is passed even when null, leaving it to the adapter to decide
            // what an absent room shows.
            app.binding.ProfileBindingAdaptersKt.bindDmRoom(this.avatarView, room);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): room
        flag 1 (0x2L): null
    flag mapping end*/
}
