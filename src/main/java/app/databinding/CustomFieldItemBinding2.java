/*
 * Shows one custom field as a label and value pair, taken from a JoinedCustomField. Setting
 * variable 8 stores the item and sets dirty bit 0x1, and invalidateAll sets bit 0x2. Both requests
 * lead to executeBindings, which takes the flags under the lock and clears them. If either bit is
 * set, it reads the field name and user value through null-checked steps and writes them to the
 * two text views. The binding has no observable fields, so only these two entry points ever
 * trigger a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import io.swit.base.database.model.CustomFieldData;
import io.swit.base.database.model.CustomFieldUserData;
import io.swit.base.database.model.JoinedCustomField;

public final class CustomFieldItemBinding2 extends CustomFieldBinding {
  private static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    // The view at index 3 is found by id and has no expression. The array needs four slots to hold
    // it, but the constructor never reads that slot.
    viewIdMap.put(2131362809, 3);
  }

  /**
   * The flags start with every bit set. The constructor's invalidateAll then narrows them to 0x2
   * before any binding pass runs.
   */
  private long dirtyFlags = -1;

  public CustomFieldItemBinding2(DataBindingComponent bindingComponent, View root) {
    // mapBindings walks root and fills four slots: the root at 0, the label at 1, the value at 2
    // and the id-mapped view at 3.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
  }

  private CustomFieldItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[2]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Clearing the tags drops the markers that mapBindings used to find these views.
    this.labelView.setTag(null);
    this.valueView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and zeroed together under the lock. A setVariable that arrives during
    // this pass then marks a fresh pass and is not lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    JoinedCustomField item = this.customField;
    java.lang.String itemCustomFieldDataFieldName = null;
    CustomFieldUserData itemCustomFieldUserData = null;
    CustomFieldData itemCustomFieldData = null;
    java.lang.String itemCustomFieldUserDataDataValue = null;

    // 0x3 covers the item bit (0x1) and the full refresh bit (0x2). For example, flags of 0x1
    // after a setVariable give 0x1 & 0x3 = 1, so the views are refreshed.
    if ((dirtyFlags & 0x3L) != 0) {
        // read item.customFieldData
        itemCustomFieldData = item != null ? item.getCustomFieldData() : null;
        // read item.customFieldUserData
        itemCustomFieldUserData = item != null ? item.getCustomFieldUserData() : null;

        // read itemCustomFieldData.fieldName
        itemCustomFieldDataFieldName = itemCustomFieldData != null ? itemCustomFieldData.getFieldName() : null;
        // read itemCustomFieldUserData.dataValue
        itemCustomFieldUserDataDataValue = itemCustomFieldUserData != null ? itemCustomFieldUserData.getDataValue() : null;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // TextViewBindingAdapter skips the write when the text is unchanged, which avoids needless
      // relayouts on repeated binds.
      TextViewBindingAdapter.setText(this.labelView, itemCustomFieldDataFieldName);
      TextViewBindingAdapter.setText(this.valueView, itemCustomFieldUserDataDataValue);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 forces the next pass to rewrite both views even if no item was ever set.
        dirtyFlags = 0x2L;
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only variable id 8 is accepted. Any other id returns false, which tells the caller that this
    // layout does not use it.
    if (8 == variableId) {
      this.customField = (JoinedCustomField) variable;
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      // Observers of property 8 hear about the new item before the rebind is scheduled.
      notifyPropertyChanged(8);
      super.requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returning false means no field change ever marks this binding dirty.
    return false;
  }
}
