/*
 * Binds a UserAction into an item row. The constructor maps seven view slots from the inflated
 * tree, clears their tags and calls invalidateAll, which schedules a rebind. setVariable with id 8
 * stores the action and sets dirty bit 0x1, while invalidateAll sets bit 0x2. executeBindings
 * takes and clears the flags under the lock; when either bit is set, it passes the thumbnail to
 * avatar through ChatBindingAdapter.loadImage and writes two strings into the text views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import chat.ChatBindingAdapter;
import io.swit.base.database.model.UserAction;

public final class ActionItemBinding extends UserActionBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // Slots 4 to 6 are found by view id only; slots 0 to 3 come from the layout's binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(2131361887, 4);
    sViewsWithIds.put(2131361889, 5);
    sViewsWithIds.put(2131362696, 6);
  }

  public ActionItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }
  private ActionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
        , (ImageView) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        );
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.avatar.setTag(null);
    this.nameView.setTag(null);
    this.timeView.setTag(null);
    setRootTag(root);
    // The all-ones initial flags are replaced by 0x2 here, so the first executeBindings writes
    // every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This is an assignment, not an OR, so any pending 0x1 is discarded; bit 0x2 alone still
        // passes the 0x3 test.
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
      this.mUserAction = (UserAction) variable;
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
      // Because the flags are cleared inside the lock, a setVariable that arrives during the view
      // writes sets a fresh bit and requests another pass.
      mDirtyFlags = 0;
    }
    java.lang.String userActionName = null;
    java.lang.String userActionThumbnail = null;
    io.swit.base.database.model.UserAction userAction = this.mUserAction;
    java.lang.String userActionCommandsStr = null;
    if ((dirtyFlags & 0x3L) != 0) {

        // A null action leaves all three strings null, so both text views receive null and avatar
        // receives the empty-string fallback instead of null.
        if (userAction != null) {
          // read userAction.name
          userActionName = userAction.getName();
          // read userAction.getThumbnail()
          userActionThumbnail = userAction.getThumbnail();
          // read userAction.getCommandsStr()
          userActionCommandsStr = userAction.getCommandsStr();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      ChatBindingAdapter.loadImage(this.avatar, userActionThumbnail != null ? userActionThumbnail : "");
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, userActionCommandsStr);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, userActionName);
    }
  }

  private  long mDirtyFlags = 0xffffffffffffffffL;
}
