/*
 * Binds a direct message room row: it shows a DmRoom's title in a text view and passes the whole
 * room to the profile adapter that draws the avatar. setVariable stores the room and marks bit
 * 0x1, invalidateAll marks bit 0x2, and executeBindings swaps the bits out under the instance lock
 * before updating both views.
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
import io.swit.base.database.model.DmRoom;

public final class DmRoomBinding3 extends DmRoomItemBinding3 {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Adds slot 3 for a view found only by its id; the constructor never reads bindings[3], so
    // that view is located but not kept.
    sViewsWithIds.put(2131365202, 3);
  }
  private long mDirtyFlags = -1L;

  public DmRoomBinding3(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: 0 holds the root ConstraintLayout, 1 the avatar, 2 the name text and 3 the view
    // mapped by id.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private DmRoomBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[2]
        , (RoundProfileView) bindings[1]
        );
    this.rootView.setTag(null);
    this.nameView.setTag(null);
    this.avatarView.setTag(null);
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
    // Only id 8 is accepted and other ids return false. A null room is accepted, and the next pass
    // then binds a null title.
    if (8 == variableId) {
      this.room = (DmRoom) variable;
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
    String dmRoomTitle = null;
    DmRoom room = this.room;
    if ((dirtyFlags & 0x3L) != 0) {

        if (room != null) {
            // read room.title
            dmRoomTitle = room.getTitle();
        }
    }

    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.nameView, dmRoomTitle);
      // The room is passed even when it is null, so for an unset room bindDmRoom receives null
      // rather than being skipped.
      ProfileBindingAdaptersKt.bindDmRoom(this.avatarView, room);
    }
  }
}
