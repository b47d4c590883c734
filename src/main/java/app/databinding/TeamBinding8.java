/*
 * Shows a team's name from a bound Team. setVariable stores the team and marks bit 0x1 dirty.
 * invalidateAll marks 0x2. executeBindings takes and clears the flags under the lock, then writes
 * the team name, or null when no team is set, into the name view. The avatar and the root
 * LinearLayout are only type-checked, not bound.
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

import io.swit.base.database.model.Team;

public final class TeamBinding8 extends TeamInfoBinding {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Maps the avatar id to slot 2 of the bindings array.
    sViewsWithIds.put(2131363630, 2);
  }

  // views
  private final TextView name;

  /**
   * Starts with all bits set until the constructor's invalidateAll sets it to 0x2.
   */
  private long mDirtyFlags = -1L;

  public TeamBinding8(DataBindingComponent bindingComponent, View root) {
    // 3 is the array size. Slot 0 is the root LinearLayout, slot 1 the name, and slot 2 the
    // avatar.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private TeamBinding8(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    // the avatar is not bound, only its type is checked
    ImageView avatar = (ImageView) bindings[2];
    ((LinearLayout) bindings[0]).setTag(null);
    // Keeps the name view in a private field, because it is the only view this binding writes to.
    this.name =  ((TextView) bindings[1]) ;
    this.name.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning 0x2 replaces any pending 0x1. The 0x3 mask in executeBindings covers either
        // bit.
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
    // Only variable id 8 sets the team. Other ids return false and leave it unchanged.
    if (8 == variableId) {
      this.team = (Team) variable;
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
    Team team = this.team;
    String teamTeamName = null;
    // For example, flags 0x1 after setVariable give 0x1 & 0x3 = 1, and 0x2 after invalidateAll
    // gives 2. Either value rebinds the name.
    if ((dirtyFlags & 0x3L) != 0) {
      if (team != null) {
        teamTeamName = team.getTeamName();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // A null team passes null here, which clears any name shown before.
      TextViewBindingAdapter.setText(this.name, teamTeamName);
    }
  }
}
