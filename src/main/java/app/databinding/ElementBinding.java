/*
 * Binds the builder's empty layout with no data: one mapped slot, the root, whose tag is cleared
 * before a single rebind that only resets the dirty flags.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout item_builder_empty: the views BuilderElementBinding names, with no variables bound.
 */
public final class ElementBinding extends BuilderElementBinding {
  // 0x1 requests a full rebind; starting at -1 means pending.
  private long mDirtyFlags = -1L;

  public ElementBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }

  private ElementBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base takes no views, so only the root is passed.
    super(bindingComponent, root);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Replaces any pending bits with the single full-rebind bit.
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Every variable id is reported as unhandled.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Nothing to bind; resetting the flags ends the pending state that hasPendingBindings reports.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
