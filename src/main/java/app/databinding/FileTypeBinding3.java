/*
 * Shows the text of a FileType in a TextView inside a ConstraintLayout row that also contains a
 * radio button and another view. setVariable stores the file type and marks it dirty.
 * requestRebind then schedules executeBindings, which reads getText() and pushes it into the
 * label. A two-bit dirty mask, guarded by this object's lock, records whether the variable changed
 * or everything must be rebound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import io.swit.base.database.model.FileType;

public final class FileTypeBinding3 extends FileTypeBinding2  {
  /**
   * Maps view ids to bindings-array slots, so mapBindings places those two views at indices 2 and
   * 3.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131365155, 2);
    sViewsWithIds.put(2131362933, 3);
  }
  /**
   * -1L sets every bit, so the binding counts as pending until the constructor's invalidateAll
   * narrows it.
   */
  private long mDirtyFlags = -1L;
  private final TextView mboundView1;

  public FileTypeBinding3(DataBindingComponent bindingComponent, View root) {
    super(bindingComponent, root);
    // Four slots: 0 is the root, 1 is the tagged label, and 2 and 3 are filled from sViewsWithIds.
    final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds);
    View otherView = (View) bindings[3];
    RadioButton radioButton = (RadioButton) bindings[2];
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.mboundView1 = (TextView) bindings[1];
    // Clears the binding tag once the label has been located, so the view does not keep a marker
    // that is no longer needed.
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 means rebind everything; setVariable adds 0x1 when the file type changes.
        // executeBindings acts if either bit is set.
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
    // Only variable id 8 is accepted; for any other id nothing is stored and false is returned.
    if (8 == variableId) {
      this.fileType = (FileType) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      // Notifies property observers first, then schedules the rebind that copies the new text into
      // the label.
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
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and cleared together under the lock, so a setVariable during binding
      // marks a fresh pass instead of being wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String textFileType = null;
    FileType fileType = this.fileType;

    if ((dirtyFlags & 0x3L) != 0) {



        // A null fileType leaves textFileType null, so the label's text is cleared rather than
        // keeping an old value.
        if (fileType != null) {
          // read fileType.text
          textFileType = fileType.getText();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // Example: setVariable(8, type) sets flag 0x1, 0x1 & 0x3 is nonzero, so type.getText() is
      // written into mboundView1.
      TextViewBindingAdapter.setText(this.mboundView1, textFileType);
    }
  }
}
