/*
 * Shows a drawable resource id, held in mValue, in a single ImageView. setVariable stores the id
 * and marks dirty bit 0x1, invalidateAll marks bit 0x2, and executeBindings clears the bits under
 * the instance lock and calls setImageResource when either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ImageResourceBinding extends ImageBinding2 {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Slot 2 is filled by an id lookup but never read, so that view is found but not kept.
    sViewsWithIds.put(2131363517, 2);
  }
  private long mDirtyFlags = -1L;
  /**
   * Stays 0 until setVariable runs, so the pass scheduled by the constructor's invalidateAll
   * passes 0 to setImageResource.
   */
  private int mValue;

  public ImageResourceBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ImageResourceBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (ImageView) bindings[1]
        );
    this.imageView.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (8 == variableId) {
      // The variable must be a non-null Integer. A null value fails with NullPointerException when
      // it is unboxed, and any other type fails with ClassCastException; in both cases this
      // happens before the dirty bit is set.
      mValue = (Integer) variable;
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
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    int value = mValue;

    // No null check is needed here, because an int value is always present.
    if ((dirtyFlags & 0x3L) != 0) {
      this.imageView.setImageResource(value);
    }
  }
}
