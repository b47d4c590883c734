/*
 * Skeleton binding for an ideas placeholder with no variables of its own. It embeds three included
 * item_idea_skeleton layouts as child bindings, plus two ConstraintLayouts found by id. Execution,
 * pending checks, invalidation and lifecycle owner are all forwarded to the three children. Its
 * own mask records bits 0x1, 0x2 and 0x4 for local fields 0 to 2, and 0x8 for full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public final class ViewIdeasSkeletonBinding extends ImageBlockBindingBase
  {
  private static final ViewDataBinding.IncludedLayouts includedLayouts;
  
  private static final SparseIntArray viewIdMap;
  
  static {
    // Six slots: the root at 0, the three includes of the same layout at 1 to 3, and the two
    // id-mapped ConstraintLayouts at 4 and 5.
    includedLayouts = new ViewDataBinding.IncludedLayouts(6);
    includedLayouts.setIncludes(0, new String[] {"item_idea_skeleton", "item_idea_skeleton", "item_idea_skeleton"}, new int[] {1, 2, 3}, new int[] {2131559038, 2131559038, 2131559038});
    viewIdMap = new SparseIntArray();
    viewIdMap.put(2131362935, 4);
    viewIdMap.put(2131362936, 5);
    }
  
  private long mDirtyFlags = -1L;
  
  public ViewIdeasSkeletonBinding(DataBindingComponent paramDataBindingComponent, View paramView) {
    this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 6, includedLayouts, viewIdMap));
    }
  
  private ViewIdeasSkeletonBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] bindings) {
    // The 3 is the local observable field count. Slots 4 and 5 become the two layouts, and slots 1
    // to 3 become the three skeleton children in order.
    super(paramDataBindingComponent, paramView, 3, (ConstraintLayout) bindings[4], (ConstraintLayout) bindings[5], (SimpleBinding3) bindings[1], (SimpleBinding3) bindings[2], (SimpleBinding3) bindings[3]);
    // Each child is attached to this parent, so its rebind requests go through this binding.
    setContainedBinding(skeletonOne);
    setContainedBinding(skeletonTwo);
    setContainedBinding(skeletonThree);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(paramView);
    invalidateAll();
    }
  
  @Override
  protected final void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
      } 
    // All three children are executed on every pass, since the cleared mask is not consulted to
    // pick which one changed.
    ViewDataBinding.executeBindingsOn(skeletonOne);
    ViewDataBinding.executeBindingsOn(skeletonTwo);
    ViewDataBinding.executeBindingsOn(skeletonThree);
    } 
  
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0L)
        return true; 
      } 
    // Stops at the first child with pending work. For example, if only skeletonTwo is dirty,
    // skeletonOne is checked first and then skeletonTwo returns true.
    if (skeletonOne.hasPendingBindings())
      return true; 
    if (skeletonTwo.hasPendingBindings())
      return true; 
    if (skeletonThree.hasPendingBindings())
      return true; 
    return false;
    } 
  
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // 0x8 sits above the three field bits, so full invalidation is kept apart from child
      // changes.
      mDirtyFlags = 8L;
      } 
    skeletonOne.invalidateAll();
    skeletonTwo.invalidateAll();
    skeletonThree.invalidateAll();
    requestRebind();
    } 
  
  @Override
  protected final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    // Field 0 sets 0x1, field 1 sets 0x2 and field 2 sets 0x4, each only for property id 0. Other
    // ids return false. executeBindings later clears these bits and runs all children regardless.
    switch (paramInt1) {
      default:
        return false;
      case 2:
        if (paramInt2 == 0) {
          synchronized (this) {
            mDirtyFlags |= 0x4L;
            return true;
          } 
        } 
        return false;
      case 1:
        if (paramInt2 == 0) {
          synchronized (this) {
            mDirtyFlags |= 0x2L;
            return true;
          } 
        } 
        return false;
      case 0:
        break;
    } 
    if (paramInt2 == 0) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
        return true;
        } 
      } 
    return false;
    } 
  
  @Override
  public final void setLifecycleOwner(LifecycleOwner paramLifecycleOwner) {
    super.setLifecycleOwner(paramLifecycleOwner);
    skeletonOne.setLifecycleOwner(paramLifecycleOwner);
    skeletonTwo.setLifecycleOwner(paramLifecycleOwner);
    skeletonThree.setLifecycleOwner(paramLifecycleOwner);
    } 
  
  @Override
  public final boolean setVariable(int paramInt, Object paramObject) {
    // No variables exist: every id is reported as handled and nothing is stored.
    return true;
    } 
  }
