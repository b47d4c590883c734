/*
 * Data-binding implementation of a row layout. The public constructor maps the inflated view tree
 * into seven slots, using a static ID table, and passes two of the mapped views to the superclass.
 * A dirty-flag word tracks pending work: invalidateAll sets it and requests a rebind, and
 * hasPendingBindings reports whether it is nonzero. executeBindings only clears it, so no view is
 * written here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import io.swit.base.database.model.HeaderType;

public final class HeaderBinding3 extends RowTitleBinding {
  /**
   * Maps view IDs to slot indices 1–6 in the bindings array; slot 0 is the root, which needs no
   * entry.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131364735, 1);
    sViewsWithIds.put(2131364733, 2);
    sViewsWithIds.put(2131364759, 3);
    sViewsWithIds.put(2131365172, 4);
    sViewsWithIds.put(2131362406, 5);
    sViewsWithIds.put(2131362933, 6);
  }

  public HeaderBinding3(DataBindingComponent bindingComponent, View root) {
    // The count 7 covers the root in slot 0 plus the six table entries.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }

  private HeaderBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Only slot 1 (a ConstraintLayout) and slot 4 (a TextView) are kept; slots 2, 3, 5 and 6 are
    // located but not stored.
    super(bindingComponent, root, (ConstraintLayout) bindings[1], (TextView) bindings[4]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment rather than OR, so any earlier bits are replaced by this single invalidate
        // bit.
        mDirtyFlags = 0x2;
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
    // Only variable id 8 is accepted, and it is cast to HeaderType; any other id returns false,
    // telling the caller the variable was not handled.
    if (8 == variableId) {
      HeaderType headerType = (HeaderType) variable;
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
    synchronized(this) {
      // With nothing to push to views, execution just clears the flags, so hasPendingBindings
      // returns false afterward.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
