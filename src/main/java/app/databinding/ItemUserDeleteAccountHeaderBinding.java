/*
 * Concrete binding for a delete-account header that maps four slots and passes one TextView to
 * TextLabelBinding2, with no variables to bind. Construction clears the root's tag, sets the root
 * binding tag and invalidates. executeBindings only resets the dirty flag, so this class never
 * writes view content itself.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public final class ItemUserDeleteAccountHeaderBinding extends TextLabelBinding2 {

  // view ids mapped to their slots in the bindings array
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(2131363387, 1);
    sViewsWithIds.put(2131362861, 2);
    sViewsWithIds.put(2131365125, 3);
  }

  public ItemUserDeleteAccountHeaderBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Slot 0 is the root ConstraintLayout and slots 1 to 3 come from sViewsWithIds; only slot 2 is
    // handed to the parent constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  private ItemUserDeleteAccountHeaderBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root
        , (android.widget.TextView) bindings[2]
        );
    ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the single flag and means a full rebind, which here leaves the views unchanged.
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
    boolean variableSet = true;
    // Returns true for every id while storing nothing, since no variables are declared.
    return variableSet;
  }


  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag is the whole bind pass; hasPendingBindings then returns false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
      flag mapping end*/
}
