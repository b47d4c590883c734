/*
 * Exposes the views of a scrollable task content layout inside a NestedScrollView. The layout has
 * no binding expressions, so executeBindings only clears the dirty flags. The only variable it
 * takes is a refresh listener, which is stored as is.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.nav.args.TaskDetailRefreshListener;

import io.swit.base.customviews.markdown.RichTextFormatView;

public final class ScrollableContentBinding extends ScrollableContentBaseBinding {
  private static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    // Seven view ids map to slots 1 through 7. Slot 0 is the root scroll view.
    viewIdMap.put(2131362898, 1);
    viewIdMap.put(2131362899, 2);
    viewIdMap.put(2131362860, 3);
    viewIdMap.put(2131362906, 4);
    viewIdMap.put(2131361958, 5);
    viewIdMap.put(2131362903, 6);
    viewIdMap.put(2131364582, 7);
  }

  private long dirtyFlags = -1;

  public ScrollableContentBinding(DataBindingComponent bindingComponent, View root) {
    // Eight slots cover the root plus the seven id-mapped views.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdMap));
  }

  private ScrollableContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The slots are passed in the superclass parameter order, not in index order. For example,
    // slot 5 comes first and the root in slot 0 comes last.
    super(bindingComponent, root, (TextView) bindings[5], (ConstraintLayout) bindings[3],
        (ConstraintLayout) bindings[1], (ImageView) bindings[2], (RichTextFormatView) bindings[4],
        (RecyclerView) bindings[7], (NestedScrollView) bindings[0]);
    // Only the root carried a binding tag. The other views were found by id.
    this.scrollView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    // No view is written here, so clearing the flags is the whole pass.
    synchronized(this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 marks a full refresh, which still ends with only the flag clear above.
        dirtyFlags = 0x2L;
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Variable 12 stores the listener without setting a flag or requesting a rebind, since no
    // binding pass reads it. Other ids return false.
    if (12 == variableId) {
      this.mRefreshListener = (TaskDetailRefreshListener) variable;
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, so this always returns false.
    return false;
  }
}
