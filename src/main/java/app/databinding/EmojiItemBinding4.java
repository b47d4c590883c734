/*
 * Shows an emoji's image and its count text from one Emoji variable. setVariable(8) stores the
 * emoji and sets bit 0x1, and invalidateAll sets bit 0x2. A later executeBindings clears the flags
 * under the lock. If either bit was set, it writes the count string to the text view and passes
 * the emoji to EmojiBinder to load the icon.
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

import io.swit.ui.EmojiBinder;

import io.swit.base.database.model.Emoji;

public final class EmojiItemBinding4 extends EmojiItemBinding3 {
  private static final SparseIntArray viewIdMap = new SparseIntArray();

  static {
    // Index 3 holds a view found only by id. The constructor does not use it.
    viewIdMap.put(2131363517, 3);
  }

  private long dirtyFlags = -1;

  public EmojiItemBinding4(DataBindingComponent bindingComponent, View root) {
    // Four slots are mapped: the root at 0, the icon at 1, the count text at 2 and the id-mapped
    // view at 3.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
  }

  private EmojiItemBinding4(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The superclass takes the text before the image, so slot 2 is passed ahead of slot 1.
    super(bindingComponent, root, (TextView) bindings[2], (ImageView) bindings[1]);
    this.nameView.setTag(null);
    this.iconView.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    // The flags are taken and cleared atomically, so updates made during the pass schedule another
    // pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String emojiCountToString = null;
    Emoji emoji = this.emoji;

    // Either the emoji bit (0x1) or the full refresh bit (0x2) triggers the rewrite below.
    if ((dirtyFlags & 0x3L) != 0) {
        // read emoji.countToString
        emojiCountToString = emoji != null ? emoji.getCountToString() : null;
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.nameView, emojiCountToString);
      // The emoji is passed even when null, so EmojiBinder has to handle a missing emoji.
      EmojiBinder.bindEmojiImage(this.iconView, emoji);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 makes the next pass rewrite both views no matter which emoji was set.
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
    // Variable id 8 is the only one accepted. Other ids return false.
    if (8 == variableId) {
      this.emoji = (Emoji) variable;
      synchronized(this) {
        dirtyFlags |= 0x1L;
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
    // There are no observable fields, so this always returns false.
    return false;
  }
}
