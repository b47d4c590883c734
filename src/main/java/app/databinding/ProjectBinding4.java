/*
 * Binding for a layout with only a root ConstraintLayout and no bound expressions. setVariable
 * accepts a UserProject under id 8 but neither keeps it nor sets a dirty bit, so only
 * invalidateAll makes a pass pending. executeBindings only clears the flags.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import io.swit.base.database.model.UserProject;

public final class ProjectBinding4 extends PlainLayoutBinding {
  /**
   * Becomes 0x2 after the constructor's invalidateAll; no other code path here sets a bit.
   */
  private long mDirtyFlags = -1L;
  public ProjectBinding4(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }
  private ProjectBinding4(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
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
    // Returns true for id 8 even though no view changes, so the caller treats the variable as
    // handled; any other id returns false.
    if (8 == variableId) {
      // the project is accepted but not bound to any view
      UserProject project = (UserProject) variable;
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // There is no view to update, so the pass only clears the pending state.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

}
