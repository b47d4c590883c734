/*
 * Binds a panel layout that has no variables. The constructor maps nine slots, eight of them found
 * by id through sViewsWithIds, and casts each view into a local variable only. invalidateAll sets
 * the single 0x1 flag and executeBindings clears it. setVariable returns true for any id and
 * stores nothing. Building the binding clears the root's tag, records the binding on the root and
 * schedules one pass that only clears the flag.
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

import io.swit.base.customviews.component.SwitButton;

public final class PanelBinding2 extends EmptyBaseBinding  {

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Each entry maps a view id to its slot; slots 1 to 8 are filled this way, and slot 0 is the
    // root.
    sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131365737, 1);
        sViewsWithIds.put(2131364929, 2);
        sViewsWithIds.put(2131365230, 3);
        sViewsWithIds.put(2131365660, 4);
        sViewsWithIds.put(2131364115, 5);
        sViewsWithIds.put(2131362967, 6);
        sViewsWithIds.put(2131363078, 7);
        sViewsWithIds.put(2131365257, 8);
  }

  public PanelBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 slots: the root plus the eight ids above; the null argument means no included layouts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
  }
  private PanelBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    // Each cast throws ClassCastException if the view at that slot has a different type, so these
    // lines also check the layout's shape when the binding is built.
    TextView primaryTextView = (TextView) bindings[6];
    TextView secondaryTextView = (TextView) bindings[7];
    TextView infoView = (TextView) bindings[5];
    MaterialCardView cardView = (MaterialCardView) bindings[2];
    TextView bodyView = (TextView) bindings[3];
    SwitButton actionButton = (SwitButton) bindings[8];
    ImageView iconView = (ImageView) bindings[4];
    TextView headerView = (TextView) bindings[1];
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1 is the only flag; setting it schedules one pass that does nothing but clear it.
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
      // Returns true for any id without storing the value.
      return variableSet;
  }


  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flag is the whole pass; hasPendingBindings returns false afterwards.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
