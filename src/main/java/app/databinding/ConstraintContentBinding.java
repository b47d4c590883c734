/*
 * Binds a ConstraintLayout root that has no variables. The constructor clears the root's tag,
 * registers the binding on the root and requests one pass. executeBindings then only resets the
 * dirty flag.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ConstraintContentBinding extends AbstractCompanyBinding {

  private long mDirtyFlags = -1L;

  public ConstraintContentBinding(DataBindingComponent bindingComponent, View root) {
    // One slot is mapped: the root ConstraintLayout at index 0.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
  }

  private ConstraintContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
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
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Every variable id is reported as accepted, though nothing is stored.
    return true;
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected final void executeBindings() {
    // No views are updated here; clearing the flag makes hasPendingBindings return false after the
    // first pass.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
