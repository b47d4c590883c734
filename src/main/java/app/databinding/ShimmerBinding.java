/*
 * Binding for a layout rooted at a ShimmerFrameLayout with one child mapped by the content id. It
 * declares no variables, so its flags only record whether the pass asked for by invalidateAll has
 * run. The constructor clears the root's tag before setRootTag, and executeBindings writes nothing
 * to the views.
 */
package app.databinding;

import io.swit.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerBinding extends SimpleLayoutBinding8 {
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // content lands in slot 1 of the two-slot array, but the constructor passes no views to the
    // superclass.
    sViewsWithIds.put(R.id.content, 1);
  }

  /**
   * Becomes 0x1 after the constructor's invalidateAll and returns to 0 after the first pass.
   */
  private long mDirtyFlags = -1L;
  public ShimmerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }
  private ShimmerBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root);
    ((ShimmerFrameLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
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
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flags is the whole pass; hasPendingBindings is false afterwards until
    // invalidateAll runs again.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

}
