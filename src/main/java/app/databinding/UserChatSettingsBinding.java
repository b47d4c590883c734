/*
 * Data binding that shows or hides two buttons based on a UserChat: the first when getNeedInvite
 * is true, the second when getNeedManage is true. setVariable stores the chat under id 8 and sets
 * bit 0x1, and invalidateAll sets bit 0x2. Either call schedules executeBindings, which copies and
 * clears the flags under the lock and applies both visibilities.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import io.swit.base.customviews.component.SwitButton;
import io.swit.base.database.model.UserChat;

public final class UserChatSettingsBinding extends UserChatButtonsBinding {

  private static final SparseIntArray viewIdToIndex;
  static {
    viewIdToIndex = new SparseIntArray();
    // Two views without binding tags take slots 3 and 4 of the five-slot array. Slots 1 and 2 hold
    // the buttons.
    viewIdToIndex.put(2131363450, 3);
    viewIdToIndex.put(2131364902, 4);
  }
  private long mDirtyFlags = -1L;

  public UserChatSettingsBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdToIndex));
  }
  private UserChatSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root
      , (SwitButton) bindings[1]
      , (SwitButton) bindings[2]
      );
    ((ConstraintLayout) bindings[0]).setTag(null);
    // The tags are cleared once mapBindings has used them to locate the buttons.
    this.firstButton.setTag(null);
    this.secondButton.setTag(null);

    this.setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    if (8 == variableId) {
      // Any value that is neither a UserChat nor null throws ClassCastException at this cast.
      this.userChat = (UserChat) variable;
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
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected final void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    UserChat userChat = this.userChat;
    boolean userChatGetNeedInvite = false;
    boolean userChatGetNeedManage = false;
    int userChatGetNeedInviteViewVISIBLEViewGONE = 0;
    int userChatGetNeedManageViewVISIBLEViewGONE = 0;

    // A null userChat leaves both flags false, so both buttons are GONE. For example, needInvite
    // true and needManage false shows only the first button.
    if ((dirtyFlags & 0x3L) != 0) {
      if (userChat != null) {
        userChatGetNeedInvite = userChat.getNeedInvite();
        userChatGetNeedManage = userChat.getNeedManage();
      }
      userChatGetNeedInviteViewVISIBLEViewGONE = ((userChatGetNeedInvite) ? (View.VISIBLE) : (View.GONE));
      userChatGetNeedManageViewVISIBLEViewGONE = ((userChatGetNeedManage) ? (View.VISIBLE) : (View.GONE));
    }
    // The visibilities are applied only when bit 0x1 or 0x2 is set, so a pass with no change
    // leaves the buttons untouched.
    if ((dirtyFlags & 0x3L) != 0) {
      this.firstButton.setVisibility(userChatGetNeedInviteViewVISIBLEViewGONE);
      this.secondButton.setVisibility(userChatGetNeedManageViewVISIBLEViewGONE);
    }
  }
}
