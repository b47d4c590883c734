/*
 * Concrete binding that maps a root and one MarkdownTextView and passes the text view to
 * DataBindingBase, with no variables to bind. Construction tags the root and invalidates; every
 * later pass only clears the dirty flag, so the text view keeps whatever callers set on it
 * directly.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public final class ItemBlockKitContextBinding extends DataBindingBase {

  // view ids mapped to their slots in the bindings array
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(2131363798, 1);
  }

  public ItemBlockKitContextBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Two slots: slot 0 is the root ConstraintLayout and slot 1 is the single view listed in
    // sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
  }
  private ItemBlockKitContextBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (io.swit.base.customviews.markdown.MarkdownTextView) bindings[1]
        );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag and stands for a full rebind, which here changes no view.
        mDirtyFlags = 0x1L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Any variable id is accepted and ignored, because this binding declares no variables.
    boolean variableSet = true;
    return variableSet;
  }


  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // No views are updated here; clearing the flag is the only effect of a bind pass.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
      flag mapping end*/
}
