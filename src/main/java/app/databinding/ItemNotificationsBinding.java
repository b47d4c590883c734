/*
 * Attaches layout item_notifications to the twelve card views held by NotificationCardBinding.
 * With no variables and no observed fields, the only dirty state is the full-rebind flag, and each
 * executeBindings call simply clears it.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.card.MaterialCardView;
import io.swit.base.customviews.component.SwitButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of layout item_notifications: the views NotificationCardBinding names, with no variables bound.
 */
public final class ItemNotificationsBinding extends NotificationCardBinding {
  // 0x1 requests a full rebind; starting at -1 means pending.
  private long mDirtyFlags = -1L;

  public ItemNotificationsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 13 views are mapped. Index 0 is cleared below but is not passed on; indexes 1 to 12 go to
    // the base class.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, null));
  }

  private ItemNotificationsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the view's actual type in the layout. A mismatch throws
    // ClassCastException here, at construction.
    super(bindingComponent, root, (View) bindings[1], (TextView) bindings[2], (CardView) bindings[3], (TextView) bindings[4], (ConstraintLayout) bindings[5], (TextView) bindings[6], (SwitButton) bindings[7], (ConstraintLayout) bindings[8], (MaterialCardView) bindings[9], (TextView) bindings[10], (ShimmerFrameLayout) bindings[11], (ImageView) bindings[12]);
    ((View) bindings[0]).setTag(null);
    ((View) bindings[1]).setTag(null);
    ((View) bindings[2]).setTag(null);
    ((View) bindings[3]).setTag(null);
    ((View) bindings[4]).setTag(null);
    ((View) bindings[5]).setTag(null);
    ((View) bindings[6]).setTag(null);
    ((View) bindings[7]).setTag(null);
    ((View) bindings[8]).setTag(null);
    ((View) bindings[9]).setTag(null);
    ((View) bindings[10]).setTag(null);
    ((View) bindings[11]).setTag(null);
    ((View) bindings[12]).setTag(null);
    // Tags the root view with this binding after every mapped view has had its tag cleared.
    setRootTag(root);
    // Leaves the flag set so hasPendingBindings is true until the first executeBindings pass.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x1 is the only bit this class uses.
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
    // There is no variable to set, so every id is reported as not handled.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable field is watched, so changes never mark this binding dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Resets the flag only; the twelve views keep whatever values other code gives them.
      mDirtyFlags = 0;
    }
  }
}
