/*
 * Binds a collection-entry row whose root view is a single CollenctionEntryComponent. It takes two
 * inherited variables, a BuilderCollectionEntry and an OnActionListener, and on each pass hands
 * both to BuilderViewKt.setBuildData. Dirty bits record which input changed: 0x1 for the entry,
 * 0x2 for the listener and 0x4 for full invalidation. setVariable sets a bit and schedules a
 * rebind; executeBindings reads and clears the mask under the object's lock before touching the
 * view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.swit.base.customviews.builder.component.CollenctionEntryComponent;
import io.swit.base.customviews.builder.data.BuilderCollectionEntry;
import io.swit.base.customviews.builder.data.BuilderViewKt;
import io.swit.base.customviews.builder.listener.OnActionListener;

public final class ItemBuilderEntryBinding extends CollectionEntryBinding3
  {
  private long mDirtyFlags = -1L;
  
  public ItemBuilderEntryBinding(DataBindingComponent paramDataBindingComponent, View paramView) {
    // A count of 1 means the array holds only the root, which is the component itself. The null id
    // map means no other views are looked up.
    super(paramDataBindingComponent, paramView, 
            (CollenctionEntryComponent)mapBindings(paramDataBindingComponent, paramView, 1, (ViewDataBinding.IncludedLayouts)null, (SparseIntArray)null)[0]
            );
    this.component.setTag(null);
    setRootTag(paramView);
    invalidateAll();
    }
  
  @Override
  protected final void executeBindings() {
    long l;
    synchronized (this) {
      // The mask is read and cleared together under the lock. A variable set during the pass
      // therefore raises a fresh bit and triggers another rebind instead of being lost.
      l = mDirtyFlags;
      mDirtyFlags = 0L;
      } 
    BuilderCollectionEntry builderCollectionEntry = mCollectionEntry;
    OnActionListener onActionListener = mActionListener;
    // 0x7 covers all three bits, so any single change re-applies both values together. For
    // example, a listener-only change gives 0x2 & 0x7 = 0x2, which is nonzero, so entry and
    // listener are both passed again.
    if ((l & 0x7L) != 0L)
      BuilderViewKt.setBuildData(this.component, builderCollectionEntry, onActionListener); 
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
      // Bit 0x4 lies outside the two variable bits. It satisfies the 0x7 test without marking
      // either variable as changed.
      mDirtyFlags = 4L;
      } 
    requestRebind();
    } 
  
  @Override
  protected final boolean onFieldChange(int paramInt1, Object paramObject, int paramInt2) {
    return false;
    } 
  
  @Override
  public final boolean setVariable(int paramInt, Object paramObject) {
    boolean bool = true;
    // Id 8 selects the entry and id 1 selects the listener. Each sets its bit, notifies observers
    // of that property and requests a rebind. Any other id returns false and changes nothing.
    if (8 == paramInt) {
      mCollectionEntry = (BuilderCollectionEntry)paramObject;
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      } 
      notifyPropertyChanged(8);
      super.requestRebind();
      return bool;
    } 
    bool = false;

    if (1 == paramInt) {
      bool = true;
      mActionListener = (OnActionListener) paramObject;
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      } 
      notifyPropertyChanged(1);
      super.requestRebind();
    } 
    return bool;
    } 
  }
