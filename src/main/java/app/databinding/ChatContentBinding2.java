/*
 * Binds one Chat onto a shared-content message layout, showing or hiding approval, mail, task,
 * OKR, outcome and preview sections and filling each from the matching part of the chat.
 * setVariable stores the chat and sets dirty bit 0x1, and invalidateAll sets bit 0x2. Either call
 * schedules executeBindings through requestRebind. executeBindings copies and clears the flags
 * under the object lock, derives every value from the chat, applies the values through static
 * binding adapters, and then runs the two included OKR bindings. Those two child bindings share
 * invalidation, pending state and lifecycle owner with this one.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ChatBindings;
import app.binding.ProfileBindingAdaptersKt;
import app.sydabex.TaskBindingAdapters;
import app.ui.workspace.RichTextBindingAdapters;
import chat.ChatBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;

import io.swit.base.customviews.RoundProfileView;
import io.swit.base.customviews.markdown.RichSectionTextView;
import io.swit.base.customviews.markdown.RichTextFormatView;
import io.swit.base.database.model.ApprovalComponent;
import io.swit.base.database.model.Asset;
import io.swit.base.database.model.Backlog;
import io.swit.base.database.model.Chat;
import io.swit.base.database.model.DataProperties;
import io.swit.base.database.model.MailComponent;
import io.swit.base.database.model.OKRComponent;

import java.util.Date;
import java.util.List;

public final class ChatContentBinding2 extends ChatDetailBinding3 {
  /**
   * The 42 slots hold the tagged views at 0–31, the two included bindings at 32–33 and the eight
   * views found only by id at 34–41.
   */
  private static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(42);
  private static final SparseIntArray viewIdToIndex;
  static {
    // Slot 8, the outcome frame, contains the OKR info and OKR review layouts, which mapBindings
    // binds as child bindings stored in slots 32 and 33.
    includes.setIncludes(8, new String[] {"item_chat_content_okr_info", "item_chat_content_okr_review"}, new int[] {32, 33}, new int[] {2131558941, 2131558942});
    // Views that have an id but no binding expression are mapped to fixed slots here, so
    // mapBindings can still place them in the array.
    viewIdToIndex = new SparseIntArray();
    viewIdToIndex.put(2131365219, 34);
    viewIdToIndex.put(2131362073, 35);
    viewIdToIndex.put(2131362524, 36);
    viewIdToIndex.put(2131362505, 37);
    viewIdToIndex.put(2131363182, 38);
    viewIdToIndex.put(2131363181, 39);
    viewIdToIndex.put(2131362159, 40);
    viewIdToIndex.put(2131363211, 41);
  }
  /**
   * Bit 0x1 means the chat changed and bit 0x2 means a full invalidation. Starting at -1 sets
   * every bit, but the constructor's invalidateAll then replaces that value with 0x2.
   */
  private long mDirtyFlags = -1L;
  private final TextView mboundView22;
  private final AppCompatButton mboundView28;
  /**
   * Child bindings for the OKR info and OKR review layouts. executeBindings shows or hides their
   * roots and hands them the chat's OKR component.
   */
  private final ChatOkrInfoBinding mboundView32;
  private final OKRBinding mboundView33;
    /**
     * Readable aliases of inherited view fields. They are assigned after super returns, so each
     * alias names the same view object as its inherited field.
     */
    private final TextView approvalDateText;
    private final ConstraintLayout approvalLayout;
    private final TextView approvalRequesterText;
    private final TextView approvalTitleText;
    private final ConstraintLayout assetsLayout;
    private final RichSectionTextView taskLayout;
    private final ImageView previewLayout;
    private final FrameLayout outcomeView;
    private final RichTextFormatView richText;
    private final ConstraintLayout mailLayout;

  /**
   * Public entry point. mapBindings walks root once and returns the 42-slot array that the private
   * constructor unpacks.
   */
  public ChatContentBinding2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 42, includes, viewIdToIndex));
  }
  private ChatContentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The inherited fields receive their views by slot. The order of these casts must match the
    // parameter order of the ChatDetailBinding3 constructor; otherwise views land in the wrong
    // fields or a cast fails.
    super(bindingComponent, root
      , (TextView) bindings[12]
      , (ConstraintLayout) bindings[9]
      , (TextView) bindings[11]
      , (TextView) bindings[10]
      , (TextView) bindings[40]
      , (ConstraintLayout) bindings[29]
      , (ConstraintLayout) bindings[30]
      , (ConstraintLayout) bindings[1]
      , (ConstraintLayout) bindings[13]
      , (TextView) bindings[16]
      , (TextView) bindings[15]
      , (ImageView) bindings[39]
      , (ConstraintLayout) bindings[38]
      , (RecyclerView) bindings[41]
      , (RoundProfileView) bindings[19]
      , (TextView) bindings[31]
      , (TextView) bindings[27]
      , (TextView) bindings[25]
      , (TextView) bindings[24]
      , (TextView) bindings[23]
      , (TextView) bindings[26]
      , (RichSectionTextView) bindings[7]
      , (ConstraintLayout) bindings[4]
      , (ImageView) bindings[5]
      , (ImageView) bindings[21]
      , (RoundProfileView) bindings[18]
      , (FrameLayout) bindings[8]
      , (RichTextFormatView) bindings[6]
      , (ConstraintLayout) bindings[20]
      , (TextView) bindings[14]
      , (ImageView) bindings[17]
      , (TextView) bindings[3]
      , (RoundProfileView) bindings[2]
      );
        this.approvalDateText = this.nameText;
        this.approvalLayout = this.headerLayout;
        this.approvalRequesterText = this.timeText;
        this.approvalTitleText = this.dateText;
        this.assetsLayout = this.avatarLayout;
        this.taskLayout = this.markdownView;
        this.previewLayout = this.leftImage;
        this.outcomeView = this.frameContainer;
        this.richText = this.richTextView;
        this.mailLayout = this.toolbarLayout;
    // The binding tags were only needed by mapBindings to find these views, so each is reset to
    // null once the view is held in a field.
    this.approvalDateText.setTag(null);
    this.approvalLayout.setTag(null);
    this.approvalRequesterText.setTag(null);
    this.approvalTitleText.setTag(null);
    this.assetsLayout.setTag(null);
    this.footerLayout.setTag(null);
    this.actionLayout.setTag(null);
    this.taskLayout.setTag(null);
    this.lastMessageText.setTag(null);
    this.statusText.setTag(null);
    this.avatarView.setTag(null);
    this.emptyText.setTag(null);
    this.subtitleText.setTag(null);
    this.infoText.setTag(null);
    this.detailText.setTag(null);
    this.noteText.setTag(null);
    this.hintText.setTag(null);
    ((ConstraintLayout) bindings[0]).setTag(null);

    this.mboundView22 = (TextView) bindings[22];
    this.mboundView22.setTag(null);

    this.mboundView28 = (AppCompatButton) bindings[28];
    this.mboundView28.setTag(null);

    // setContainedBinding registers each included binding as a child of this one.
    this.mboundView32 = (ChatOkrInfoBinding) bindings[32];
    setContainedBinding(this.mboundView32);

    this.mboundView33 = (OKRBinding) bindings[33];
    setContainedBinding(this.mboundView33);

    this.previewLayout.setTag(null);
    this.bottomLayout.setTag(null);
    this.outcomeView.setTag(null);
    this.rightImage.setTag(null);
    this.profileView.setTag(null);
    this.contentLayout.setTag(null);
    this.richText.setTag(null);
    this.mailLayout.setTag(null);
    this.secondaryText.setTag(null);
    this.arrowImage.setTag(null);
    this.trailingText.setTag(null);
    this.secondAvatarView.setTag(null);

    // The root gets a tag pointing to this binding, and invalidateAll schedules the first pass, so
    // the views are filled without an explicit call.
    this.setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // Assigning rather than OR-ing replaces any pending bits with 0x2, which still passes the
      // 0x3 test in executeBindings.
      mDirtyFlags = 0x2L;
    }
    // The children are invalidated too, so a full rebind also refreshes the included OKR layouts.
    mboundView32.invalidateAll();
    mboundView33.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // The own flags are read under the same lock the writers use. The children are asked
      // afterwards, so a pending change either here or in a child returns true.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (mboundView32.hasPendingBindings()) {
      return true;
    }
    if (mboundView33.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Id 8 is the chat variable. Any other id returns false, which tells the caller that no
    // expression here uses that variable.
    if (8 == variableId) {
      this.chat = (Chat) variable;
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      // Listeners of property 8 are notified before the rebind is scheduled.
      notifyPropertyChanged(8);
      super.requestRebind();
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The children get the same owner, so both follow the same lifecycle as this binding.
    mboundView32.setLifecycleOwner(lifecycleOwner);
    mboundView33.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so a field change never triggers a rebind.
    return false;
  }

  @Override
  protected final void executeBindings() {
    long dirtyFlags;
    // The flags are copied and cleared under the lock. A setVariable that arrives during this pass
    // therefore sets new bits and schedules another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Chat chat = this.chat;
    ApprovalComponent chatGetApproval;
    boolean chatIsPreviewAvailable;
    String approvalTitle;
    Drawable bottomLayoutBackground;
    float bottomLayoutPadding;
    boolean chatHasOkr;
    int mailThreadCnt;
    int chatIsMailTypeViewVISIBLEViewGONE;
    int chatAssetsVisibility;
    String chatGetWsID;
    Backlog chatGetTask;
    DataProperties chatGetProperties;
    MailComponent chatGetMail;
    String chatGetUserID;
    int chatIsTaskTypeViewVISIBLEViewGONE;
    int chatIsPreviewAvailableViewGONEViewVISIBLE;
    OKRComponent chatGetOkr;
    int chatChNameVisibility;
    int chatIsOutcomeViewVISIBLEViewGONE;
    String taskGetLogTitle;
    String taskGetPrjID;
    String taskGetPrjName;
    boolean taskIsSub;
    String mailGetProvider;
    String mailGetSender;
    String mailGetCapitalProvider;
    Date mailGetDate;
    String mailGetTo;
    String mailGetTitle;
    List<String> taskGetAssignees;

    // Every value derives from the chat alone, so either dirty bit (chat changed or full
    // invalidation) recomputes all of them. With a null chat, every getter result falls back to
    // null, false or zero.
    if ((dirtyFlags & 0x3L) != 0) {
      boolean chatIsMailType;
      List<Asset> chatGetChatAssets;
      boolean chatIsTaskType;
      boolean chatIsOutcome;
      String chatGetChName;
      if (chat != null) {
        chatGetApproval = chat.getApproval();
        chatIsMailType = chat.isMailType();
        chatGetChatAssets = chat.getChatAssets();
        chatGetWsID = chat.getWsID();
        chatGetTask = chat.getTask();
        chatGetProperties = chat.getProperties();
        chatGetMail = chat.getMail();
        chatGetUserID = chat.getUserID();
        chatIsTaskType = chat.isTaskType();
        chatIsOutcome = chat.isOutcome();
        chatGetOkr = chat.getOkr();
        chatGetChName = chat.getChName();
        chatIsPreviewAvailable = chat.isPreviewAvailable();
      }
      else {
        chatGetApproval = null;
        chatIsMailType = false;
        chatGetChatAssets = null;
        chatGetWsID = null;
        chatGetTask = null;
        chatGetProperties = null;
        chatGetMail = null;
        chatGetUserID = null;
        chatIsTaskType = false;
        chatIsOutcome = false;
        chatGetOkr = null;
        chatGetChName = null;
        chatIsPreviewAvailable = false;
      }
      // Each branch result is also recorded as an extra bit in the local copy. Bits 0x40 and 0x80
      // later gate the preview text lookups, and bits 0x8 and 0x800 gate the OKR type check.
      if ((dirtyFlags & 0x3L) != 0) {
        if (chatIsMailType) {
            dirtyFlags |= 0x20L;
        }
        else {
            dirtyFlags |= 0x10L;
        }
      }
      if ((dirtyFlags & 0x3L) != 0) {
        if (chatIsTaskType) {
            dirtyFlags |= 0x20000L;
        }
        else {
            dirtyFlags |= 0x10000L;
        }
      }
      if ((dirtyFlags & 0x3L) != 0) {
        if (chatIsOutcome) {
            dirtyFlags |= 0x2000L;
            dirtyFlags |= 0x8000L;
            dirtyFlags |= 0x800000L;
        }
        else {
            dirtyFlags |= 0x1000L;
            dirtyFlags |= 0x4000L;
            dirtyFlags |= 0x400000L;
        }
      }
      if ((dirtyFlags & 0x3L) != 0) {
        if (chatIsPreviewAvailable) {
            dirtyFlags |= 0x80L;
            dirtyFlags |= 0x200000L;
        }
        else {
            dirtyFlags |= 0x40L;
            dirtyFlags |= 0x100000L;
        }
      }
      approvalTitle = chatGetApproval != null ? chatGetApproval.getTitle() : null;
      chatIsMailTypeViewVISIBLEViewGONE = ((chatIsMailType) ? (View.VISIBLE) : (View.GONE));
      chatIsTaskTypeViewVISIBLEViewGONE = ((chatIsTaskType) ? (View.VISIBLE) : (View.GONE));
      chatIsOutcomeViewVISIBLEViewGONE = ((chatIsOutcome) ? (View.VISIBLE) : (View.GONE));
      // An outcome chat gets a background drawable and one padding dimension. Any other chat,
      // including a null one, gets no background and a different padding dimension, both resolved
      // from resources.
      bottomLayoutBackground = chatIsOutcome ? AppCompatResources.getDrawable(bottomLayout.getContext(), 2131230984) : null;
      bottomLayoutPadding = bottomLayout.getResources().getDimension(chatIsOutcome ? 2131165313 : 2131166032);
      chatHasOkr = chatGetOkr != null;
      // This visibility is the inverse of the flag: previewLayout is GONE when a preview is
      // available and VISIBLE otherwise, including for a null chat.
      chatIsPreviewAvailableViewGONEViewVISIBLE = ((chatIsPreviewAvailable) ? (View.GONE) : (View.VISIBLE));
      if ((dirtyFlags & 0x3L) != 0) {
        if (chatHasOkr) {
            dirtyFlags |= 0x8L;
            dirtyFlags |= 0x800L;
        }
        else {
            dirtyFlags |= 0x4L;
            dirtyFlags |= 0x400L;
        }
      }
      // A null asset list counts as non-empty, so the assets layout stays VISIBLE. Only a non-null
      // empty list hides it.
      boolean chatGetChatAssetsIsEmpty = false;
      if (chatGetChatAssets != null) {
        chatGetChatAssetsIsEmpty = chatGetChatAssets.isEmpty();
      }
      if ((dirtyFlags & 0x3L) != 0) {
        if (chatGetChatAssetsIsEmpty) {
            dirtyFlags |= 0x2000000L;
        }
        else {
            dirtyFlags |= 0x1000000L;
        }
      }
      // Task and mail fields fall back to null, false or a thread count of zero when the chat
      // lacks that component, and the adapters receive those defaults.
      if (chatGetTask != null) {
        taskGetLogTitle = chatGetTask.getLogTitle();
        taskGetPrjID = chatGetTask.getPrjID();
        taskGetPrjName = chatGetTask.getPrjName();
        taskIsSub = chatGetTask.isSub();
        taskGetAssignees = chatGetTask.getAssignees();
      }
      else {
        taskGetLogTitle = null;
        taskGetPrjID = null;
        taskGetPrjName = null;
        taskIsSub = false;
        taskGetAssignees = null;
      }
      if (chatGetMail != null) {
        mailGetProvider = chatGetMail.getProvider();
        mailGetSender = chatGetMail.getSender();
        mailGetCapitalProvider = chatGetMail.getCapitalProvider();
        mailGetDate = chatGetMail.getDate();
        mailGetTo = chatGetMail.getTo();
        mailThreadCnt = chatGetMail.getThreadCnt();
        mailGetTitle = chatGetMail.getTitle();
      }
      else {
        mailGetProvider = null;
        mailGetSender = null;
        mailGetCapitalProvider = null;
        mailGetDate = null;
        mailGetTo = null;
        mailThreadCnt = 0;
        mailGetTitle = null;
      }
      // As with assets, a null channel name leaves the footer VISIBLE. Only an empty string hides
      // it.
      boolean chatGetChNameIsEmpty = false;
      if (chatGetChName != null) {
        chatGetChNameIsEmpty = chatGetChName.isEmpty();
      }
      if ((dirtyFlags & 0x3L) != 0) {
        if (chatGetChNameIsEmpty) {
            dirtyFlags |= 0x200L;
        }
        else {
            dirtyFlags |= 0x100L;
        }
      }
      chatAssetsVisibility = chatGetChatAssetsIsEmpty ? (View.GONE) : (View.VISIBLE);
      chatChNameVisibility = chatGetChNameIsEmpty ? (View.GONE) : (View.VISIBLE);
    }
    else {
      // These defaults only satisfy definite assignment. Every view update below is guarded by the
      // same 0x3 test, so they are never applied.
      bottomLayoutPadding = 0.0F;
      chatGetApproval = null;
      chatGetOkr = null;
      chatChNameVisibility = 0;
      approvalTitle = null;
      bottomLayoutBackground = null;
      chatHasOkr = false;
      chatIsPreviewAvailable = false;
      mailThreadCnt = 0;
      chatIsMailTypeViewVISIBLEViewGONE = 0;
      chatAssetsVisibility = 0;
      chatGetWsID = null;
      chatGetTask = null;
      chatGetProperties = null;
      chatGetMail = null;
      chatGetUserID = null;
      chatIsTaskTypeViewVISIBLEViewGONE = 0;
      chatIsPreviewAvailableViewGONEViewVISIBLE = 0;
      chatIsOutcomeViewVISIBLEViewGONE = 0;
      taskGetLogTitle = null;
      taskGetPrjID = null;
      taskGetPrjName = null;
      taskIsSub = false;
      taskGetAssignees = null;
      mailGetProvider = null;
      mailGetSender = null;
      mailGetCapitalProvider = null;
      mailGetDate = null;
      mailGetTo = null;
      mailGetTitle = null;
    }
    // text shown in the rich text view: the message when a preview is available, otherwise the empty string
    String previewText = null;
    // Bit 0x40 is set only when no preview is available, so the empty-string text is fetched only
    // in that case.
    if (((dirtyFlags & 0x40L) != 0)
        && (chat != null)) {
        previewText = chat.getEmptyString();
    }
    boolean okrIsInfoType;
    boolean okrIsReviewType;
    // When the chat has an OKR, bits 0x8 and 0x800 are both set, the info check runs, and review
    // becomes its opposite. An info-type OKR shows the info layout and hides the review one, and
    // any other OKR does the reverse.
    if ((dirtyFlags & 0x808L) != 0) {
        okrIsInfoType = chatGetOkr != null && chatGetOkr.isInfoType();
        okrIsReviewType = (dirtyFlags & 0x800L) != 0 && !okrIsInfoType;
    }
    else {
        okrIsReviewType = false;
        okrIsInfoType = false;
    }
    String chatGetMsg = null;
    // Bit 0x80 marks an available preview, so the message is fetched only then.
    if (((dirtyFlags & 0x80L) != 0)
        && (chat != null)) {
        chatGetMsg = chat.getMsg();
    }
    int okrInfoVisibility;
    int okrReviewVisibility;
    if ((dirtyFlags & 0x3L) != 0) {
        // Without an OKR, both types are forced to false, so both included layouts are hidden. The
        // same happens for a null chat.
        if (!chatHasOkr) {
            okrIsInfoType = false;
        }
        // When a preview is available, the message replaces the empty-string text chosen above.
        if (chatIsPreviewAvailable) {
            previewText = chatGetMsg;
        }
        if (!chatHasOkr) {
            okrIsReviewType = false;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            if (okrIsInfoType) {
                dirtyFlags |= 0x8000000L;
            }
            else {
                dirtyFlags |= 0x4000000L;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            if (okrIsReviewType) {
                dirtyFlags |= 0x80000L;
            }
            else {
                dirtyFlags |= 0x40000L;
            }
        }
        okrInfoVisibility = ((okrIsInfoType) ? (View.VISIBLE) : (View.GONE));
        okrReviewVisibility = ((okrIsReviewType) ? (View.VISIBLE) : (View.GONE));
    }
    else {
        okrReviewVisibility = 0;
        okrInfoVisibility = 0;
        previewText = null;
    }
    // All views are updated in one block gated on 0x3, so a pass with no chat change leaves every
    // view as it was.
    if ((dirtyFlags & 0x3L) != 0) {
        ChatBindingAdapter.bindApprovalDate(approvalDateText, chatGetApproval);
        ChatBindingAdapter.bindSharedApproval(approvalLayout, chatGetApproval);
        ChatBindingAdapter.bindApprovalRequester(approvalRequesterText, chatGetApproval);
        TextViewBindingAdapter.setText(approvalTitleText, approvalTitle);
        assetsLayout.setVisibility(chatAssetsVisibility);
        footerLayout.setVisibility(chatChNameVisibility);
        ChatBindings.bindSharedInfoClick(footerLayout, chat);
        ChatBindings.bindSharedContainerClick(actionLayout, chat);
        taskLayout.setVisibility(chatIsTaskTypeViewVISIBLEViewGONE);
        TaskBindingAdapters.setPrjName(lastMessageText, taskGetPrjName, taskGetPrjID);
        TaskBindingAdapters.setTaskTitleWithSubIcon(statusText, taskGetLogTitle, taskIsSub);
        TaskBindingAdapters.bindFirstUser(avatarView, taskGetAssignees);
        ChatBindingAdapter.bindSharedComponentInfo(emptyText, chat);
        ChatBindingAdapter.bindMailDate(subtitleText, mailGetDate);
        ChatBindingAdapter.bindMailSender(infoText, mailGetSender);
        ChatBindingAdapter.bindMailThreadCount(detailText, mailThreadCnt);
        TextViewBindingAdapter.setText(noteText, mailGetTitle);
        ChatBindingAdapter.bindMailTo(hintText, mailGetTo);
        TextViewBindingAdapter.setText(mboundView22, mailGetCapitalProvider);
        ChatBindingAdapter.bindMail(mboundView28, chatGetMail);
        mboundView32.getRoot().setVisibility(okrInfoVisibility);
        // Each child receives the OKR before executeBindingsOn runs it below, so it binds the
        // current component in this pass rather than a later one.
        mboundView32.setComponent(chatGetOkr);
        mboundView33.getRoot().setVisibility(okrReviewVisibility);
        mboundView33.setOkrComponent(chatGetOkr);
        previewLayout.setVisibility(chatIsPreviewAvailableViewGONEViewVISIBLE);
        ViewBindingAdapter.setBackground(bottomLayout, bottomLayoutBackground);
        ViewBindingAdapter.setPadding(bottomLayout, bottomLayoutPadding);
        outcomeView.setVisibility(chatIsOutcomeViewVISIBLEViewGONE);
        ChatBindingAdapter.loadProviderIcon(rightImage, mailGetProvider);
        TaskBindingAdapters.bindSecondUser(profileView, taskGetAssignees);
        // The rich text view gets either the message or the empty-string text, together with the
        // workspace id.
        RichTextBindingAdapters.bindRichTextWithWsId(richText, previewText, chatGetWsID);
        mailLayout.setVisibility(chatIsMailTypeViewVISIBLEViewGONE);
        TaskBindingAdapters.setBacklogStatus(secondaryText, chatGetTask);
        TaskBindingAdapters.setSharedMoreVisibility(arrowImage, taskGetAssignees);
        ChatBindingAdapter.bindUserNameByChat(trailingText, chat);
        ProfileBindingAdaptersKt.bindPropertyUser(secondAvatarView, chatGetProperties, chatGetUserID);
    }
    // The children run after this binding's own updates, even when the 0x3 bits were clear, so a
    // change pending only in a child is still applied.
    executeBindingsOn(mboundView32);
    executeBindingsOn(mboundView33);
  }
}
