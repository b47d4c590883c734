/*
 * Binding for a layout with no variables. It maps its views, tags the root and keeps one dirty
 * flag, so the data-binding scheduler knows whether a pass is pending. executeBindings writes
 * nothing to any view and only clears that flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ItemBlockKitSectionBinding extends EmptyBaseBinding
  {
  /**
   * One child id maps to slot 1. With the root at slot 0, the array has 2 entries, which matches
   * the count passed to mapBindings.
   */
  private static final SparseIntArray viewIdMap = new SparseIntArray();
  
  /**
   * -1 has every bit set, so hasPendingBindings reports true until the first pass runs.
   */
  private long mDirtyFlags = -1L;
  
  static {
    viewIdMap.put(2131363798, 1);
    }
  
  /**
   * mapBindings walks the view tree once and returns the slot-indexed view array that the private
   * constructor consumes.
   */
  public ItemBlockKitSectionBinding(DataBindingComponent paramDataBindingComponent, View paramView) {
    this(paramDataBindingComponent, paramView, 
            mapBindings(paramDataBindingComponent, paramView, 2, (ViewDataBinding.IncludedLayouts)null, viewIdMap)
            );
    }
  
  private ItemBlockKitSectionBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] bindings) {
    super(paramDataBindingComponent, paramView);
    ((ConstraintLayout)bindings[0]).setTag(null);
    // The root's layout tag is cleared first, then setRootTag stores this binding on the root, so
    // a later lookup on that view finds this instance.
    setRootTag(paramView);
    // Sets the flag to 1 and schedules the first pass, which only clears it.
    invalidateAll();
    }
  
  @Override
  protected final void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0L;
      return;
      } 
    } 
  
  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0L)
        return true; 
      return false;
      } 
    } 
  
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
      } 
    requestRebind();
    } 
  
  @Override
  protected final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    return false;
    } 
  
  @Override
  public final boolean setVariable(int paramInt, Object paramObject) {
    // Every id is reported as handled, but no state is stored.
    return true;
    } 
  }
