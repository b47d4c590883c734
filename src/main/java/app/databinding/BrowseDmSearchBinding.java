/*
 * Shows one DM search history row: the avatar is bound from the entry's user, and the name text
 * comes from that user's name, or an empty string when there is no user. setVariable stores the
 * history and sets bit 0x1, and invalidateAll sets 0x2. executeBindings derives the user, picks
 * one of two branch bits and writes both views.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.R;
import io.swit.base.customviews.RoundProfileView;

public final class BrowseDmSearchBinding extends SearchHistoryBinding2 {

  private static final SparseIntArray viewIds;

  static {
    viewIds = new SparseIntArray();
    // These ids carry no bound expressions, so they are located by id into slots 3 and 4, after
    // the root (0), avatar (1) and name (2).
    viewIds.put(R.id.right_guide, 3);
    viewIds.put(R.id.icon_uncheckable, 4);
  }

  private long mDirtyFlags = -1L;

  public BrowseDmSearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots in total: the root, the two bound views and the two ids in viewIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIds));
  }

  private BrowseDmSearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (RoundProfileView) bindings[1], (TextView) bindings[2]);
    this.avatarView.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.nameView.setTag(null);
    setRootTag(root);

    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean hasUser = false;
    java.lang.String userUserName = null;
    java.lang.String userSearchHistoryGetUserUserName = null;
    io.swit.base.database.model.AccountUser user = null;
    io.swit.base.database.model.ComposedBrowseDmSearchHistory searchHistory = this.searchHistory;

    if ((dirtyFlags & 0x3L) != 0) {



                // A null history leaves user null, and that null still reaches bindAccountUser
                // below.
                if (searchHistory != null) {
                    // read user
                    user = searchHistory.getUser();
                }


                if (user != null) {
                    // read user != null
                    hasUser = true;
                } 
            // Branch bit 0x8 means a user exists and 0x4 means none. They decide only whether the
            // user name is read.
            if((dirtyFlags & 0x3L) != 0) {
                if(hasUser) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
    }
    // read user != null ? user.userName : null
    if ((dirtyFlags & 0x8L) != 0 && user != null) {
        userUserName = user.getUserName();
    }
    if ((dirtyFlags & 0x3L) != 0) {

              // Falls back to the empty string rather than null, so a row without a user shows
              // blank text.
              userSearchHistoryGetUserUserName = hasUser ? userUserName : "";
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {

          // Runs on every dirty pass, even when the user is null, so the avatar is always rebound
          // together with the name.
          app.binding.ProfileBindingAdaptersKt.bindAccountUser(this.avatarView, user);
          androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, userSearchHistoryGetUserUserName);
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            mDirtyFlags = 2;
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
    // Only variable id 8 is accepted; other ids return false without touching the flags.
    if (8 == variableId) {
      this.searchHistory = (io.swit.base.database.model.ComposedBrowseDmSearchHistory) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(8);
      super.requestRebind();
    }
    else  {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
