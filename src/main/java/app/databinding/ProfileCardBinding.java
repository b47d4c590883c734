/*
 * Binds a profile card layout that has no variables. Sixteen slots are mapped, fifteen of them by
 * id through sViewsWithIds, and each is cast to its expected view type inside the constructor.
 * None of those views is kept in a field, so this binding exposes only what the base class offers.
 * invalidateAll sets 0x1, executeBindings clears it, and hasPendingBindings reports whether that
 * clear has happened yet.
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

import com.google.android.material.card.MaterialCardView;

import io.swit.base.customviews.RoundProfileView;

public final class ProfileCardBinding extends EmptyBaseBinding  {

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slots 1 to 15 come from this map, and the ids are not in slot order. A new view would take
    // the next free slot, 16, and the count passed to mapBindings would rise to 17.
    sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362669, 1);
        sViewsWithIds.put(2131362673, 2);
        sViewsWithIds.put(2131362672, 3);
        sViewsWithIds.put(2131362674, 4);
        sViewsWithIds.put(2131362671, 5);
        sViewsWithIds.put(2131364646, 6);
        sViewsWithIds.put(2131362676, 7);
        sViewsWithIds.put(2131364967, 8);
        sViewsWithIds.put(2131364968, 9);
        sViewsWithIds.put(2131362076, 10);
        sViewsWithIds.put(2131362074, 11);
        sViewsWithIds.put(2131362059, 12);
        sViewsWithIds.put(2131362106, 13);
        sViewsWithIds.put(2131363877, 14);
        sViewsWithIds.put(2131363878, 15);
  }

  public ProfileCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 16 is the root at slot 0 plus the fifteen mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
  }
  private ProfileCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    // The casts run in an order unrelated to slot numbers. Each still throws ClassCastException if
    // the layout changes that view's type, so a mismatch surfaces as soon as the binding is built.
    ImageView checkIcon = (ImageView) bindings[12];
    ImageView actionIcon = (ImageView) bindings[11];
    ConstraintLayout contentLayout = (ConstraintLayout) bindings[10];
    TextView titleView = (TextView) bindings[13];
    ConstraintLayout headerLayout = (ConstraintLayout) bindings[1];
    ImageView moreIcon = (ImageView) bindings[5];
    TextView nameView = (TextView) bindings[3];
    MaterialCardView cardView = (MaterialCardView) bindings[2];
    ImageView badgeIcon = (ImageView) bindings[4];
    RoundProfileView profileView = (RoundProfileView) bindings[7];
    ImageView trailingIcon = (ImageView) bindings[14];
    TextView descriptionView = (TextView) bindings[15];
    ImageView statusIcon = (ImageView) bindings[6];
    ImageView leadingIcon = (ImageView) bindings[8];
    TextView labelView = (TextView) bindings[9];
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The only flag; the pass it schedules just clears it.
      mDirtyFlags = 0x1L;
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
      // Returns true for every id and keeps nothing.
      return variableSet;
  }


  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The only work of a bind pass; it writes no views.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
