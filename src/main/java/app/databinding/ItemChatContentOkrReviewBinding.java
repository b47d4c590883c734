/*
 * Binds an OKRComponent's title and assignee avatar into the item_chat_content_okr_review views
 * held by OKRBinding. The setters and invalidateAll only raise dirty bits and request a rebind.
 * executeBindings later takes and clears those bits under the lock, then runs both adapters once
 * if any bit was set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.binding.ProfileBindingAdaptersKt;
import chat.ChatBindingAdapter;
import io.swit.base.customviews.OKRGraphView;
import io.swit.base.customviews.RoundProfileView;
import io.swit.base.database.model.OKRComponent;
import io.swit.base.database.model.OKRInfo;

/**
 * Binding of layout item_chat_content_okr_review (base OKRBinding): binds the component's title and
 * owner the way the OKR info card (OkrItemBinding) does.
 */
public final class ItemChatContentOkrReviewBinding extends OKRBinding {
  // 0x1: okrComponent changed, 0x2: full rebind; starting at -1 means pending.
  private long mDirtyFlags = -1L;

  public ItemChatContentOkrReviewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Maps the layout's 11 tagged views into one array; indexes 1 to 10 go to the base class in
    // the order its constructor expects.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, null));
  }

  private ItemChatContentOkrReviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3],
        (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (RoundProfileView) bindings[7],
        (OKRGraphView) bindings[8], (TextView) bindings[9], (TextView) bindings[10]);
    // Clears the tag on every mapped view, index 0 included, once the views are captured.
    for (int i = 0; i < bindings.length; i++) {
      ((View) bindings[i]).setTag(null);
    }
    setRootTag(root);
    // Raising the full-rebind bit makes the first pass bind even with no component set, so the
    // title adapter gets null and the avatar a null id.
    invalidateAll();
  }

  @Override
  public void setOkrComponent(@Nullable OKRComponent okrComponent) {
    // The field is stored before the dirty bit is raised, so the pass that requestRebind schedules
    // reads the new component.
    this.okrComponent = okrComponent;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    // 8 is the same id that setVariable routes here.
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Overwrites rather than ORs in the bit; either bit alone is enough, since executeBindings
      // tests both together.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (8 == variableId) {
      setOkrComponent((OKRComponent) variable);
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      // Because the flags are reset inside the lock, a change that arrives during a bind raises a
      // fresh bit and gets its own pass.
      mDirtyFlags = 0;
    }
    OKRComponent component = okrComponent;
    OKRInfo info = component != null ? component.getInfo() : null;
    // For example, invalidateAll followed by setOkrComponent leaves 0x3; 0x3 & 0x3 is nonzero, so
    // both views are rebound in a single pass.
    if ((dirtyFlags & 0x3L) != 0) {
      ChatBindingAdapter.bindOkrTitle(this.titleText, component);
      // A null component and a component with null info both give a null assignee id.
      ProfileBindingAdaptersKt.bindOkrUser(this.ownerAvatar, info != null ? info.getAssigneeID() : null);
    }
  }
}
