/*
 * Binds a SearchResultAdapter2.SectionItem into a checkable row. The constructor maps four slots,
 * keeps the icon privately, gets the title through InflatedBinding, and then calls invalidateAll
 * to schedule the first pass. setVariable with id 8 stores the item and sets dirty bit 0x1.
 * executeBindings clears the flags under the lock; when bit 0x1 or 0x2 is set, it writes the
 * item's key to titleView and a drawable chosen by isChecked to the icon.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.appcompat.content.res.AppCompatResources;
import app.search.adapter.SearchResultAdapter2;

public final class CheckableItemBinding extends InflatedBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slot 3 is located by this view id; slots 0 to 2 come from the layout's binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131362534, 3);
  }

  @NonNull
  private final ImageView icon;

  public CheckableItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }
  private CheckableItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (TextView) bindings[1]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // The icon is held here rather than in InflatedBinding, so only this class reads or writes it.
    this.icon = (ImageView) bindings[2];
    this.icon.setTag(null);
    this.titleView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (8 == variableId) {
      this.item = (SearchResultAdapter2.SectionItem) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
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
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemKey = null;
    boolean itemIsChecked = false;
    Drawable iconDrawable = null;
    SearchResultAdapter2.SectionItem item = this.item;

    // Each pass with bit 0x1 or 0x2 resolves the drawable again through AppCompatResources with
    // the icon's own Context, so the drawable follows that view's theme.
    if ((dirtyFlags & 0x3L) != 0) {
      // With a null item the key stays null and isChecked stays false, so the title receives null
      // and the icon shows the unchecked drawable.
      if (item != null) {
        itemKey = item.getKey();
        itemIsChecked = item.isChecked();
      }
      dirtyFlags |= itemIsChecked ? 0x8L : 0x4L;
      // the icon follows the checked state
      iconDrawable = AppCompatResources.getDrawable(this.icon.getContext(), itemIsChecked ? 2131231976 : 2131232776);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      ImageViewBindingAdapter.setImageDrawable(this.icon, iconDrawable);
      TextViewBindingAdapter.setText(this.titleView, itemKey);
    }
  }

  /**
   * Starts with every bit set; invalidateAll in the constructor then narrows it to 0x2.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
