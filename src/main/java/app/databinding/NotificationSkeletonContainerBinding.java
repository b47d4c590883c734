/*
 * Wraps one included notification skeleton layout and forwards its work to that child binding. The
 * include is registered at slot 1 and stored as bindingData, which is then made a contained
 * binding of this one. From there, invalidation, pending checks, lifecycle owner changes and
 * binding passes are each passed on to the child. The only local field watched is that child, and
 * a full property change on it sets dirty bit 0x1.
 */
package app.databinding;

import io.swit.R;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public final class NotificationSkeletonContainerBinding extends DataBindingBase {
  /**
   * Two slots, matching the two bindings that mapBindings fills: the root and the include.
   */
  private static final IncludedLayouts includedLayouts = new IncludedLayouts(2);

  static {
    // The include belongs to the view in slot 0, and its binding goes into slot 1.
    includedLayouts.setIncludes(0, 
      new String[] {"item_notification_skeleton"},
      new int[] {1},
      new int[] {R.layout.item_notification_skeleton});
  }

  private long dirtyFlags = -1;

  public NotificationSkeletonContainerBinding(DataBindingComponent bindingComponent, View root) {
    // No view id map is needed, because the only non-root view comes from the include.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, null));
  }

  private NotificationSkeletonContainerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 reserves local field 0, which onFieldChange uses for the included binding.
    super(bindingComponent, root, 1, (SimpleBindingBase) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    // Marking the child as contained routes its rebind requests through this binding.
    setContainedBinding((ViewDataBinding) this.bindingData);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x2L;
    }
    ((ViewDataBinding) bindingData).invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // A pending change in the child counts as pending here, even when this binding's own flags are
    // clear.
    if (((ViewDataBinding) bindingData).hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // The child gets the same owner, so any LiveData it observes follows the same lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    ((ViewDataBinding) bindingData).setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    // Local field 0 is the included binding registered in the constructor.
    switch (localFieldId) {
      case 0 :
        return onChangeBindingData((SimpleBindingBase) object, fieldId);
    }
    return false;
  }
  private boolean onChangeBindingData(SimpleBindingBase BindingData, int fieldId) {
    // field id 0 means all properties changed
    if (fieldId == 0) {
      synchronized(this) {
          dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are cleared first. The child's pass below then does all the view work.
    synchronized(this) {
      dirtyFlags = 0;
    }
    // Runs the child's pending bindings synchronously inside this pass.
    ViewDataBinding.executeBindingsOn((ViewDataBinding) bindingData);
  }
}
