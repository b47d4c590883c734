/*
 * Shows the name of the tag inside a TagOrProject in a TextView of a ConstraintLayout row that
 * also holds a checkbox. setVariable stores the value in the parent's tagOrProject field and marks
 * bit 0x1. invalidateAll instead sets 0x2, and executeBindings runs when either bit is set. It
 * walks tagOrProject → getTag() → getTagName() and stops with a null name at the first null link.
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
import io.swit.base.database.model.ProjectTag;
import io.swit.base.database.model.TagOrProject;

public final class TagBinding extends TagOrProjectBinding  {
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // A single id entry puts the checkbox at slot 2 of the bindings array.
    sViewsWithIds.put(2131362534, 2);
  }
  private long mDirtyFlags = -1L;
  private final TextView mboundView1;

  public TagBinding(DataBindingComponent bindingComponent, View root) {
    // Three slots: 0 root, 1 the tagged name label, 2 the checkbox from sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }

  private TagBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Only the root goes to the parent, where it becomes rootLayout.
    super(bindingComponent, root
        , (ConstraintLayout) bindings[0]
        );
    // The checkbox is cast from slot 2 but not kept in a field.
    SwitCheckBox checkBox = (SwitCheckBox) bindings[2];
    this.mboundView1 = (TextView) bindings[1];
    // The label's tag is cleared before the root's, and then setRootTag marks the root as owned by
    // this binding.
    this.mboundView1.setTag(null);
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Starting from 0x2 ensures the first pass writes the label, which is null text while no
        // value is set.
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
    // Variable id 8 is the only one handled; for other ids nothing is stored and false is
    // returned.
    if (8 == variableId) {
      this.tagOrProject = (TagOrProject) variable;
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
      // Flags are read and zeroed atomically, so a set arriving mid-bind is not lost.
      mDirtyFlags = 0;
    }
    String tagNameTag = null;
    TagOrProject tagOrProject = this.tagOrProject;
    ProjectTag tag = null;

    if ((dirtyFlags & 0x3L) != 0) {


        // Either a null tagOrProject or a null tag keeps tagNameTag null. Example: a project entry
        // with getTag() returning null leaves the label empty.
        if (tagOrProject != null) {
          // read tagOrProject.tag
          tag = tagOrProject.getTag();
        }


        // Reached only if a tag was found; its tagName goes to the label.
        if (tag != null) {
          // read tag.tagName
          tagNameTag = tag.getTagName();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      // Runs on both the variable bit and the full-rebind bit, so a cleared value also clears the
      // text.
      TextViewBindingAdapter.setText(this.mboundView1, tagNameTag);
    }
  }
}
