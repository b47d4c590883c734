/*
 * Binding for a layout rooted at a ConstraintLayout with a child mapped by the text id. It has no
 * variables, so the flags only track whether the pass asked for by invalidateAll has run. The
 * constructor clears the root's tag, and executeBindings only resets the flags.
 */
package app.databinding;

import io.swit.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public final class SimpleLayoutBinding9 extends BareLayoutBinding {
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // text lands in slot 1 of the two-slot array, but the constructor hands no views to the
    // superclass.
    sViewsWithIds.put(R.id.text, 1);
  }

  /**
   * Set to 0x1 by the constructor's invalidateAll and cleared by the first pass.
   */
  private long mDirtyFlags = -1L;
  public SimpleLayoutBinding9(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }
  private SimpleLayoutBinding9(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root);
    ((ConstraintLayout) bindings[0]).setTag(null);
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
    // With no expressions to evaluate, only the flags are reset.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

}
