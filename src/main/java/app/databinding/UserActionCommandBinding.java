/*
 * Binds a UserActionCommand and a user name to a command row. setVariable sends id 8 through
 * setUserAction, which sets bit 0x1, and stores id 9 as mUserName with bit 0x2; invalidateAll sets
 * bit 0x4. executeBindings unpacks the thumbnail, hint, command string and name, checking for null
 * at each level. It hides the container when the command string is empty, then writes the texts,
 * visibility and image. The user name goes to bindKeyword on the command text.
 */
package app.databinding;

import io.swit.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import chat.ChatBindingAdapter;
import app.search.adapter.SearchBindingAdapterKt;
import io.swit.base.database.model.UserAction;
import io.swit.base.database.model.UserActionCommand;
import io.swit.base.database.model.UserCommand;

public final class UserActionCommandBinding extends UserActionBinding2 {
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // chip goes to slot 6 of the seven-slot array and is not handed to the superclass.
    sViewsWithIds.put(R.id.chip, 6);
  }

  private long mDirtyFlags = -1L;
    /**
     * These four fields alias superclass views and are assigned once in the constructor:
     * commandText to nameView, hintText to subtitleView, thumbnail to avatarView and nameText to
     * statusView.
     */
    private final TextView commandText;
    private final TextView hintText;
    private final ImageView thumbnail;
    private final TextView nameText;
  public UserActionCommandBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
  }
  private UserActionCommandBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The superclass receives slots 3, 2, 4, 5 and 1 in that order; slot 0 is the root and slot 6
    // the chip.
    super(bindingComponent, root, (TextView) bindings[3]
        , (ConstraintLayout) bindings[2]
        , (TextView) bindings[4]
        , (ImageView) bindings[5]
        , (TextView) bindings[1]
        );
        this.commandText = this.nameView;
        this.hintText = this.subtitleView;
        this.thumbnail = this.avatarView;
        this.nameText = this.statusView;
    this.commandText.setTag(null);
    this.container.setTag(null);
    this.hintText.setTag(null);
    this.thumbnail.setTag(null);
    this.nameText.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 is outside both the 0x1 and 0x2 bits, but it lies in both masks 0x5 and 0x6, so a full
      // invalidate runs every write in executeBindings.
      mDirtyFlags = 0x4L;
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
    if (8 == variableId) {
      // Going through setUserAction gives direct callers and variable id 8 one shared path: bit
      // 0x1, a notify with id 8, and a rebind.
      setUserAction((UserActionCommand) variable);
    }
    else if (9 == variableId) {
      this.mUserName = (String) variable;
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      notifyPropertyChanged(9);
      super.requestRebind();
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setUserAction(@Nullable UserActionCommand userAction) {
    this.mUserAction = userAction;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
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
    // Read outside the lock after the flags are taken, so the pass uses whatever value is current
    // at this point.
    UserActionCommand userAction = mUserAction;
    UserCommand userActionCommandCommand = null;
    boolean userActionCommandCommandCommandEmpty = false;
    String userActionCommandCommandGetHint = null;
    String userActionActionGetThumbnail = null;
    UserAction userActionAction = null;
    int userActionCommandVisibility = 0;
    String userActionCommandCommandCommand = null;
    String UserName = mUserName;
    String userActionCommandCommandGetName = null;

    // 0x5 is the action bit plus the full bit, so a name-only change skips all of this unpacking.
    if ((dirtyFlags & 0x5L) != 0) {
      // A null userAction leaves both action and command null, so every derived string stays null
      // and the row stays visible.
      if(userAction != null) {
        userActionAction = userAction.getAction();
        userActionCommandCommand = userAction.getCommand();
      }

      if(userActionAction != null) {
        userActionActionGetThumbnail = userActionAction.getThumbnail();
      }

      if(userActionCommandCommand != null) {
        userActionCommandCommandGetHint = userActionCommandCommand.getHint();
        userActionCommandCommandCommand = userActionCommandCommand.getCommand();
        userActionCommandCommandGetName = userActionCommandCommand.getName();
      }

      // A null command string leaves the empty flag false; only a non-null empty string hides the
      // container.
      if(userActionCommandCommandCommand != null) {
        userActionCommandCommandCommandEmpty = userActionCommandCommandCommand.isEmpty();
      }
      if((dirtyFlags & 0x5L) != 0) {
        if(userActionCommandCommandCommandEmpty) {
            dirtyFlags |= 0x10L;
        }
        else {
            dirtyFlags |= 0x8L;
        }
      }

      // an empty command hides the command row
      userActionCommandVisibility = ((userActionCommandCommandCommandEmpty) ? (View.GONE) : (View.VISIBLE));
    }

    if ((dirtyFlags & 0x5L) != 0) {
      // The texts may be null here when the command is missing, and they are handed to setText as
      // is.
      TextViewBindingAdapter.setText(this.commandText, userActionCommandCommandCommand);
      this.container.setVisibility(userActionCommandVisibility);
      TextViewBindingAdapter.setText(this.hintText, userActionCommandCommandGetHint);
      // A null thumbnail is replaced with an empty string, so loadImage never receives null from
      // this call.
      ChatBindingAdapter.loadImage(this.thumbnail, userActionActionGetThumbnail != null ? userActionActionGetThumbnail : "");
      TextViewBindingAdapter.setText(this.nameText, userActionCommandCommandGetName);
    }
    // 0x6 is the name bit plus the full bit. For example, setVariable(9, "ab") sets 0x2, so only
    // bindKeyword runs and the command text is not rewritten first.
    if ((dirtyFlags & 0x6L) != 0) {
      SearchBindingAdapterKt.bindKeyword(this.commandText, UserName);
    }
  }

}
