/*
 * Builds the project member menu row from six tagged views found by mapBindings, passes five of
 * them to UserCardBinding2, then schedules a rebind. Its dirty-flag cycle has nothing to bind:
 * setVariable refuses every id and executeBindings only clears the flags.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import io.swit.base.customviews.RoundProfileView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout item_project_member_menu: the views UserCardBinding2 names, with no variables bound.
 */
public final class UserProfileBinding13 extends UserCardBinding2 {
  // 0x1 requests a full rebind; starting at -1 means pending.
  private long mDirtyFlags = -1L;

  public UserProfileBinding13(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, null));
  }

  private UserProfileBinding13(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 1 to 5 go to the superclass in order, and a view whose type differs from its cast
    // throws ClassCastException here; clearing each tag afterwards removes the lookup tags
    // mapBindings read.
    super(bindingComponent, root, (TextView) bindings[1], (ImageView) bindings[2], (TextView) bindings[3], (RoundProfileView) bindings[4], (ImageView) bindings[5]);
    ((View) bindings[0]).setTag(null);
    ((View) bindings[1]).setTag(null);
    ((View) bindings[2]).setTag(null);
    ((View) bindings[3]).setTag(null);
    ((View) bindings[4]).setTag(null);
    ((View) bindings[5]).setTag(null);
    // Registers this binding on the root so DataBindingUtil.getBinding(root) returns it.
    setRootTag(root);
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
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
