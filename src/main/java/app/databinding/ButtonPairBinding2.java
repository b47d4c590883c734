/*
 * Binding for a ConstraintLayout holding two ButtonComponent views. It declares no variables, so
 * its flags only record whether the pass asked for by invalidateAll has run. The static table puts
 * the positive and negative button ids into slots 1 and 2 of the three-slot array that mapBindings
 * fills. The private constructor hands those two slots to the superclass.
 */
package app.databinding;

import io.swit.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import io.swit.base.customviews.builder.component.ButtonComponent;

public final class ButtonPairBinding2 extends DialogButtonsBinding {
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.positive_button, 1);
    sViewsWithIds.put(R.id.negative_button, 2);
  }

  /**
   * Becomes 0x1 after the constructor's invalidateAll and 0 after executeBindings, so
   * hasPendingBindings is true only in between.
   */
  private long mDirtyFlags = -1L;
  public ButtonPairBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
  }
  private ButtonPairBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, (ButtonComponent) bindings[1]
        , (ButtonComponent) bindings[2]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Nothing is written to the views; clearing the flags is what lets hasPendingBindings return
    // false afterwards.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

}
