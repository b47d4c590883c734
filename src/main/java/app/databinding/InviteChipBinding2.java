/*
 * Binds an invite chip's name to nameView and shows titleView only for a guest chip, otherwise
 * hiding it with GONE. setVariable stores the chip and sets bit 0x1, and invalidateAll sets 0x2.
 * executeBindings reads the chip once and updates both views.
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

import app.R;
import io.swit.base.customviews.RoundProfileView;

public final class InviteChipBinding2 extends InviteChipBinding {

  private static final SparseIntArray viewIds;

  static {
    viewIds = new SparseIntArray();
    // The profile view and the remove icon have no bound expressions, so they are found by id into
    // slots 3 and 4.
    viewIds.put(R.id.user_view, 3);
    viewIds.put(R.id.icon_remove, 4);
  }

  private long mDirtyFlags = -1L;

  public InviteChipBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIds));
  }

  private InviteChipBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order is 0 root, 1 nameView, 2 titleView, 3 profile view, 4 remove icon. The superclass
    // parameters take them in a different order, so the indices, not the argument positions,
    // decide which view is which.
    super(bindingComponent, root, (TextView) bindings[2], (ImageView) bindings[4], (RoundProfileView) bindings[3], (TextView) bindings[1]);
    // Binding tags are cleared only on the root and the two views that bindings write to.
    this.titleView.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.nameView.setTag(null);
    setRootTag(root);

    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int inviteChipIsGuestViewVISIBLEViewGONE = 0;
    boolean inviteChipIsGuest = false;
    io.swit.base.database.model.InviteChip inviteChip = this.inviteChip;
    java.lang.String inviteChipGetName = null;

    if ((dirtyFlags & 0x3L) != 0) {



                // With a null chip the name stays null and isGuest stays false, so the title is
                // hidden and the name text is cleared.
                if (inviteChip != null) {
                    // read inviteChip.getName()
                    inviteChipGetName = inviteChip.getName();
                    // read inviteChip.isGuest()
                    inviteChipIsGuest = inviteChip.isGuest();
                }
            // Bit 0x8 marks a guest and 0x4 a non-guest. Here they feed only the visibility choice
            // below.
            if((dirtyFlags & 0x3L) != 0) {
                if(inviteChipIsGuest) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        // read inviteChip.isGuest() ? View.VISIBLE : View.GONE
        inviteChipIsGuestViewVISIBLEViewGONE = ((inviteChipIsGuest) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {

          this.titleView.setVisibility(inviteChipIsGuestViewVISIBLEViewGONE);
          androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, inviteChipGetName);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            mDirtyFlags = 2;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 8 is accepted; other ids return false without changing any state.
    if (8 == variableId) {
      this.inviteChip = (io.swit.base.database.model.InviteChip) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(8);
      super.requestRebind();
    }
    else  {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
