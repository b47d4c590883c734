/*
 * Binding for a room avatar layout: a ConstraintLayout root (exposed by the parent as rootLayout)
 * holding an avatar image, an avatar text and a count text. The layout has no variables, so after
 * the views are mapped the binding only tracks a pending-rebind flag. The public constructor maps
 * the views first and passes the result to a private constructor that hands the root to the
 * parent.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class RoomAvatarBinding extends RootLayoutBinding {
  private static final SparseIntArray sViewsWithIds;
  static {
    // Places the three id-matched views at slots 1, 2 and 3 of the bindings array.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131363101, 1);
    sViewsWithIds.put(2131363092, 2);
    sViewsWithIds.put(2131364027, 3);
  }
  private long mDirtyFlags = -1L;

  public RoomAvatarBinding(DataBindingComponent bindingComponent, View root) {
    // mapBindings has to run before super, so its result is passed through the private constructor
    // to both the parent and the local casts.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private RoomAvatarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 is always the root ConstraintLayout, which the parent stores as rootLayout.
    super(bindingComponent, root, (ConstraintLayout) bindings[0]);
    // The child views are only cast from their slots here and are not stored in fields.
    TextView avatarText = (TextView) bindings[2];
    ImageView avatarView = (ImageView) bindings[1];
    TextView countView = (TextView) bindings[3];
    // The root's tag is cleared after mapping, then setRootTag ties this binding to the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the single pending flag; hasPendingBindings stays true until executeBindings
        // resets it.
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
  public boolean setVariable(int variableId, Object variable)  {
    // this layout declares no variables
    boolean variableSet = true;
    // Returns true for any id and stores nothing.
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
    synchronized(this) {
      // There are no expressions to evaluate, so a rebind only clears the pending flag.
      mDirtyFlags = 0;
    }
  }
}
