/*
 * Shows a User as a round profile avatar and a name label inside a ConstraintLayout row that also
 * holds a checkbox. Setting variable id 8 stores the user in the parent's user field, marks bit
 * 0x1 and requests a rebind. executeBindings then passes the whole user to bindUser for the avatar
 * and writes getUserName() into the name view. invalidateAll's bit 0x2 triggers the same update.
 * Flag reads and writes are guarded by this binding's lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.binding.ProfileBindingAdaptersKt;
import io.swit.base.customviews.RoundProfileView;
import io.swit.base.database.model.User;

public final class UserProfileBinding extends UserBinding3  {
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // The checkbox is the only view found by id; it goes to slot 3.
    sViewsWithIds.put(2131362569, 3);
  }
  private long mDirtyFlags = -1L;

  public UserProfileBinding(DataBindingComponent bindingComponent, View root) {
    // Four slots: 0 root, 1 avatar, 2 name (both found by tag), 3 checkbox.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
  }

  private UserProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots 1 and 2 become the parent's avatarView and nameView fields.
    super(bindingComponent, root
        , (RoundProfileView) bindings[1]
        , (TextView) bindings[2]
        );
    // The checkbox is cast from slot 3 but not stored on this binding.
    AppCompatCheckBox checkBox = (AppCompatCheckBox) bindings[3];
    ((ConstraintLayout) bindings[0]).setTag(null);
    // The root, avatar and name tags are cleared before setRootTag claims the root for this
    // binding.
    this.avatarView.setTag(null);
    this.nameView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Starting from 0x2 ensures the first frame binds the avatar and name, null values
        // included.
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
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Only id 8 is accepted; any other id leaves user unchanged and returns false.
    if (8 == variableId) {
      this.user = (User) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(8);
      // The property-change notice goes out before the rebind request.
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
      // Reading and zeroing together under the lock means a user set during binding is picked up
      // by the next pass.
      mDirtyFlags = 0;
    }
    User user = this.user;
    String userName = null;

    if ((dirtyFlags & 0x3L) != 0) {


        // With a null user, userName stays null and the name view is cleared.
        if (user != null) {
          // read user.userName
          userName = user.getUserName();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // bindUser receives the user object itself, null included, and runs before the name text
        // is set.
        ProfileBindingAdaptersKt.bindUser(this.avatarView, user);
      // Example: setVariable(8, u) → flags 0x1 → mask 0x3 matches → nameView shows
      // u.getUserName().
      TextViewBindingAdapter.setText(this.nameView, userName);
    }
  }
}
