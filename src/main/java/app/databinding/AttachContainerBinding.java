/*
 * Binds the inherited builderView variable onto the layout's single AttachContainer, and always
 * passes a null action listener. Setting the variable or invalidating sets a dirty bit and
 * requests a rebind. executeBindings later consumes those bits and pushes the data through
 * BuilderViewKt.setBuildData.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import io.swit.base.customviews.builder.container.AttachContainer;

public final class AttachContainerBinding extends BuilderViewBinding {

  @NonNull
  private final AttachContainer attachContainer;

  private long mDirtyFlags = -1L;

  public AttachContainerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 2 covers the ConstraintLayout root at slot 0 and the container at slot 1. No id
    // map is passed, so both are found by their binding tags.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
  }

  private AttachContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.attachContainer = (AttachContainer) bindings[1];
    this.attachContainer.setTag(null);
    setRootTag(root);

    // Sets the invalidate bit so the first pass binds even if no variable is ever set.
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Reads and clears the flags under the lock. A variable set while binding is running then
    // marks a fresh bit for the next pass and is not lost.
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    io.swit.base.customviews.builder.data.BuilderView builderView = this.builderView;

    // Mask 0x3 joins the variable bit 0x1 and the invalidate bit 0x2. For example, after
    // setVariable alone the flags are 0x1, and 0x1 & 0x3 is nonzero, so the container is rebound.
    if ((dirtyFlags & 0x3L) != 0) {

          io.swit.base.customviews.builder.data.BuilderViewKt.setBuildData(this.attachContainer, builderView, (io.swit.base.customviews.builder.listener.OnActionListener)null);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Replaces any pending bits with 0x2, and that bit alone still passes the 0x3 mask in
            // executeBindings.
            mDirtyFlags = 2;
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
    // Only variable id 8 is accepted; any other id returns false and leaves the flags untouched.
    if (8 == variableId) {
      this.builderView = (io.swit.base.customviews.builder.data.BuilderView) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(8);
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
