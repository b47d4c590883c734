/*
 * Data binding for a sign-in layout whose only bound view is the root, a SigninComponent.
 * setVariable stores a BuilderSign (id 8) or an OnActionListener (id 1), sets the matching dirty
 * bit, notifies observers and requests a rebind. executeBindings takes and clears the flags under
 * the lock, then passes both current values to BuilderViewKt.setBuildData if any of the three bits
 * was set. invalidateAll sets bit 0x4, so the next pass pushes data even when neither variable
 * changed.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import io.swit.base.customviews.builder.component.SigninComponent;
import io.swit.base.customviews.builder.data.BuilderViewKt;

public final class SignInBinding extends SigninBinding {

  public SignInBinding(DataBindingComponent bindingComponent, View root) {
    // One slot and no ID table means slot 0 is the root itself, cast here to SigninComponent.
    super(bindingComponent, root,
        (SigninComponent) mapBindings(bindingComponent, root, 1, null, null)[0]);
    this.signinComponent.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x4 replaces any earlier flags; it alone is enough to pass the 0x7 test in
        // executeBindings.
        mDirtyFlags = 0x4L;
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (8 == variableId) {
      // A value of the wrong type throws ClassCastException; null is accepted and later passed on
      // to setBuildData.
      this.builderSign = (io.swit.base.customviews.builder.data.BuilderSign) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      // Lets property-change listeners registered on this binding know that variable 8 changed.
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
    // Reading and clearing under one lock means a setVariable during execution sets a fresh bit
    // for another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Local copies ensure both arguments come from a single read of each field.
    io.swit.base.customviews.builder.data.BuilderSign builderSign = this.builderSign;
    io.swit.base.customviews.builder.listener.OnActionListener actionListener = this.actionListener;
    // The mask 0x7 covers all three bits. For example, after only setVariable(1, listener) the
    // flags are 0x2, and 0x2 & 0x7 is nonzero. setBuildData then runs with the new listener and
    // whatever builderSign is stored.
    if ((dirtyFlags & 0x7L) != 0) {
      BuilderViewKt.setBuildData(this.signinComponent, builderSign, actionListener);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): builderSign
      flag 1 (0x2L): actionListener
      flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
