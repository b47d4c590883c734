/*
 * Puts the first element of a label pair into titleView; the second element is never read here.
 * setVariable stores the pair and sets bit 0x1, and invalidateAll sets 0x2. executeBindings
 * applies the text whenever either bit is set.
 */
package app.databinding;
import kotlin.Pair;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.R;

public final class ItemTextBinding extends TextFieldBinding {

  private static final SparseIntArray viewIds;

  static {
    viewIds = new SparseIntArray();
    // The label layout and both icons are located only by id, into slots 2 to 4, after the root
    // (0) and titleView (1).
    viewIds.put(R.id.label_layout, 2);
    viewIds.put(R.id.icon_2, 3);
    viewIds.put(R.id.icon_1, 4);
  }

  private long mDirtyFlags = -1L;

  public ItemTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root, titleView and the three ids in viewIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIds));
  }

  private ItemTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (TextView) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.titleView.setTag(null);
    setRootTag(root);

    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String labelPairFirst = null;
    Pair<String, String> labelPair = this.labelPair;

    // A null pair leaves the text null, which clears the title on the next line.
    if ((dirtyFlags & 0x3L) != 0 && labelPair != null) {
      labelPairFirst = labelPair.getFirst();
    }

    if ((dirtyFlags & 0x3L) != 0) {

          TextViewBindingAdapter.setText(this.titleView, labelPairFirst);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Only variable id 8 is accepted; other ids return false.
    if (8 == variableId) {
      // A value that is not a Pair throws ClassCastException here. A Pair whose first element is
      // not a String fails later, when getFirst's result is assigned to a String.
      this.labelPair = (Pair<String, String>) variable;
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
