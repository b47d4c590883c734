/*
 * Attaches layout item_file_member_select to the text view and RoundProfileView kept by
 * UserItemBinding5. Each bind pass only clears the dirty flag, so this class writes nothing into
 * those views itself.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;
import io.swit.base.customviews.RoundProfileView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout item_file_member_select: the views UserItemBinding5 names, with no variables bound.
 */
public final class ItemFileMemberSelectBinding extends UserItemBinding5 {
  // 0x1 requests a full rebind; starting at -1 means pending.
  private long mDirtyFlags = -1L;

  public ItemFileMemberSelectBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three views are mapped: index 0, plus indexes 1 and 2, which go to the base class.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
  }

  private ItemFileMemberSelectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (TextView) bindings[1], (RoundProfileView) bindings[2]);
    ((View) bindings[0]).setTag(null);
    ((View) bindings[1]).setTag(null);
    ((View) bindings[2]).setTag(null);
    // Tags the root view with this binding so the binding can be found from the view later.
    setRootTag(root);
    // Leaves a pending flag, so hasPendingBindings reports true until the first executeBindings
    // pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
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
    // No variable id is handled, so every call returns false.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only resets the flag; after this, hasPendingBindings returns false until invalidateAll is
    // called again.
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
