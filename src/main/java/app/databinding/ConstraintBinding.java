/*
 * Binding for a layout whose root is a bare ConstraintLayout and which has no variables or bound
 * expressions. It only tracks whether a rebind is pending, and executeBindings simply clears that
 * flag.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ConstraintBinding extends GenericBinding2  {
  private long mDirtyFlags = -1L;

  public ConstraintBinding(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
    // One slot and no id table, so bindings holds only the root view at index 0.
    final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    // Marks the binding dirty so the first frame runs executeBindings, even though that only
    // resets the flag.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x1 is the only flag; hasPendingBindings reports true until executeBindings clears
        // it.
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
    // Reports success for every id without storing anything, since there is nothing to bind.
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
      // Clears under the same lock as invalidateAll, so a concurrent invalidate is never lost
      // half-way.
      mDirtyFlags = 0;
    }
  }
}
