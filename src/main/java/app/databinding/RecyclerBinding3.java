/*
 * Wires up a layout holding a RecyclerView and a MaterialButton without binding any data to them.
 * The constructor maps the two views by id into fixed slots and hands them to the superclass.
 * setVariable accepts every id and stores nothing, and executeBindings only clears the dirty flag,
 * so a rebind changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

public final class RecyclerBinding3 extends ButtonListBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray viewIdMap;
  static {
    sIncludes = null;
    viewIdMap = new SparseIntArray();
    // Slot 1 is the RecyclerView and slot 2 the button, matching the superclass arguments below,
    // which take the button first.
    viewIdMap.put(2131365148, 1);
    viewIdMap.put(2131362688, 2);
  }

  private long dirtyFlags = -1L;

  public RecyclerBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, viewIdMap));
  }

  private RecyclerBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (MaterialButton) bindings[2], (RecyclerView) bindings[1]);
    final ConstraintLayout temp = (ConstraintLayout) bindings[0];
    temp.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Any id, known or not, is reported as accepted, and the value is dropped.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flag under the lock is the only work a rebind does, and it is what makes
    // hasPendingBindings return false afterwards.
    synchronized(this) {
      dirtyFlags = 0;
    }
  }
}
