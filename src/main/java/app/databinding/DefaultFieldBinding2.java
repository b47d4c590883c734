/*
 * Binds a TaskDefaultField's value to an icon and a name label. setVariable stores the field and
 * sets dirty bit 1, invalidateAll sets bit 2, and executeBindings clears the bits under the lock
 * and then pushes the value to both views. The same string drives TaskBindingAdapters.setPriority
 * on the icon and the text of nameView.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.R;

import io.swit.base.database.model.TaskDefaultField;

public final class DefaultFieldBinding2 extends DefaultFieldBinding {

  private static final SparseIntArray idIndex;

  static {
    idIndex = new SparseIntArray();
    // eta_view has no binding expression, so it is found by its id and placed in slot 3 of the
    // four-slot array.
    idIndex.put(R.id.eta_view, 3);
  }

  private long mDirtyFlags = -1L;

  public DefaultFieldBinding2(DataBindingComponent bindingComponent, View root) {
    // The slots are 0 rootLayout, 1 iconView, 2 nameView and 3 eta_view, matching the casts in the
    // private constructor.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, idIndex));
  }

  private DefaultFieldBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (ImageView) bindings[1], (TextView) bindings[2],
        (ConstraintLayout) bindings[0]);
    TextView etaView = ((TextView) bindings[3]);
    this.iconView.setTag(null);
    this.nameView.setTag(null);
    // rootLayout is the root, so its tag is cleared just before setRootTag claims it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2;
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
    boolean variableSet = true;
    // Only variable id 8 sets the field; other ids return false and leave the flags untouched.
    if (8 == variableId) {
        mDefaultField = (TaskDefaultField) variable;
        synchronized(this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    else {
        variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    io.swit.base.database.model.TaskDefaultField defaultField = mDefaultField;
    java.lang.String nameViewAndroidTextDefaultFieldValue = null;
    // Either bit passes the 0x3 mask: flags are 1 after setVariable and 2 after invalidateAll. A
    // null field yields a null value for both views.
    if ((dirtyFlags & 0x3L) != 0) {
                if (defaultField != null) {
                    // read defaultField.value
                    nameViewAndroidTextDefaultFieldValue = defaultField.getValue();
                }
    }
    if ((dirtyFlags & 0x3L) != 0) {
        // setPriority receives the icon and the raw value; how the icon is drawn is decided inside
        // that adapter.
        app.sydabex.TaskBindingAdapters.setPriority(this.iconView, nameViewAndroidTextDefaultFieldValue);
        TextViewBindingAdapter.setText(this.nameView, nameViewAndroidTextDefaultFieldValue);
    }
  }
}
