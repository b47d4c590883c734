/*
 * Variable-free binding for a skeleton placeholder row. It maps the root plus two child views,
 * tags the root and keeps a single dirty flag. executeBindings clears that flag without updating
 * any view, so the row's appearance comes only from its layout.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ItemChannelListSkeletonBinding extends SkeletonItemBinding
  {
  /**
   * Two child ids map to slots 1 and 2. With the root at slot 0, the array size is 3, which is the
   * count passed to mapBindings.
   */
  private static final SparseIntArray viewIdMap = new SparseIntArray();
  
  /**
   * Starts with every bit set, so hasPendingBindings reports true until the first pass.
   */
  private long mDirtyFlags = -1L;
  
  static {
    viewIdMap.put(2131365237, 1);
    viewIdMap.put(2131365238, 2);
    }
  
  public ItemChannelListSkeletonBinding(DataBindingComponent paramDataBindingComponent, View paramView) {
    this(paramDataBindingComponent, paramView, mapBindings(paramDataBindingComponent, paramView, 3, (ViewDataBinding.IncludedLayouts)null, viewIdMap));
    }
  
  private ItemChannelListSkeletonBinding(DataBindingComponent paramDataBindingComponent, View paramView, Object[] bindings) {
    super(paramDataBindingComponent, paramView);
    ((ConstraintLayout)bindings[0]).setTag(null);
    setRootTag(paramView);
    // Sets the flag to 1 and requests the first pass, which only resets it to 0.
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
    // Every id is reported as handled, but nothing is stored.
    return true;
    } 
  }
