/*
 * Connects a layout holding a ViewPager2 and a plain view to its superclass without binding any
 * data. The id map gives three expression-free views fixed slots, and the constructor passes slots
 * 3 and 1 up. The binding methods only manage a single dirty bit, so a rebind changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public final class ViewPagerBinding2 extends ViewPagerBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray viewIdMap;
  static {
    sIncludes = null;
    // The mapped ids take slots 1, 2 and 3, and slot 0 is the root, so the array mapBindings
    // builds has four entries.
    viewIdMap = new SparseIntArray();
    viewIdMap.put(2131366040, 1);
    viewIdMap.put(2131362977, 2);
    viewIdMap.put(2131363518, 3);
  }

  private long dirtyFlags = -1L;

  public ViewPagerBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, viewIdMap));
  }

  private ViewPagerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass takes the plain view from slot 3 before the pager from slot 1.
    super(bindingComponent, root, (View) bindings[3], (ViewPager2) bindings[1]);
    final RelativeLayout internal = (RelativeLayout) bindings[2];
    final ConstraintLayout temp = (ConstraintLayout) bindings[0];
    temp.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 1 is the only flag; it keeps hasPendingBindings true until executeBindings clears it.
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Every variable id is reported as accepted, and nothing is stored.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the flag under the lock is the whole rebind, since this binding has no values to
    // apply.
    synchronized(this) {
      dirtyFlags = 0;
    }
  }
}
