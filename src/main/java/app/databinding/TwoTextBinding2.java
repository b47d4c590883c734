/*
 * Concrete data binding for TwoTextBinding with no variables. The constructor maps the layout's
 * root and two id-tagged TextViews into a three-slot array, passes the text views to the
 * superclass and queues a rebind. Its binding cycle only tracks a dirty flag, which invalidateAll
 * sets to 1 and executeBindings clears to 0.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class TwoTextBinding2 extends TwoTextBinding {
  // Maps the ids of the two text views to their slots in the bindings array.
  private static final SparseIntArray sViewsWithIds;

  private long mDirtyFlags;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131364711, 1);
    sViewsWithIds.put(2131364710, 2);
  }

  public TwoTextBinding2(DataBindingComponent bindingComponent, View root) {
    // mapBindings fills slot 0 with the root and slots 1 and 2 with the views listed in
    // sViewsWithIds.
    this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private TwoTextBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // bindings[2] is passed before bindings[1], so the superclass's first TextView is the view
    // whose id maps to slot 2.
    super(bindingComponent, root, ((TextView) bindings[2]), ((TextView) bindings[1]));
    mDirtyFlags = -1L;
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
