/*
 * Binds one Emoji to a single ImageView by handing both to EmojiBinder.bindEmojiImage. The call
 * happens when bit 0x1 (emoji set) or bit 0x2 (full invalidate) is pending. setVariable stores the
 * emoji under variable id 8. All flag access goes through synchronized(this), and executeBindings
 * takes and clears the flags before drawing.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import io.swit.ui.EmojiBinder;

import io.swit.base.database.model.Emoji;

public final class EmojiBinding extends EmojiItemBinding5  {

  public EmojiBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Null is passed for the id map, so the 2 slots hold only the root and the tagged image view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
  }
  private EmojiBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (ImageView) bindings[1]
        );
    // emojiView is usable here because field initialisers run after super() returns and before the
    // rest of this constructor, copying it from the inherited image field.
    this.emojiView.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces any pending emoji bit; both bits lead to the same bindEmojiImage call.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
        if (8 == variableId) {
          // A value of another type throws ClassCastException here; null is stored as is.
          this.mSwiftUnicode = (Emoji) variable;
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
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Emoji swiftUnicode = mSwiftUnicode;

    if ((dirtyFlags & 0x3L) != 0) {
        // Called for a null emoji too, so EmojiBinder receives whatever was last set, including
        // null.
        EmojiBinder.bindEmojiImage(this.emojiView, swiftUnicode);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  private final ImageView emojiView = image;
  private Emoji mSwiftUnicode;
  /* flag mapping
        flag 0 (0x1L): swiftUnicode
        flag 1 (0x2L): null
    flag mapping end*/
}
