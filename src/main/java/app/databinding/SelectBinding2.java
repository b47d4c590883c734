/*
 * Binds a BuilderSelect and an OnActionListener to a single SelectComponent that is also the
 * layout root. Each variable has its own dirty bit, 0x1 for the select data and 0x2 for the
 * listener, and invalidateAll uses 0x4. Any of the three bits makes executeBindings pass both
 * current values to BuilderViewKt.setBuildData.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.swit.base.customviews.builder.component.SelectComponent;
import io.swit.base.customviews.builder.data.BuilderSelect;
import io.swit.base.customviews.builder.data.BuilderViewKt;
import io.swit.base.customviews.builder.listener.OnActionListener;

public final class SelectBinding2 extends SelectBinding {
  private long dirtyFlags = -1;

  public SelectBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
  }

  private SelectBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (SelectComponent) bindings[0]
        );
    this.selectComponent.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // 0x4 serves as the invalidate-all bit here, because 0x1 and 0x2 belong to the two
            // variables.
            dirtyFlags = 0x4L;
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
    // Ids 8 and 1 each set their own bit and notify their own property; setting one leaves the
    // other variable as it was.
    if (8 == variableId) {
      this.builderSelect = (BuilderSelect) variable;
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(8);
      super.requestRebind();
    }
    else if (1 == variableId) {
      this.actionListener = (OnActionListener) variable;
      synchronized(this) {
        dirtyFlags |= 0x2L;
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
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    OnActionListener actionListener = this.actionListener;
    BuilderSelect select1 = this.builderSelect;

    // Both values are passed together even when only one has changed, so either may still be null
    // if it was never set.
    if ((dirtyFlags & 0x7L) != 0) {
              BuilderViewKt.setBuildData(this.selectComponent, select1,
                  actionListener);
    }
  }
}
