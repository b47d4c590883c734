/*
 * Concrete binding for a user row that fills the avatar, name, message and role views from a User
 * and passes a search keyword to bindKeyword for the name and message views. setVariable accepts
 * three ids: 8 stores the user (bit 0x1), 9 stores the keyword (bit 0x4), and 13 is only accepted.
 * executeBindings splits the work into a user group and a keyword group, so changing only the
 * keyword does not reload the avatar. The 0x8 bit from invalidateAll drives both groups.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.ProfileBindingAdaptersKt;
import app.search.adapter.SearchBindingAdapterKt;
import io.swit.base.customviews.RoundProfileView;
import io.swit.base.database.model.RefData;
import io.swit.base.database.model.User;

public final class UserItemBinding3 extends UserBinding4 {
  private long mDirtyFlags = -1;

  public UserItemBinding3(DataBindingComponent bindingComponent, View root) {
    // Five slots: the root (0) plus four views, handed to the base in the order 2, 3, 1, 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
  }

  private UserItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[1], (RoundProfileView) bindings[4]);
    this.roleView.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.emailView.setTag(null);
    this.nameView.setTag(null);
    this.avatar.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing under the lock keeps bits set by a concurrent setVariable for the next
    // pass.
    synchronized (this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    User user = mUser;
    String userName = mUserName;
    String userNameUser = null;
    String userMsg = null;
    int roleVisibility = 0;
    int msgVisibility = 0;
        // 0x9 means the user changed (0x1) or a full refresh (0x8). The 0xc test below means the
        // keyword changed (0x4) or a full refresh.
        if ((dirtyFlags & 0x9L) != 0) {
            int roleCheck = 0;
            if(user != null) {
                userNameUser = user.getUserName();
                roleCheck = user.getRoleCheck();
                userMsg = user.getMsg();
            }
            // A null user leaves roleCheck at 0, so the role view still shows. Example: roleCheck
            // 2 gives GONE.
            boolean isDefaultRole = roleCheck == 0;
            if((dirtyFlags & 0x9L) != 0) {
                if(isDefaultRole) {
                        // These branch bits only change the local copy; the later tests look at
                        // 0x9 and 0xc alone.
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // Only an exact empty string hides the message. Example: "" gives GONE, while a null
            // message leaves the view VISIBLE with null text.
            boolean msgEmpty = userMsg != null ? userMsg.equals("") : false;
            if((dirtyFlags & 0x9L) != 0) {
                if(msgEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // the role view shows only for role check 0, the message view hides when the message is empty
            roleVisibility = isDefaultRole ? View.VISIBLE : View.GONE;
            msgVisibility = msgEmpty ? View.GONE : View.VISIBLE;
        }
    if ((dirtyFlags & 0x9L) != 0) {
        this.roleView.setVisibility(roleVisibility);
        TextViewBindingAdapter.setText(this.emailView, userMsg);
        this.emailView.setVisibility(msgVisibility);
        TextViewBindingAdapter.setText(this.nameView, userNameUser);
        // The avatar receives the whole user, null included.
        ProfileBindingAdaptersKt.bindUser(this.avatar, user);
    }
    // In a full refresh this runs after the name and message texts are set, so the keyword is
    // applied to the freshly written text.
    if ((dirtyFlags & 0xcL) != 0) {
        SearchBindingAdapterKt.bindKeyword(this.emailView, userName);
        SearchBindingAdapterKt.bindKeyword(this.nameView, userName);
    }
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // 0x8 matches both the 0x9 and the 0xc test, so one pass rebuilds everything.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (8 == variableId) {
      // Cast: a non-User value throws ClassCastException; null is stored as is.
      mUser = (User) variable;
      synchronized (this) {
          mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(8);
      super.requestRebind();
    }
    else if (13 == variableId) {
      // accepted, but not bound to any view
      RefData site = (RefData) variable;
    }
    else if (9 == variableId) {
      // Null is allowed and is passed unchanged to both bindKeyword calls.
      mUserName = (String) variable;
      synchronized (this) {
          mDirtyFlags |= 0x4L;
      }
      notifyPropertyChanged(9);
      super.requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

}
