/*
 * Wires an image block layout to its base binding, which holds two image components and three text
 * views found by id. There are no bound variables, so executeBindings only clears the dirty mask.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.R;

import io.swit.base.customviews.builder.component.ImageComponent;

public final class ImageBlockBinding extends ComponentBinding {
  /**
   * Maps five layout ids to slots 1 to 5; slot 0 holds the root ConstraintLayout.
   */
  private static final SparseIntArray idToIndex = new SparseIntArray();

  private long dirtyFlags = -1;

  static {
    idToIndex.put(R.id.preview, 1);
    idToIndex.put(R.id.status, 2);
    idToIndex.put(R.id.titleView, 3);
    idToIndex.put(R.id.subtitleView, 4);
    idToIndex.put(R.id.preview2, 5);
  }

  public ImageBlockBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, idToIndex));
  }

  private ImageBlockBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slots are passed to the base class in that class's parameter order, which differs from
    // slot order.
    super(bindingComponent, root, (ImageComponent) bindings[1], (ImageComponent) bindings[5], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[2]);
    final ConstraintLayout view = (ConstraintLayout) bindings[0];
    view.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // A single bit suffices because only invalidation can dirty this binding.
            dirtyFlags = 0x1L;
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
    // Returns true for any id and stores nothing.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clearing the mask makes hasPendingBindings report false after the first pass.
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }
}
