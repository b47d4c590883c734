/*
 * Draws one direct-message room row from a DmRoom. Two derived booleans drive the row: whether the
 * room type equals "group message", and whether the room is hidden. The group flag shows the icon
 * and member count for groups and the profile container otherwise; the hidden flag picks one of
 * two color resources for three texts and the icon tint and shows the presence text. The room name
 * and avatar are left to two external binding adapters that receive the room itself.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.search.adapter.SearchBindingAdapterKt;
import chat.ChatBindingAdapter;

public final class DmRoomItemBinding extends DmRoomItemBase  {

    private static final SparseIntArray idMap = new SparseIntArray();
    static {
        // Slot 7 holds the view found by this id; no binding expression targets it.
        idMap.put(2131362534, 7);
    }

    // The base's views under the names this binding reads (base constructor order).
    private final androidx.appcompat.widget.AppCompatImageView icon;
    private final android.widget.TextView room;
    private final android.widget.TextView userPresence;
    private final android.widget.TextView roomName;
    private final io.swit.base.customviews.RoundProfileView userName;
    /**
     * Set only by setVariable with id 8 and read once at the start of each executeBindings pass.
     */
    private io.swit.base.database.model.DmRoom mDmRoom;

    public DmRoomItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0, the six views passed to the base at 1 to 6, and the
        // id-mapped view at 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, idMap));
    }
    private DmRoomItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (io.swit.base.customviews.RoundProfileView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            );
        // The aliases refer to the same view objects as the base fields, so a change through
        // either name affects one view.
        this.icon = this.messageView;
        this.room = this.nameView;
        this.userPresence = this.statusView;
        this.roomName = this.subtitleView;
        this.userName = this.avatarView;
        this.icon.setTag(null);
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.room.setTag(null);
        this.userPresence.setTag(null);
        this.roomName.setTag(null);
        this.userName.setTag(null);
        this.containerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full refresh; the variable bit 0x1 is separate, and executeBindings
                // treats either as a reason to rewrite every view.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the id of the layout's bound variable
        if (8 == variableId) {
            // A null room is allowed: it reads as neither group nor hidden, so the profile
            // container shows while the count text and presence text are gone.
            this.mDmRoom = (io.swit.base.database.model.DmRoom) variable;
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
            // Taking and clearing the flags together means a room set during this pass sets its
            // bit again and is drawn on the next pass.
            mDirtyFlags = 0;
        }
        boolean dmRoomIsGroupDM = false;
        boolean dmRoomIsHidden = false;
        java.util.List<java.lang.String> dmRoomMembers = null;
        int profileContainerVisibility = 0;
        int iconVisibility = 0;
        int roomVisibility = 0;
        int roomNameTextColor = 0;
        int userPresenceVisibility = 0;
        int roomTextColor = 0;
        int iconTint = 0;
        int userPresenceTextColor = 0;
        java.lang.String memberCountText = null;
        io.swit.base.database.model.DmRoom dmRoom = mDmRoom;

        if ((dirtyFlags & 0x3L) != 0) {
            if(dmRoom != null) {
                // read dmRoom.isGroupDM
                dmRoomIsGroupDM = "group message".equals(dmRoom.getRoomType());
                // read dmRoom.members
                dmRoomMembers = dmRoom.getMembers();
                // read dmRoom.isHidden
                dmRoomIsHidden = dmRoom.isHidden();
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dmRoomIsGroupDM) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(dmRoomIsHidden) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
            }

            // read dmRoomIsGroupDM ? View.INVISIBLE : View.VISIBLE
            profileContainerVisibility = ((dmRoomIsGroupDM) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            // read dmRoomIsGroupDM ? View.VISIBLE : View.INVISIBLE
            iconVisibility = ((dmRoomIsGroupDM) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            // read dmRoomIsGroupDM ? View.VISIBLE : View.GONE
            roomVisibility = ((dmRoomIsGroupDM) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // All four colors choose between the same two color resources by dmRoomIsHidden, each
            // resolved through its own view's context.
            roomNameTextColor = ((dmRoomIsHidden) ? (getColorFromResource(this.roomName, 2131099817)) : (getColorFromResource(this.roomName, 2131099820)));
            // read dmRoomIsHidden ? View.VISIBLE : View.GONE
            userPresenceVisibility = ((dmRoomIsHidden) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            roomTextColor = ((dmRoomIsHidden) ? (getColorFromResource(this.room, 2131099817)) : (getColorFromResource(this.room, 2131099820)));
            iconTint = ((dmRoomIsHidden) ? (getColorFromResource(this.icon, 2131099817)) : (getColorFromResource(this.icon, 2131099820)));
            userPresenceTextColor = ((dmRoomIsHidden) ? (getColorFromResource(this.userPresence, 2131099817)) : (getColorFromResource(this.userPresence, 2131099820)));
            // builds "(" + member count + ")"
            memberCountText = ("(" + (dmRoomMembers != null ? dmRoomMembers.size() : 0)) + ")";
        }
        // Example: a group room that is not hidden with three members shows the icon and "(3)" in
        // the second color, hides the profile container and keeps the presence text gone.
        if ((dirtyFlags & 0x3L) != 0) {
            // Image tint lists need API 21, so older devices keep the icon's default tint while
            // the other properties are still applied.
            if (getBuildSdkInt() >= 21) {

                this.icon.setImageTintList(Converters.convertColorToColorStateList(iconTint));
            }
            this.icon.setVisibility(iconVisibility);
            TextViewBindingAdapter.setText(this.room, memberCountText);
            this.room.setTextColor(roomTextColor);
            this.room.setVisibility(roomVisibility);
            this.userPresence.setTextColor(userPresenceTextColor);
            this.userPresence.setVisibility(userPresenceVisibility);
            this.roomName.setTextColor(roomNameTextColor);
            // Both adapters receive the room even when it is null and run on every pass that has
            // either bit set.
            SearchBindingAdapterKt.bindRoomName(this.roomName, dmRoom);
            ChatBindingAdapter.bindOneOnOne(this.userName, dmRoom);
            // INVISIBLE for groups keeps the container's space in the layout, unlike the GONE used
            // for the count text.
            this.containerLayout.setVisibility(profileContainerVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
