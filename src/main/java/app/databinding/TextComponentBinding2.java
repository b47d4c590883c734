/*
 * Feeds a BuilderText and an OnActionListener into one TextComponent. setVariable stores the text
 * under id 8 with bit 0x1, or the listener under id 1 with bit 0x2, and invalidateAll sets bit
 * 0x4. executeBindings calls BuilderViewKt.setBuildData with both current values whenever any of
 * the three bits is set. Because both values are always passed together, changing either one
 * rebinds the component with the latest of both.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import io.swit.base.customviews.builder.component.TextComponent;
import io.swit.base.customviews.builder.data.BuilderText;
import io.swit.base.customviews.builder.data.BuilderViewKt;
import io.swit.base.customviews.builder.listener.OnActionListener;

public final class TextComponentBinding2 extends ComponentItemBinding {
  /**
   * Becomes 0x4 after the constructor's invalidateAll, so the first pass calls setBuildData even
   * before any variable is set.
   */
  private long mDirtyFlags = -1L;
  public TextComponentBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
  }
  private TextComponentBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, (TextComponent) bindings[0]
        );
    this.component.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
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
    // Each branch sets its own bit, notifies with the same id it matched, and then asks for a
    // rebind; any other id returns false.
    if (8 == variableId) {
      this.mText = (BuilderText) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(8);
      super.requestRebind();
    }
    else if (1 == variableId) {
      this.mActionListener = (OnActionListener) variable;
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
    long dirtyFlags = 0;
    // Reading and clearing under one lock means a variable set during the pass leaves a new bit
    // for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    BuilderText Text = mText;
    OnActionListener ActionListener = mActionListener;

    // 0x7 is all three bits. For example, setVariable(1, listener) sets 0x2, so setBuildData
    // receives the stored text, which is null if never set, along with the new listener.
    if ((dirtyFlags & 0x7L) != 0) {
      BuilderViewKt.setBuildData(this.component, Text, ActionListener);
    }
  }

}
