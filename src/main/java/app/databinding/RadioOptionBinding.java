/*
 * Binds an ItemActionListener to a radio option row and shows the listener's title in the row's
 * text view. setVariable stores the action under id 8, sets bit 0x1 and requests a rebind;
 * invalidateAll sets bit 0x2. executeBindings writes the text whenever either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.R;
import listeners.ItemActionListener;

import io.swit.base.customviews.component.SwitRadioButton;

public final class RadioOptionBinding extends ActionBinding {
  /**
   * Maps the two guidelines, the radio button and the right-hand layout to slots 2 to 5; slots 0
   * and 1 hold the root layout and the text view.
   */
  private static final SparseIntArray idToIndex = new SparseIntArray();

  private long dirtyFlags = -1;
  static {
    idToIndex.put(R.id.gLeft, 2);
    idToIndex.put(R.id.gRight, 3);
    idToIndex.put(R.id.sw, 4);
    idToIndex.put(R.id.rightLayout, 5);
  }

  public RadioOptionBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, idToIndex));
  }

  private RadioOptionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[1]
        );
    final ConstraintLayout view5 = (ConstraintLayout) bindings[5];
    final Guideline view2 = (Guideline) bindings[3];
    final Guideline view3 = (Guideline) bindings[2];
    final SwitRadioButton view4 = (SwitRadioButton) bindings[4];
    // this.root is the ConstraintLayout from slot 0, which is separate from the View parameter
    // root passed to setRootTag.
    this.root.setTag(null);
    this.text.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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

  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    // Any id other than 8 is rejected and leaves the stored action unchanged.
    if (8 == variableId) {
      this.action = (ItemActionListener) variable;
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
      // Reading and zeroing the mask in one locked step means a later setVariable sets fresh bits
      // for another pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String actionContent = null;
    ItemActionListener action = this.action;

    // A null action leaves actionContent null, so the text view is cleared rather than keeping the
    // previous title.
    if ((dirtyFlags & 0x3L) != 0 && action != null) {
      // read action.content
      actionContent = action.getTitle();
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.text, actionContent);
    }
  }
}
