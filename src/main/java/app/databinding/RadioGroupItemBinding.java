/*
 * Wraps a radio group item layout that binds nothing: it accepts a string variable under id 8,
 * refuses other ids, and its executeBindings only clears the dirty flag. The constructor finds the
 * root and one id-tagged view, clears the root tag and schedules a first rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class RadioGroupItemBinding extends PlainBinding2 {
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The single id-only view takes slot 1 and the root takes slot 0, which gives the two slots
    // requested below.
    sViewsWithIds.put(2131362006, 1);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default: 
      return false;
    }
  }

  public  RadioGroupItemBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }
  private  RadioGroupItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Links the root back to this binding before the first rebind is scheduled.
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
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (8 == variableId) {
      // The text variable is accepted but not bound to any view
      String text = (String) variable;
    }
    else {
      // Any id other than 8 is reported as not set, so the caller can tell the variable does not
      // belong to this layout.
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // No view depends on the text, so a pass only resets the flag, which makes
      // hasPendingBindings false until the next invalidate.
      mDirtyFlags = 0;
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
