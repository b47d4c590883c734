/*
 * Shows the name of a project held in a TagOrProject. setVariable stores the value and marks bit
 * 0x1 dirty. invalidateAll marks bit 0x2. executeBindings takes and clears the flags under the
 * lock, then writes the project name into nameView, or null when the item or its project is null.
 * Flag access is synchronized on the instance, so variables can be set from one thread while a
 * rebind runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import io.swit.base.customviews.component.SwitCheckBox;
import io.swit.base.database.model.Project;
import io.swit.base.database.model.TagOrProject;

public final class ProjectTagBinding extends TagOrProjectBinding2 {
  /**
   * Maps the check box id to slot 2 of the bindings array, so mapBindings places it there.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(2131362534, 2);
  }

  /**
   * Starts with all bits set until the constructor's invalidateAll narrows the flags to 0x2.
   */
  private long mDirtyFlags = -1L;

  public ProjectTagBinding(DataBindingComponent bindingComponent, View root) {
    // 3 is the size of the bindings array. Slot 0 is the root layout, slot 1 the name view, and
    // slot 2 the check box.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private ProjectTagBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (TextView) bindings[1], (ConstraintLayout) bindings[0]);
    // the check box is not bound, only its type is checked
    SwitCheckBox checkBox = (SwitCheckBox) bindings[2];
    // Clears the tags once the views are resolved.
    this.nameView.setTag(null);
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, so a full invalidate replaces any pending state with 0x2, which
        // the 0x3 mask in executeBindings still catches.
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
    // 8 is the only variable id handled here. Any other id returns false and changes nothing.
    if (8 == variableId) {
      this.tagOrProject = (TagOrProject) variable;
      synchronized(this) {
        // OR keeps a pending 0x2 so that both reasons to rebind survive until executeBindings.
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and clears the flags under the lock, so a change made during binding sets fresh
      // flags for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    TagOrProject tagOrProject = this.tagOrProject;
    String projectPrjName = null;
    Project project = null;
    // For example, flags 0x1 after setVariable give 0x1 & 0x3 = 1, and 0x2 after invalidateAll
    // gives 2. Both are non-zero, so the name is rebound.
    if ((dirtyFlags & 0x3L) != 0) {
      if (tagOrProject != null) {
        project = tagOrProject.getProject();
      }
      if (project != null) {
        projectPrjName = project.getPrjName();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.nameView, projectPrjName);
    }
  }
}
