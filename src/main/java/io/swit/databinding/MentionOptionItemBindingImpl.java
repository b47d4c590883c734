/*
 * Binds one MentionOption to its row. The constructor takes the four tagged views, keeps the title
 * view and sets flag 0x2, so a first pass always runs. setVariable accepts only id 8, stores the
 * item and adds flag 0x1. executeBindings takes and clears the flags under the lock. When either
 * bit is set, it writes the item's title to the title view, or null when there is no item. Field
 * changes are never observed.
 */
package io.swit.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import io.swit.functions.valviDex.MentionOption;

/**
 * Binding of layout item_mention_option: one MentionOption row (BindingViewHolder sets it as variable 8, item);
 * the radio button (slot 1) is checked by the screen, slot 2 shows its title (a mention option has no description, slot 3 is left as laid out).
 */
public class MentionOptionItemBindingImpl extends MentionOptionItemBinding {
  private final TextView titleText;
  @Nullable
  private MentionOption item;
  // 0x1: item changed, 0x2: full rebind; -1 means pending
  private long mDirtyFlags = -1L;

  public MentionOptionItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 4 is the number of binding slots, 0 to 3, filled from the tagged views under the root.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
  }

  private MentionOptionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root);
    ((ConstraintLayout) bindings[0]).setTag(null);
    ((RadioButton) bindings[1]).setTag(null);
    this.titleText = (TextView) bindings[2];
    this.titleText.setTag(null);
    ((TextView) bindings[3]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Plain assignment rather than OR is enough: 0x2 lies inside the 0x3 mask, so a pending 0x1
      // is still covered.
      mDirtyFlags = 0x2L;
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
    if (8 == variableId) {
      this.item = (MentionOption) variable;
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(8);
      super.requestRebind();
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      // Zeroed while locked, so a setVariable that lands during this pass leaves its bit for the
      // next one.
      mDirtyFlags = 0;
    }
    MentionOption item = this.item;
    String title = null;
    if ((dirtyFlags & 0x3L) != 0 && item != null) {
      title = item.getTitle();
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.titleText, title);
    }
  }
}
