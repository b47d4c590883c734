/*
 * Shows the refValue of a SalesForce record's info in a single label. setVariable with id 8 stores
 * the record and sets bit 0x1, and invalidateAll sets 0x2. executeBindings copies the flags and
 * clears them under the lock. When either bit is set, it walks salesForce, then info, then
 * refValue, with a null check at each step, and writes the result to the label.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import io.swit.base.database.model.SalesForce;
import io.swit.base.database.model.SalesForceInfo;

public final class SalesForceBinding2 extends SalesForceBinding {

  private long dirtyFlags = -1;

  public SalesForceBinding2(DataBindingComponent bindingComponent, View root) {
    // Passes null includes and a null id map, so the array holds only the tagged views: the root
    // at 0 and the label at 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
  }

  private SalesForceBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (TextView) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    label.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the flags with 0x2 so that the next executeBindings passes its 0x3 mask.
        dirtyFlags = 0x2L;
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
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (8 == variableId) {
      this.salesForce = (SalesForce) variable;
      synchronized(this) {
        dirtyFlags |= 0x1L;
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
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String salesForceInfoRefValue = null;
    SalesForceInfo salesForceInfo = null;
    SalesForce salesForce = this.salesForce;

    if ((dirtyFlags & 0x3L) != 0) {

        // A null salesForce leaves salesForceInfo null.
        if (salesForce != null) {
            // read salesForce.info
            salesForceInfo = salesForce.getInfo();
        }

        // This check also covers a null salesForce, because salesForceInfo stays null in that
        // case; the label then receives null text.
        if (salesForceInfo != null) {
            // read salesForce.info.refValue
            salesForceInfoRefValue = salesForceInfo.getRefValue();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // Applied on every pass where 0x1 or 0x2 was set, including when the chain produced null.
        TextViewBindingAdapter.setText(this.label, salesForceInfoRefValue);
    }
  }
}
