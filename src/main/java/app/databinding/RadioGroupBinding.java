/*
 * Gives a radio-option layout a concrete binding with no variables and nothing to write. The
 * constructor resolves four views and type-checks three of them by casting. invalidateAll only
 * raises a flag that hasPendingBindings reports, and executeBindings just clears that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class RadioGroupBinding extends PlaceholderBinding4 {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Three ids map to slots 1 to 3, and slot 0 holds the root ConstraintLayout.
    sViewsWithIds.put(2131364707, 1);
    sViewsWithIds.put(2131362538, 2);
    sViewsWithIds.put(2131362933, 3);
  }

  private long mDirtyFlags = -1L;

  public RadioGroupBinding(DataBindingComponent bindingComponent, View root) {
    // 4 is the bindings array size, one slot for the root plus the three mapped views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private RadioGroupBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    // these views are not bound, only their types are checked
    AppCompatRadioButton radio = (AppCompatRadioButton) bindings[2];
    View separator = (View) bindings[3];
    TextView title = (TextView) bindings[1];
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Marks the binding as pending until the first executeBindings call clears it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets 0x1 so that hasPendingBindings returns true until executeBindings runs.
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
    // Returns true for any id and stores nothing, so callers cannot tell an unknown id from an
    // accepted one.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // With no bound values there is nothing to write, so the only work is clearing the flag.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
