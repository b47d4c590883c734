/*
 * Concrete binding that maps thirteen views of a layout into slots and hands them to
 * TextDetailItemBinding, but binds no variables. Construction maps the view tree, passes the found
 * views to the parent constructor in the order it expects, tags the root and calls invalidateAll.
 * Each later pass only clears the dirty flag, so the views keep whatever callers set on them
 * directly.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public final class ContentSheetTaskMoreBinding extends TextDetailItemBinding {

  // view ids mapped to their slots in the bindings array
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(2131362746, 1);
    sViewsWithIds.put(2131362787, 2);
    sViewsWithIds.put(2131363792, 3);
    sViewsWithIds.put(2131364044, 4);
    sViewsWithIds.put(2131364037, 5);
    sViewsWithIds.put(2131362760, 6);
    sViewsWithIds.put(2131365211, 7);
    sViewsWithIds.put(2131365216, 8);
    sViewsWithIds.put(2131361946, 9);
    sViewsWithIds.put(2131363796, 10);
    sViewsWithIds.put(2131362763, 11);
    sViewsWithIds.put(2131365942, 12);
    sViewsWithIds.put(2131362873, 13);
  }

  public ContentSheetTaskMoreBinding(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Fourteen slots: slot 0 is the root LinearLayout and slots 1 to 13 are filled from
    // sViewsWithIds; the finished array goes to the private constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
  }
  private ContentSheetTaskMoreBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The slot indices are not ascending because the parent constructor takes views in its own
    // parameter order; changing a view id means updating both the map above and this order.
    super(bindingComponent, root
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[10]
        , (android.view.View) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.view.View) bindings[12]
        );
    ((android.widget.LinearLayout) bindings[0]).setTag(null);
    // The root tag ties this binding to its root view; invalidateAll then schedules the first bind
    // pass, which here does no view work.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag and means a full rebind; it is assigned rather than ORed, so any
        // earlier state is replaced.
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
    // Every variable id is reported as accepted although nothing is stored, because this binding
    // declares no variables.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // No view is updated; clearing the flags is what makes hasPendingBindings return false after
    // the pass.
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
