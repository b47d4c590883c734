/*
 * Shows a user chat's notification message in the rich section text view. setVariable stores the
 * chat and sets bit 0x1, and invalidateAll sets 0x2. executeBindings follows userChat to its
 * NotiJson and asks it for the message, passing the root view's context.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.R;
import io.swit.base.customviews.markdown.RichSectionTextView;
import io.swit.base.database.model.NotiJson;
import io.swit.base.database.model.UserChat;

public final class UserChatBinding6 extends UserChatBinding5 {

  private static final SparseIntArray viewIds;

  static {
    // Seven views with no bound expressions are located by id into slots 2 to 8. Slot 0 is the
    // root and slot 1 is sectionText.
    viewIds = new SparseIntArray();
    viewIds.put(R.id.icon_pin, 2);
    viewIds.put(R.id.layout_text, 3);
    viewIds.put(R.id.name_view, 4);
    viewIds.put(R.id.time_view, 5);
    viewIds.put(R.id.badge_view, 6);
    viewIds.put(R.id.barrier, 7);
    viewIds.put(R.id.text_noti_count, 8);
  }

  private long mDirtyFlags = -1L;

  public UserChatBinding6(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Nine slots: the root, sectionText and the seven ids in viewIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, viewIds));
  }

  private UserChatBinding6(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (RichSectionTextView) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.sectionText.setTag(null);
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
    UserChat userChat = this.userChat;
    String userChatNotiJsonGetMsgGetRootGetContext = null;

    if ((dirtyFlags & 0x3L) != 0) {
                NotiJson userChatNotiJson = null;

                // Each step of the chain is null-checked, so a null chat, or a chat without
                // NotiJson, yields a null message and clears the text instead of throwing.
                if (userChat != null) {
                    // read userChat.getNotiJson()
                    userChatNotiJson = userChat.getNotiJson();
                }

                if (userChatNotiJson != null) {
                    // read userChat.getNotiJson().getMsg(getRoot().getContext())
                    userChatNotiJsonGetMsgGetRootGetContext = userChatNotiJson.getMsg(getRoot().getContext());
                }
    }
    // batch finished
    if ((dirtyFlags & 0x3L) != 0) {

          // Runs whenever bit 0x1 or 0x2 is set; for example, on the first pass it is 0x2, from
          // the constructor's invalidateAll.
          androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sectionText, userChatNotiJsonGetMsgGetRootGetContext);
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
    // Only variable id 8 is accepted; other ids return false.
    if (8 == variableId) {
      this.userChat = (io.swit.base.database.model.UserChat) variable;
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
