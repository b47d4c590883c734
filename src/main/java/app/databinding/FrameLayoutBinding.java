/*
 * Binds a FrameLayout root that has no variables. Five child views are located by id, the root's
 * tag is cleared, the binding is registered on the root and a single pass is requested. After
 * that, executeBindings only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.R;

public final class FrameLayoutBinding extends GenericBinding2 {

  private static final SparseIntArray idIndex;

  static {
    idIndex = new SparseIntArray();
    // Each id maps to its slot in the six-slot array from mapBindings; slot 0 is the FrameLayout
    // root.
    idIndex.put(R.id.content_view, 1);
    idIndex.put(R.id.message_view, 2);
    idIndex.put(R.id.message_sub_view, 3);
    idIndex.put(R.id.option_view, 4);
    idIndex.put(R.id.footer_view, 5);
  }

  private long mDirtyFlags = -1L;

  public FrameLayoutBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, idIndex));
  }

  private FrameLayoutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    // The five views are cast from their slots into locals and are not passed to the superclass
    // constructor. Each cast must match the view type in the layout, or construction throws
    // ClassCastException.
    TextView footerView = ((TextView) bindings[5]);
    Button optionView = ((Button) bindings[4]);
    ImageView contentView = ((ImageView) bindings[1]);
    TextView messageView = ((TextView) bindings[2]);
    TextView messageSubView = ((TextView) bindings[3]);
    ((FrameLayout) bindings[0]).setTag(null);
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
    // Any id is reported as accepted, and nothing is stored.
    return true;
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected final void executeBindings() {
    // With no variables there is nothing to write; resetting the flag ends the pending state.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
