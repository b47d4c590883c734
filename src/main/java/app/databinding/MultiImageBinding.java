/*
 * Binds an image-grid layout that has no variables. Six children are found by id and handed to
 * ImageGridBinding's constructor. After that, a single binding pass only resets the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.R;

public final class MultiImageBinding extends ImageGridBinding {

  private static final SparseIntArray idIndex;

  static {
    idIndex = new SparseIntArray();
    // Slot numbers do not follow the id names: img_3 takes slot 3 and img_2 takes slot 4.
    idIndex.put(R.id.img_profile, 1);
    idIndex.put(R.id.img_1, 2);
    idIndex.put(R.id.img_3, 3);
    idIndex.put(R.id.img_2, 4);
    idIndex.put(R.id.img_4, 5);
    idIndex.put(R.id.two_images_view, 6);
  }

  private long mDirtyFlags = -1L;

  public MultiImageBinding(DataBindingComponent bindingComponent, View root) {
    // Seven slots are needed: the root at 0 plus the six ids listed above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, idIndex));
  }

  private MultiImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass receives slots in the order 2, 4, 5, 3, 6, 1. For example, img_2 in slot 4
    // becomes the second argument, and img_profile in slot 1 becomes the last. Slots 5 and 6 are
    // cast to TextView.
    super(bindingComponent, root, (ImageView) bindings[2], (ImageView) bindings[4], (TextView) bindings[5],
        (ImageView) bindings[3], (TextView) bindings[6], (ImageView) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Every id is reported as accepted, and nothing is stored.
    return true;
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected final void executeBindings() {
    // Clearing the flag is the whole pass; hasPendingBindings then returns false.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
