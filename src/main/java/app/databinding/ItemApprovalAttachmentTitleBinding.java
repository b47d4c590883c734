/*
 * Concrete binding for an approval attachment title row that includes a divider layout as a nested
 * PlainBinding3 and binds one String title into the subtitle view. setVariable stores the title
 * and marks it dirty; executeBindings sets the subtitle text when the title or full-rebind flag is
 * set and then runs the included binding. Invalidation, pending checks and the lifecycle owner are
 * all forwarded to the included binding, and a whole-object change it reports marks this binding
 * dirty.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.BR;
import androidx.lifecycle.LifecycleOwner;

public final class ItemApprovalAttachmentTitleBinding extends TitleBinding2 {

  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final SparseIntArray sViewsWithIds;
  static {
    // Four slots: slot 0 is the root, slot 1 a tagged TextView, slot 2 receives the included
    // layout's binding and slot 3 is a view located only by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    // The include sits under slot 0, the root, and its binding is stored in slot 2.
    sIncludes.setIncludes(0, 
        new String[] {"divider_general_none_margin"},
        new int[] {2},
        new int[] {2131558583});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131363675, 3);
  }

  public ItemApprovalAttachmentTitleBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ItemApprovalAttachmentTitleBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (PlainBinding3) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    // Links the included binding to this one as its container so its rebind requests are routed
    // through this binding.
    setContainedBinding(this.contentView);
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    this.subtitleView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-rebind flag; the included binding is invalidated as well, so both
        // refresh on the next pass.
        mDirtyFlags = 0x4L;
    }
    contentView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included binding counts as pending here even when this binding's own
    // flags are clear.
    if (contentView.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only variable id 8 is accepted, storing the title and setting flag 0x2; any other id returns
    // false so the caller knows it was not handled.
    if (8 == variableId) {
      this.mTitle = (java.lang.String) variable;
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      // Observers of this binding are told the title changed before a rebind is scheduled to apply
      // it.
      notifyPropertyChanged(8);
      super.requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included binding gets the same lifecycle owner so its observers follow the same
    // lifecycle as this one.
    contentView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeContentView((PlainBinding3) object, fieldId);
    }
    return false;
  }
  private boolean onChangeContentView(PlainBinding3 ContentView, int fieldId) {
    // Only a whole-object change (BR._all) from the included binding sets flag 0x1 and returns
    // true; changes to single properties are ignored.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String title = mTitle;
    // Mask 0x6 covers the title flag 0x2 and the full-rebind flag 0x4: after setVariable only 0x2
    // is set and 0x2 & 0x6 is nonzero, so the text updates, while a change in the included binding
    // alone (0x1) skips this step.
    if ((dirtyFlags & 0x6L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, title);
    }
    // The included binding's pending work runs in the same pass, after this binding's own view.
    executeBindingsOn(contentView);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): contentView
      flag 1 (0x2L): title
      flag 2 (0x4L): null
      flag mapping end*/
}
