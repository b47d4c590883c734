/*
 * Pushes a BuilderInput and an OnActionListener into the single InputComponent, which is the
 * layout's root. Each variable has its own dirty bit, and a change to either one rebinds both
 * together through setBuildData.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import io.swit.base.customviews.builder.component.InputComponent;

public final class BuilderInputBinding2 extends BuilderInputBinding {

  private long mDirtyFlags = -1L;

  public BuilderInputBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Only one slot is mapped, so slot 0 is the root view itself, cast to InputComponent.
    super(bindingComponent, root, (InputComponent) mapBindings(bindingComponent, root, 1, null, null)[0]);
    this.inputComponent.setTag(null);
    setRootTag(root);

    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    io.swit.base.customviews.builder.data.BuilderInput builderInput = this.builderInput;
    io.swit.base.customviews.builder.listener.OnActionListener actionListener = this.actionListener;

    // Mask 0x7 covers builderInput (0x1), actionListener (0x2) and invalidate (0x4). For example,
    // setting only the listener leaves 0x2, which passes the mask, so setBuildData receives the
    // new listener together with the current input.
    if ((dirtyFlags & 0x7L) != 0) {

          io.swit.base.customviews.builder.data.BuilderViewKt.setBuildData(this.inputComponent, builderInput, actionListener);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Uses 0x4 because 0x1 and 0x2 belong to the two variables.
            mDirtyFlags = 4;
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
    if (8 == variableId) {
      this.builderInput = (io.swit.base.customviews.builder.data.BuilderInput) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(8);
      super.requestRebind();
    }
    else if (1 == variableId) {
      this.actionListener = (io.swit.base.customviews.builder.listener.OnActionListener) variable;
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(1);
      super.requestRebind();
    }
    else  {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
