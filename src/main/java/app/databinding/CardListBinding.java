package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout item_block_kit (base LinearCardBinding, which BlockKitView inflates under the stand-in name
 * linear_card: layout id 0x7f0d01d0 follows item_auto_join_info). No variables; BlockKitView fills the views.
 */
public final class CardListBinding extends LinearCardBinding {
  // 0x1 requests a full rebind; starting at -1 means pending.
  private long mDirtyFlags = -1L;

  public CardListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null));
  }

  private CardListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (LinearLayout) bindings[1], (LinearLayout) bindings[2], (ImageView) bindings[3],
        (LinearLayout) bindings[4], (LinearLayout) bindings[5], (CardView) bindings[6]);
    for (Object view : bindings) {
      ((View) view).setTag(null);
    }
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // The layout declares no variables.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }
}
