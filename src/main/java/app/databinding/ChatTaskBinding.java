/*
 * Binds one Chat that carries a task onto a chat row layout. setChat and invalidateAll set bits in
 * a shared dirty mask under the instance lock and then request a rebind. executeBindings later
 * takes and clears that mask, reads the chat and its task once, and pushes the values into the
 * text, avatar, status and badge views through the task and rich text binding adapters. Bit 0x1
 * means the chat changed and bit 0x2 means everything is invalid; either one causes a full rebind
 * of every view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.R;
import app.sydabex.TaskBindingAdapters;
import app.ui.workspace.RichTextBindingAdapters;

import io.swit.base.customviews.RoundProfileView;
import io.swit.base.customviews.markdown.RichTextFormatView;
import io.swit.base.database.model.Backlog;
import io.swit.base.database.model.Chat;

import java.util.List;

import org.apmem.tools.layouts.FlowLayout;

public final class ChatTaskBinding extends ChatBinding {
  /**
   * Maps six layout ids to binding slots 10 to 15; mapBindings fills slots 0 to 9 without using
   * this map.
   */
  private static final SparseIntArray idToIndex = new SparseIntArray();

  /**
   * Starts with every bit set, so the binding counts as pending until the constructor's
   * invalidateAll replaces the value with 0x2.
   */
  private long dirtyFlags = -1;

  private final TextView messageView;
  static {
    idToIndex.put(R.id.due, 10);
    idToIndex.put(R.id.dur, 11);
    idToIndex.put(R.id.estView, 12);
    idToIndex.put(R.id.logList, 13);
    idToIndex.put(R.id.logHead, 14);
    idToIndex.put(R.id.reply, 15);
  }

  public ChatTaskBinding(DataBindingComponent bindingComponent, View root) {
    // Allocates 16 slots, one for each index that the private constructor reads.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, idToIndex));
  }

  private ChatTaskBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (RichTextFormatView) bindings[2]
      , (TextView) bindings[3], (TextView) bindings[6], (TextView) bindings[5]
      , (RoundProfileView) bindings[9], (RoundProfileView) bindings[8], (TextView) bindings[4]
      , (ImageView) bindings[7]);
    final FlowLayout view2 = (FlowLayout) bindings[14];
    final RecyclerView view3 = (RecyclerView) bindings[13];
    final ConstraintLayout view4 = (ConstraintLayout) bindings[11];
    final ConstraintLayout view5 = (ConstraintLayout) bindings[10];
    final LinearLayout view6 = (LinearLayout) bindings[12];
    final RecyclerView view7 = (RecyclerView) bindings[15];
    // Clears each bound view's tag once the view has been looked up; setRootTag then ties the
    // binding to the root view.
    this.content.setTag(null);
    this.nameText.setTag(null);
    this.timeText.setTag(null);
    this.dateText.setTag(null);
    this.avatar.setTag(null);
    final ConstraintLayout view = (ConstraintLayout) bindings[0];
    view.setTag(null);
    this.messageView = (TextView) bindings[1];
    this.messageView.setTag(null);
    this.secondaryAvatar.setTag(null);
    this.status.setTag(null);
    this.badge.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    // Sets the invalidate-all bit under the same lock that executeBindings uses to read and clear
    // the mask.
    synchronized(this) {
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

  /**
   * Accepts only variable id 8 and routes it to setChat; any other id returns false and leaves the
   * binding unchanged.
   */
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (8 == variableId) {
      setChat((Chat) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setChat(Chat chat) {
    this.chat = chat;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    // Notifies observers of property 8 and then requests a rebind, rather than binding the views
    // inside this call.
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // The mask is copied and zeroed under the lock, so a change made during this pass sets fresh
    // bits and leads to another pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    java.lang.String chatEmptyString = null;
    int chatPendingOrFailVISIBLEGONE = 0;
    java.lang.String chatMsg = null;
    boolean chatIsSub = false;
    java.lang.String taskLogTitle = null;
    int chatIsEditedVISIBLEGONE = 0;
    java.lang.String taskPrjName = null;
    java.lang.String taskPrjID = null;
    List<String> uids = null;
    boolean chatPendingOrFail = false;
    boolean chatIsEdited = false;
    Backlog chatTask = null;
    java.lang.String chatWsID = null;
    Chat chat = this.chat;

    // A null chat leaves every value at its default: pendingOrFail and isEdited are false and the
    // strings and task are null. The views then get null text and GONE visibility.
    if ((dirtyFlags & 0x3L) != 0) {
      if(chat != null) {
        // read chat.pendingOrFail
        chatPendingOrFail = chat.isPendingOrFail();
        // read chat.msg
        chatMsg = chat.getMsg();
        // read chat.isEdited
        chatIsEdited = chat.isEdited();
        // read chat.wsID
        chatWsID = chat.getWsID();
        // read chat.task
        chatTask = chat.getTask();
      }
      // Bits 0x4 to 0x80 record which branch each condition took. Of these, only 0x8 is tested
      // below, to decide whether the empty string must be read.
      if((dirtyFlags & 0x3L) != 0) {
        if(chatPendingOrFail) {
            dirtyFlags |= 0x8L;
            dirtyFlags |= 0x20L;
        }
        else {
            dirtyFlags |= 0x4L;
            dirtyFlags |= 0x10L;
        }
      }
      if((dirtyFlags & 0x3L) != 0) {
        if(chatIsEdited) {
            dirtyFlags |= 0x80L;
        }
        else {
            dirtyFlags |= 0x40L;
        }
      }


      // read chat.isEdited ? View.VISIBLE : View.GONE
      chatIsEditedVISIBLEGONE = ((chatIsEdited) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      // read chat.pendingOrFail ? View.VISIBLE : View.GONE
      chatPendingOrFailVISIBLEGONE = ((chatPendingOrFail) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

      // Task fields are read only when the chat has a task. Otherwise the project, title, assignee
      // list and status input stay null and isSub stays false.
      if(chatTask != null) {
        // read chat.task.logTitle
        taskLogTitle = chatTask.getLogTitle();
        // read chat.task.prjName
        taskPrjName = chatTask.getPrjName();
        // read chat.task.isSub
        chatIsSub = chatTask.isSub();
        // read chat.task.prjID
        taskPrjID = chatTask.getPrjID();
        // read chat.task.assignees
        uids = chatTask.getAssignees();
      }
    }
    // getEmptyString is called only for pending or failed chats, because ordinary messages never
    // use it.
    if ((dirtyFlags & 0x8L) != 0) {
      // read chat != null
      chatEmptyString = null;
      if ((chat) != (null)) {
        // read chat.emptyString
        chatEmptyString = chat.getEmptyString();
      }
    }
    // Example: a pending chat with msg "hi" puts its empty string into content and shows "hi" in
    // the visible messageView. Once the chat is no longer pending, content gets "hi" and
    // messageView is GONE.
    if ((dirtyFlags & 0x3L) != 0) {
      // read chat.pendingOrFail ? chat.emptyString : chat.msg
      chatEmptyString = ((chatPendingOrFail) ? (chatEmptyString) : (chatMsg));
    }
    if ((dirtyFlags & 0x3L) != 0) {
      RichTextBindingAdapters.bindRichTextWithWsId(this.content, chatEmptyString, chatWsID);
      // nameText follows the edited flag, so it is visible only for edited chats.
      this.nameText.setVisibility(chatIsEditedVISIBLEGONE);
      TaskBindingAdapters.setPrjName(this.timeText, taskPrjName, taskPrjID);
      TaskBindingAdapters.setTaskTitleWithSubIcon(this.dateText, taskLogTitle, chatIsSub);
      // read chat.task.assignees
      TaskBindingAdapters.bindFirstUser(this.avatar, uids);
      TextViewBindingAdapter.setText(this.messageView, chatMsg);
      this.messageView.setVisibility(chatPendingOrFailVISIBLEGONE);
      // read chat.task.assignees
      TaskBindingAdapters.bindSecondUser(this.secondaryAvatar, uids);
      // read chat.task
      TaskBindingAdapters.setBacklogStatus(this.status, chatTask);
      // read chat.task.assignees
      TaskBindingAdapters.setSharedMoreVisibility(this.badge, uids);
    }
  }
}
