/*
 * Concrete binding for a shimmer placeholder. A ShimmerFrameLayout root holds a ConstraintLayout
 * that includes item_my_companies_skeleton twice. The two included bindings are registered as
 * children at construction. invalidateAll, executeBindings, hasPendingBindings and
 * setLifecycleOwner each forward to both children, so the placeholder refreshes as one unit. A
 * whole-object change reported for a child sets that child's own dirty bit, 0x1 or 0x2. The
 * binding has no variables of its own.
 */
package app.databinding;

import io.swit.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.BR;
import androidx.lifecycle.LifecycleOwner;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class SkeletonListBinding extends PairedItemBinding {
  private static final  ViewDataBinding.IncludedLayouts sIncludes;
  private static final  SparseIntArray sViewsWithIds = null;
  static {
      // Four slots: the shimmer root (0), the container (1) and the two included layouts (2 and
      // 3).
      sIncludes = new ViewDataBinding.IncludedLayouts(4);
      // Both includes belong to slot 1, the container, and land in slots 2 and 3. The matching
      // names and layout ids mean the two copies share one layout.
      sIncludes.setIncludes(1, 
            new String[] {"item_my_companies_skeleton", "item_my_companies_skeleton"},
            new int[] {2,3},
            new int[] {R.layout.item_my_companies_skeleton, R.layout.item_my_companies_skeleton});
  }
  /**
   * -1 marks every bit pending until the constructor's invalidateAll narrows it to 0x4.
   */
  private long mDirtyFlags = -1;

  public SkeletonListBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private SkeletonListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 2 and 3 hold the included child bindings. The 2 matches the two local field ids, 0 and
    // 1, that onFieldChange handles.
    super(bindingComponent, root, 2, (MappedBindingBase) bindings[2], (MappedBindingBase) bindings[3]);
    ((ShimmerFrameLayout) bindings[0]).setTag(null);
    ((ConstraintLayout) bindings[1]).setTag(null);
    // Registering each child ties its rebinds to this binding, so the included layouts are
    // refreshed through this parent and not on their own.
    setContainedBinding((ViewDataBinding) firstItem);
    setContainedBinding((ViewDataBinding) secondItem);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
        mDirtyFlags = 0;
    }
    // The children rebind right after this binding clears its own flags, because there is nothing
    // of its own to bind.
    executeBindingsOn((ViewDataBinding) firstItem);
    executeBindingsOn((ViewDataBinding) secondItem);
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Reports pending work if either child still has some, even when this binding's own flags are
    // clear.
    if (((ViewDataBinding) firstItem).hasPendingBindings()) {
        return true;
    }
    if (((ViewDataBinding) secondItem).hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        mDirtyFlags = 0x4L;
    }
    ((ViewDataBinding) firstItem).invalidateAll();
    ((ViewDataBinding) secondItem).invalidateAll();
    // Both children are invalidated first, so this single rebind request refreshes the whole
    // placeholder. 0x4 sits above the two child bits 0x1 and 0x2.
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            // Local id 0 is the first child and 1 the second. Any other id reports no change.
            return onChangeFirstItem((MappedBindingBase) object, fieldId);
        case 1 :
            return onChangeSecondItem((MappedBindingBase) object, fieldId);
    }
    return false;
  }

  private boolean onChangeFirstItem(MappedBindingBase firstItem, int fieldId) {
    switch (fieldId) {
        case BR._all: {
            synchronized(this) {
                    // Only a whole-object change (BR._all) counts. Any other field id returns
                    // false and leaves the flags untouched.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
    }
    return false;
  }

  private boolean onChangeSecondItem(MappedBindingBase secondItem, int fieldId) {
    switch (fieldId) {
        case BR._all: {
            synchronized(this) {
                    // Same rule for the second child, recorded in its own bit, 0x2.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
      // Returns true for every id and value without storing anything.
      return variableSet;
  }
  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    // The owner also goes to both children, so the included layouts observe with the same
    // lifecycle as this binding.
    super.setLifecycleOwner(lifecycleOwner);
    ((ViewDataBinding) firstItem).setLifecycleOwner(lifecycleOwner);
    ((ViewDataBinding) secondItem).setLifecycleOwner(lifecycleOwner);
  }

}
