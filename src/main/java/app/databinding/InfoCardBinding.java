/*
 * Binds a builder card and an action listener onto a single InfoCardComponent that is also the
 * root view. Each variable has its own dirty bit, 1 for the card and 2 for the listener, and
 * invalidateAll uses bit 4. Any of the three makes executeBindings pass both current values to
 * BuilderViewKt.setBuildData in one call, so the component receives the card and the listener
 * together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.swit.base.customviews.builder.component.InfoCardComponent;
import io.swit.base.customviews.builder.data.BuilderCard;
import io.swit.base.customviews.builder.data.BuilderViewKt;
import io.swit.base.customviews.builder.listener.OnActionListener;

public final class InfoCardBinding extends BuilderCardBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  private long dirtyFlags = -1L;

  public InfoCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // With one bound view, mapBindings returns a one-element array whose slot 0 is the root
    // component itself.
    super(bindingComponent, root, (InfoCardComponent) mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds)[0]
    );
    this.infoCardComponent.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 4;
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
    boolean variableSet = true;
    // A null value is stored as is and passed on at the next rebind; any id other than 8 or 1
    // returns false.
    if (8 == variableId) {
        this.builderCard = (BuilderCard) variable;
        synchronized(this) {
          dirtyFlags |= 1;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    else if (1 == variableId) {
        this.onActionListener = (OnActionListener) variable;
        synchronized(this) {
          dirtyFlags |= 2;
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
    final BuilderCard builderCard = this.builderCard;
    final OnActionListener onActionListener = this.onActionListener;

    // 0x7 covers bits 1, 2 and 4, so, for example, setting only the listener (bit 2) also pushes
    // the current card again.
    if ((dirtyFlags & 0x7L) != 0) {
        BuilderViewKt.setBuildData(infoCardComponent, builderCard, onActionListener);
    }
  }
}
