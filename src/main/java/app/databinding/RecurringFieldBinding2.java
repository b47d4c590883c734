/*
 * Shows one recurring field of a task as a row with two text views, one given formatted text and
 * the other an icon. Setting the field raises bit 0x1 and invalidateAll raises 0x2. Whenever
 * either bit is set, executeBindings reads the value, the type and the expired state once and
 * passes them to two task binding adapters.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.sydabex.TaskBindingAdapters;

import io.swit.base.database.model.TaskRecurringField;

public final class RecurringFieldBinding2 extends RecurringFieldBinding {
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The one id-only view takes slot 3, after the root at 0 and the two bound text views at 1 and
    // 2.
    sViewsWithIds.put(2131363367, 3);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default: 
      return false;
    }
  }

  public  RecurringFieldBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  private  RecurringFieldBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 2 goes in as titleView and slot 1 as valueView; the parent constructor takes them by
    // position, so this order decides which view gets which adapter.
    super(bindingComponent, root
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    this.titleView.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.valueView.setTag(null);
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
      // Bit 0x1 marks the field as changed; 8 is its variable id, and other ids return false.
      this.recurringField = (TaskRecurringField) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(8);
      super.requestRebind();
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    TaskRecurringField recurringField = this.recurringField;
    java.lang.String recurringFieldType = null;
    // These defaults are what the adapters receive for a null field: a null value, a null type and
    // false for expired.
    boolean recurringFieldExpired = false;
    java.lang.String recurringFieldValue = null;

    if ((dirtyFlags & 0x3L) != 0) {
                if (recurringField != null) {
                    recurringFieldValue = recurringField.getValue();
                    recurringFieldType = recurringField.getType();
                    recurringFieldExpired = recurringField.isExpired();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // Example: an expired field with value v and type t passes (v, t, true) to the text
        // adapter on titleView and only t to the icon adapter on valueView.
        TaskBindingAdapters.setTaskCustomFieldText(this.titleView, recurringFieldValue, recurringFieldType, recurringFieldExpired);
        TaskBindingAdapters.setOverViewIcon(this.valueView, recurringFieldType);
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
