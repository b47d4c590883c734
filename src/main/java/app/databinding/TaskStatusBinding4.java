/*
 * Shows a task status as a tinted MaterialCardView with the status name in a TextView, next to a
 * radio button inside a ConstraintLayout. Setting variable id 8 stores the SimpleTaskStatusWithID
 * in the parent's taskStatus field, marks bit 0x1 and requests a rebind. executeBindings reads the
 * status's colorLabel and statusName in one null check, then tints the card and sets the title.
 * invalidateAll's bit 0x2 forces the same work. Flags are only read and written while holding this
 * binding's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;

import app.sydabex.TaskBindingAdapters;
import io.swit.base.customviews.component.SwitRadioButton;
import io.swit.base.database.model.SimpleTaskStatusWithID;

public final class TaskStatusBinding4 extends TaskStatusBinding3  {
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Puts the radio button at slot 3; the other views are found by their binding tags.
    sViewsWithIds.put(2131365361, 3);
  }
  private long mDirtyFlags = -1L;

  public TaskStatusBinding4(DataBindingComponent bindingComponent, View root) {
    // Four slots: 0 root ConstraintLayout, 1 card, 2 title, 3 radio button.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private TaskStatusBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent takes the views in the order card, radio button, title, which differs from slot
    // order, so slots 3 and 2 are swapped here on purpose.
    super(bindingComponent, root
        , (MaterialCardView) bindings[1]
        , (SwitRadioButton) bindings[3]
        , (TextView) bindings[2]
        );
    // The card, root and title tags are all cleared before setRootTag marks the root view.
    this.rootCard.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.titleView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Initial 0x2 makes the first pass apply the tint and title even while no status is set.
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
    // Only id 8 is handled; for other ids the stored status stays unchanged and false is returned.
    if (8 == variableId) {
      this.taskStatus = (SimpleTaskStatusWithID) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(8);
      // requestRebind is called after notifyPropertyChanged, so observers learn of the new status
      // before the views refresh.
      super.requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Snapshot-and-clear under the lock lets a status set during binding schedule a new pass.
      mDirtyFlags = 0;
    }
    String colorTaskStatus = null;
    String statusNameTaskStatus = null;
    SimpleTaskStatusWithID taskStatus = this.taskStatus;

    if ((dirtyFlags & 0x3L) != 0) {


        // Both values come from the same status object; a null status leaves both colour and name
        // null.
        if (taskStatus != null) {
          // read taskStatus.colorLabel
          colorTaskStatus = taskStatus.getColorLabel();
          // read taskStatus.statusName
          statusNameTaskStatus = taskStatus.getStatusName();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // The colour label string is passed on as-is, null included, so how an empty tint is
        // handled depends on setBackgroundTint.
        TaskBindingAdapters.setBackgroundTint(this.rootCard, colorTaskStatus);
      // Example: a status named "Done" sets flag 0x1, and 0x1 & 0x3 ≠ 0, so the title view shows
      // "Done".
      TextViewBindingAdapter.setText(this.titleView, statusNameTaskStatus);
    }
  }
}
