/*
 * Binds the comment attachment card, layout item_comment_attachment, which has seven views with
 * ids and no variables. The public constructor gathers an eight-slot array, and the private
 * constructor casts slots 1 to 7 to the types the base class expects, clears their tags and marks
 * the binding dirty. executeBindings writes nothing and only clears that flag.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout item_comment_attachment: the views CardItemBinding2 names, with no variables bound.
 */
public final class ListCardBinding extends CardItemBinding2 {
  // 0x1 requests a full rebind; starting at -1 means pending.
  private long mDirtyFlags = -1L;

  public ListCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Eight slots: index 0 is the root and indexes 1 to 7 are the seven views handed to the base
    // class.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, null));
  }

  private ListCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow slot order: image, inner constraint layout, two texts, card, then two
    // images. If a slot's view changes type in the layout, its cast throws ClassCastException.
    super(bindingComponent, root, (ImageView) bindings[1], (ConstraintLayout) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (CardView) bindings[5], (ImageView) bindings[6], (ImageView) bindings[7]);
    ((View) bindings[0]).setTag(null);
    ((View) bindings[1]).setTag(null);
    ((View) bindings[2]).setTag(null);
    ((View) bindings[3]).setTag(null);
    ((View) bindings[4]).setTag(null);
    ((View) bindings[5]).setTag(null);
    ((View) bindings[6]).setTag(null);
    ((View) bindings[7]).setTag(null);
    setRootTag(root);
    // A new binding counts as pending until the first rebind runs.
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
    return false;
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
