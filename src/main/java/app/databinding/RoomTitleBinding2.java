/*
 * Shows a direct-message room's title and a guest tag in two TextViews under a ConstraintLayout.
 * setVariable stores the DmRoom in the parent's dmRoom field, sets dirty bit 0x1 and requests a
 * rebind. executeBindings snapshots and clears the flags, then writes the title and passes the
 * whole room to bindGuestTagForRoom for the count view. Bit 0x2 comes from invalidateAll and
 * forces the same full update.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding2.DmBindingAdapterKt;
import io.swit.base.database.model.DmRoom;

public final class RoomTitleBinding2 extends DmRoomBinding  {
  private long mDirtyFlags = -1L;

  public RoomTitleBinding2(DataBindingComponent bindingComponent, View root) {
    // Three slots with no id table: the root and the two text views, all located by their binding
    // tags.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
  }

  private RoomTitleBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order matters: 0 is the root, 1 becomes nameView and 2 becomes countView in the parent.
    super(bindingComponent, root
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        );
    // Tags are cleared on every mapped view before setRootTag claims the root for this binding.
    this.rootLayout.setTag(null);
    this.nameView.setTag(null);
    this.countView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The initial 0x2 makes the first executeBindings write the title and guest tag even
        // before a room is set.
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only variable id 8 is handled; any other id leaves the room unchanged and returns false.
    if (8 == variableId) {
      this.dmRoom = (DmRoom) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(8);
      // notifyPropertyChanged(8) runs before the rebind request, so listeners see the new room
      // before the views update.
      super.requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing inside the lock means a room set during binding triggers another pass.
      mDirtyFlags = 0;
    }
    DmRoom dmRoom = this.dmRoom;
    String title = null;

    if ((dirtyFlags & 0x3L) != 0) {


        // If dmRoom is null, title stays null and the name view is cleared.
        if (dmRoom != null) {
          // read dmRoom.title
          title = dmRoom.getTitle();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // Example: setVariable(8, room) → flags 0x1 → mask 0x3 matches → nameView shows
      // room.getTitle().
      TextViewBindingAdapter.setText(this.nameView, title);
        // Receives dmRoom even when it is null, and is called on each pass together with the title
        // update.
        DmBindingAdapterKt.bindGuestTagForRoom(this.countView, dmRoom);
    }
  }
}
