/*
 * Renders one chat row from a Chat and the width of its parent list, using the AndroidX
 * data-binding cycle. setVariable stores a value, sets a dirty bit (1 for the width, 2 for the
 * chat) and asks for a rebind. executeBindings later takes and clears those bits under the lock,
 * derives texts, visibilities, paddings and a background from the chat and its approval, task and
 * mail parts, and pushes them into the views through binding adapters. Chat-derived views refresh
 * only when the chat or full-invalidate bit is set, while the message view refreshes on any of the
 * three low bits.
 */
package app.databinding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ProfileBindingAdaptersKt;
import app.sydabex.TaskBindingAdapters;
import app.ui.workspace.RichTextBindingAdapters;
import chat.ChatBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;
import io.swit.base.customviews.RoundProfileView;
import io.swit.base.customviews.markdown.RichTextFormatView;
import io.swit.base.database.model.ApprovalComponent;
import io.swit.base.database.model.Asset;
import io.swit.base.database.model.Backlog;
import io.swit.base.database.model.Chat;
import io.swit.base.database.model.DataProperties;
import io.swit.base.database.model.MailComponent;

import java.util.Date;
import java.util.List;

public final class ChatItemBinding8 extends AttachedMessageBinding {
    /**
     * Maps view ids that have no binding expression to array slots 30 to 45, so mapBindings can
     * place those views where the superclass constructor expects them.
     */
    private static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Bit 1 marks the width, bit 2 the chat and bit 4 a full invalidate; the constructor's
     * invalidateAll replaces the initial all-ones value with 4.
     */
    private long dirtyFlags = -1L;
    private final TextView providerNameView;
    private final AppCompatButton mailButton;
    private final TextView userNameView;
    private final LinearLayout iconContainer;
    private final ImageView outcomeIcon;
    private final FrameLayout iconFrame;
    private final ConstraintLayout mailLayout;
    private final TextView approvalDateView;
    private final ConstraintLayout approvalLayout;
    private final TextView approvalRequesterView;
    private final TextView approvalTitleView;
    private final ConstraintLayout chNameLayout;
    private final LinearLayout assetsLabel;
    private final RichTextFormatView msgView;
    private final RoundProfileView firstUserView;
    private final TextView sharedInfoView;
    private final TextView mailDateView;
    private final TextView mailSenderView;
    private final TextView mailThreadCountView;
    private final TextView mailTitleView;
    private final TextView mailToView;
    private final ImageView providerIcon;
    private final RoundProfileView propertyUserView;
    private final RoundProfileView secondUserView;
    private final TextView backlogStatusView;
    private final ConstraintLayout taskLayout;
    private final TextView prjNameView;
    private final TextView taskTitleView;
    private final ImageView sharedMoreView;
    // Width of the list the row sits in (variable viewWidth).
    private int parentWidth;

    static {
        viewIdMap.put(2131364924, 30);
        viewIdMap.put(2131365681, 31);
        viewIdMap.put(2131362492, 32);
        viewIdMap.put(2131362491, 33);
        viewIdMap.put(2131362472, 34);
        viewIdMap.put(2131362494, 35);
        viewIdMap.put(2131362073, 36);
        viewIdMap.put(2131362524, 37);
        viewIdMap.put(2131365553, 38);
        viewIdMap.put(io.swit.R.id.bottomLay, 39);
        viewIdMap.put(io.swit.R.id.chatAssetsLay, 40);
        viewIdMap.put(io.swit.R.id.countView, 41);
        viewIdMap.put(io.swit.R.id.assetsRecycler, 42);
        viewIdMap.put(io.swit.R.id.chatExtendLay, 43);
        viewIdMap.put(io.swit.R.id.extendFileBtn, 44);
        viewIdMap.put(io.swit.R.id.chatTaskClickLay, 45);
    }

    public ChatItemBinding8(DataBindingComponent bindingComponent, View root) {
        // 46 is the size of the bindings array, covering the layout's slots 0 to 29 and the mapped
        // slots 30 to 45.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 46, null, viewIdMap));
    }

    private ChatItemBinding8(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes the found views to the superclass in its parameter order; the last seven come
        // from the slots listed in viewIdMap.
        super(bindingComponent, root, (TextView) bindings[20], (ConstraintLayout) bindings[17],
                (TextView) bindings[19], (TextView) bindings[18], (ConstraintLayout) bindings[28],
                (TextView) bindings[34], (LinearLayout) bindings[7], (RichTextFormatView) bindings[6],
                (ImageView) bindings[33], (ConstraintLayout) bindings[32], (RecyclerView) bindings[35],
                (ConstraintLayout) bindings[37], (RoundProfileView) bindings[27], (TextView) bindings[29],
                (TextView) bindings[15], (TextView) bindings[13], (TextView) bindings[12], (TextView) bindings[11],
                (TextView) bindings[14], (ImageView) bindings[9], (RoundProfileView) bindings[1],
                (RoundProfileView) bindings[26], (TextView) bindings[22], (ConstraintLayout) bindings[21],
                (TextView) bindings[24], (TextView) bindings[23], (ImageView) bindings[25], (android.view.View) bindings[39], (android.view.View) bindings[40], (android.widget.TextView) bindings[41], (androidx.recyclerview.widget.RecyclerView) bindings[42], (android.view.View) bindings[43], (android.widget.ImageView) bindings[44], (android.view.View) bindings[45]);
        // The superclass fields carry generic names, so each is aliased to a field named for what
        // this layout shows in it; both names refer to the same view.
        this.approvalDateView = this.nameText;
        this.approvalLayout = this.infoLayout;
        this.approvalRequesterView = this.timeText;
        this.approvalTitleView = this.statusText;
        this.chNameLayout = this.badgeLayout;
        this.assetsLabel = this.previewLayout;
        this.msgView = this.messageText;
        this.firstUserView = this.avatarView;
        this.sharedInfoView = this.labelOne;
        this.mailDateView = this.labelTwo;
        this.mailSenderView = this.labelThree;
        this.mailThreadCountView = this.labelFour;
        this.mailTitleView = this.labelFive;
        this.mailToView = this.labelSix;
        this.providerIcon = this.muteIcon;
        this.propertyUserView = this.memberAvatarOne;
        this.secondUserView = this.memberAvatarTwo;
        this.backlogStatusView = this.memberCountText;
        this.taskLayout = this.extraLayout;
        this.prjNameView = this.extraTextOne;
        this.taskTitleView = this.extraTextTwo;
        this.sharedMoreView = this.extraIcon;
        // Clears the tags that mapBindings used to find each view, since they are no longer needed
        // once the views are held in fields.
        this.approvalDateView.setTag(null);
        this.approvalLayout.setTag(null);
        this.approvalRequesterView.setTag(null);
        this.approvalTitleView.setTag(null);
        this.chNameLayout.setTag(null);
        this.assetsLabel.setTag(null);
        this.msgView.setTag(null);
        this.firstUserView.setTag(null);
        this.sharedInfoView.setTag(null);
        this.mailDateView.setTag(null);
        this.mailSenderView.setTag(null);
        this.mailThreadCountView.setTag(null);
        this.mailTitleView.setTag(null);
        this.mailToView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        // These views are not passed to the superclass and live only in this class.
        this.providerNameView = (TextView) bindings[10];
        this.providerNameView.setTag(null);
        this.mailButton = (AppCompatButton) bindings[16];
        this.mailButton.setTag(null);
        this.userNameView = (TextView) bindings[2];
        this.userNameView.setTag(null);
        this.iconContainer = (LinearLayout) bindings[3];
        this.iconContainer.setTag(null);
        this.outcomeIcon = (ImageView) bindings[4];
        this.outcomeIcon.setTag(null);
        this.iconFrame = (FrameLayout) bindings[5];
        this.iconFrame.setTag(null);
        this.mailLayout = (ConstraintLayout) bindings[8];
        this.mailLayout.setTag(null);
        this.providerIcon.setTag(null);
        this.propertyUserView.setTag(null);
        this.secondUserView.setTag(null);
        this.backlogStatusView.setTag(null);
        this.taskLayout.setTag(null);
        this.prjNameView.setTag(null);
        this.taskTitleView.setTag(null);
        this.sharedMoreView.setTag(null);
        // Links the root view to this binding, and invalidateAll then schedules the first full
        // bind.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (17 == variableId) {
            this.parentWidth = (Integer) variable;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            this.notifyPropertyChanged(17);
            super.requestRebind();
        } else {
            if (8 != variableId) {
                return false;
            }
            this.chat = (Chat) variable;
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            this.notifyPropertyChanged(8);
            super.requestRebind();
        }

        return true;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    protected final void executeBindings() {
        long _dirtyFlags;
        synchronized (this) {
            _dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        int parentWidth = this.parentWidth;
        Chat chat = this.chat;
        String approvalTitle;
        int threadCnt;
        int assetsVisibility;
        String wsID;
        int mailVisibility;
        String userID;
        String logTitle;
        int taskVisibility;
        Backlog task;
        DataProperties properties;
        String prjName;
        boolean sub;
        String prjID;
        String provider;
        String sender;
        String title;
        String to;
        float iconFramePaddingStart;
        float iconContainerPadding;
        int outcomeVisibility;
        MailComponent mail;
        List<String> assignees;
        String capitalProvider;
        Drawable iconBackground;
        String msg;
        Date date;
        ApprovalComponent approval;
        int chNameVisibility;
        // Mask 7 covers width, chat and full invalidate; with none set, every derived value keeps
        // a default that is never applied.
        if ((_dirtyFlags & 7L) != 0L) {
            // A width-only change leaves chatFlags zero, so the chat's parts are not read and the
            // chat-derived views are left as they are.
            long chatFlags = _dirtyFlags & 6L;
            if (chatFlags != 0L) {
                boolean mailType;
                List<Asset> chatAssets;
                boolean taskType;
                String chName;
                boolean outcome;
                // A null chat yields null parts and false flags, so the chat-derived views are
                // bound to cleared values; for example the mail and task layouts become GONE.
                if (chat != null) {
                    approval = chat.getApproval();
                    mailType = chat.isMailType();
                    userID = chat.getUserID();
                    chatAssets = chat.getChatAssets();
                    taskType = chat.isTaskType();
                    task = chat.getTask();
                    chName = chat.getChName();
                    outcome = chat.isOutcome();
                    properties = chat.getProperties();
                    mail = chat.getMail();
                } else {
                    approval = null;
                    outcome = false;
                    mailType = false;
                    userID = null;
                    chatAssets = null;
                    taskType = false;
                    task = null;
                    chName = null;
                    properties = null;
                    mail = null;
                }

                if (chatFlags != 0L) {
                    // These branch bits are set only in the local copy and lie outside the 6 and 7
                    // masks, so no later check depends on them.
                    _dirtyFlags |= mailType ? 256L : 128L;
                }

                if ((_dirtyFlags & 6L) != 0L) {
                    _dirtyFlags |= taskType ? 1024L : 512L;
                }

                approvalTitle = approval != null ? approval.getTitle() : null;
                // Starts as GONE and switches to VISIBLE below when the channel name is not empty.
                chNameVisibility = View.GONE;
                mailVisibility = mailType ? View.VISIBLE : View.GONE;
                taskVisibility = taskType ? View.VISIBLE : View.GONE;

                if ((_dirtyFlags & 6L) != 0L) {
                    if (outcome) {
                        _dirtyFlags |= 0x10L | 0x40L | 0x1000L | 65536L;
                    } else {
                        _dirtyFlags |= 8L | 0x20L | 0x800L | 32768L;
                    }
                }

                // An empty asset list hides assetsLabel (GONE) and a list with items shows it.
                boolean assetsEmpty;
                if (chatAssets != null) {
                    assetsEmpty = chatAssets.isEmpty();
                } else {
                    assetsEmpty = false;
                }

                if ((_dirtyFlags & 6L) != 0L) {
                    _dirtyFlags |= assetsEmpty ? 262144L : 131072L;
                }

                // A missing task leaves title, project and assignees null and sub false, so the
                // task views get cleared values.
                if (task != null) {
                    logTitle = task.getLogTitle();
                    prjName = task.getPrjName();
                    sub = task.isSub();
                    prjID = task.getPrjID();
                    assignees = task.getAssignees();
                } else {
                    logTitle = null;
                    prjName = null;
                    sub = false;
                    prjID = null;
                    assignees = null;
                }

                boolean chNameEmpty;
                if (chName != null) {
                    chNameEmpty = chName.isEmpty();
                } else {
                    chNameEmpty = false;
                }

                if ((_dirtyFlags & 6L) != 0L) {
                    _dirtyFlags |= chNameEmpty ? 16384L : 8192L;
                }

                // A missing mail gives a thread count of 0 and null texts, which the mail adapters
                // receive as they are.
                if (mail != null) {
                    provider = mail.getProvider();
                    threadCnt = mail.getThreadCnt();
                    sender = mail.getSender();
                    capitalProvider = mail.getCapitalProvider();
                    title = mail.getTitle();
                    date = mail.getDate();
                    to = mail.getTo();
                } else {
                    provider = null;
                    threadCnt = 0;
                    sender = null;
                    capitalProvider = null;
                    title = null;
                    date = null;
                    to = null;
                }

                // Outcome messages get a background and wider paddings around the icon.
                if (outcome) {
                    iconBackground = AppCompatResources.getDrawable(this.iconContainer.getContext(), 2131230984);
                } else {
                    iconBackground = null;
                }

                outcomeVisibility = outcome ? View.VISIBLE : View.GONE;
                // The non-outcome case uses the same dimension for the container padding and the
                // frame's start padding.
                Resources resources = this.iconContainer.getResources();
                if (outcome) {
                    iconContainerPadding = resources.getDimension(2131165320);
                } else {
                    iconContainerPadding = resources.getDimension(2131166032);
                }

                if (outcome) {
                    iconFramePaddingStart = this.iconFrame.getResources().getDimension(2131165406);
                } else {
                    iconFramePaddingStart = this.iconFrame.getResources().getDimension(2131166032);
                }

                assetsVisibility = assetsEmpty ? View.GONE : View.VISIBLE;
                if (!chNameEmpty) {
                    chNameVisibility = View.VISIBLE;
                }
            } else {
                // Only a width change reaches here; these defaults are never applied because the
                // chat-derived block below is skipped.
                iconFramePaddingStart = 0.0F;
                iconContainerPadding = 0.0F;
                iconBackground = null;
                outcomeVisibility = 0;
                approvalTitle = null;
                approval = null;
                assetsVisibility = 0;
                mailVisibility = 0;
                userID = null;
                logTitle = null;
                taskVisibility = 0;
                task = null;
                properties = null;
                mail = null;
                chNameVisibility = 0;
                prjName = null;
                sub = false;
                prjID = null;
                assignees = null;
                provider = null;
                threadCnt = 0;
                sender = null;
                capitalProvider = null;
                title = null;
                date = null;
                to = null;
            }

            // The message and workspace id are read even on a width-only change, because the
            // message is laid out against the width.
            if (chat != null) {
                msg = chat.getMsg();
                wsID = chat.getWsID();
            } else {
                wsID = null;
                msg = null;
            }
        } else {
            // Nothing is dirty here, so these defaults are never applied.
            iconFramePaddingStart = 0.0F;
            iconContainerPadding = 0.0F;
            capitalProvider = null;
            mail = null;
            assignees = null;
            date = null;
            iconBackground = null;
            approvalTitle = null;
            chNameVisibility = 0;
            assetsVisibility = 0;
            sender = null;
            title = null;
            approval = null;
            to = null;
            outcomeVisibility = 0;
            msg = null;
            wsID = null;
            threadCnt = 0;
            provider = null;
            properties = null;
            userID = null;
            task = null;
            prjName = null;
            prjID = null;
            logTitle = null;
            mailVisibility = 0;
            taskVisibility = 0;
            sub = false;
        }

        // Runs only when the chat or the full-invalidate bit is set, so a width change does not
        // touch these views.
        if ((_dirtyFlags & 6L) != 0L) {
            ChatBindingAdapter.bindApprovalDate(this.approvalDateView, approval);
            ChatBindingAdapter.bindSharedApproval(this.approvalLayout, approval);
            ChatBindingAdapter.bindApprovalRequester(this.approvalRequesterView, approval);
            TextViewBindingAdapter.setText(this.approvalTitleView, approvalTitle);
            this.chNameLayout.setVisibility(chNameVisibility);
            this.assetsLabel.setVisibility(assetsVisibility);
            // bindFirstUser, bindSecondUser and setSharedMoreVisibility all receive the same
            // assignee list.
            TaskBindingAdapters.bindFirstUser(this.firstUserView, assignees);
            ChatBindingAdapter.bindSharedComponentInfo(this.sharedInfoView, chat);
            ChatBindingAdapter.bindMailDate(this.mailDateView, date);
            ChatBindingAdapter.bindMailSender(this.mailSenderView, sender);
            ChatBindingAdapter.bindMailThreadCount(this.mailThreadCountView, threadCnt);
            TextViewBindingAdapter.setText(this.mailTitleView, title);
            ChatBindingAdapter.bindMailTo(this.mailToView, to);
            TextViewBindingAdapter.setText(this.providerNameView, capitalProvider);
            ChatBindingAdapter.bindMail(this.mailButton, mail);
            ChatBindingAdapter.bindUserNameByChat(this.userNameView, chat);
            ViewBindingAdapter.setBackground(this.iconContainer, iconBackground);
            ViewBindingAdapter.setPadding(this.iconContainer, iconContainerPadding);
            this.outcomeIcon.setVisibility(outcomeVisibility);
            ViewBindingAdapter.setPaddingStart(this.iconFrame, iconFramePaddingStart);
            this.mailLayout.setVisibility(mailVisibility);
            ChatBindingAdapter.loadProviderIcon(this.providerIcon, provider);
            // The property user is bound from the chat's properties together with its user id.
            ProfileBindingAdaptersKt.bindPropertyUser(this.propertyUserView, properties, userID);
            TaskBindingAdapters.bindSecondUser(this.secondUserView, assignees);
            TaskBindingAdapters.setBacklogStatus(this.backlogStatusView, task);
            this.taskLayout.setVisibility(taskVisibility);
            TaskBindingAdapters.setPrjName(this.prjNameView, prjName, prjID);
            TaskBindingAdapters.setTaskTitleWithSubIcon(this.taskTitleView, logTitle, sub);
            TaskBindingAdapters.setSharedMoreVisibility(this.sharedMoreView, assignees);
        }

        // Also runs on a width-only change: after setVariable(17, 720) only bit 1 is set, 1 & 7 is
        // nonzero, and the message is laid out again at 720 while the other views stay untouched.
        if ((_dirtyFlags & 7L) != 0L) {
            RichTextFormatView msgView = this.msgView;
            // A null message hides the old rich text so a reused row shows no stale message;
            // rendering a message shows the view again.
            if (msgView != null && msg == null) {
                msgView.setVisibility(View.GONE);
            } else if (msgView != null) {
                // Limit the message to three lines once a positive parent width is known.
                msgView.setMaxLines(parentWidth > 0 ? 3 : 0);
                // The view learns the width before bindRichTextWidth, which also receives the
                // width along with the text and workspace id.
                msgView.setParentWidth(parentWidth);
                RichTextBindingAdapters.bindRichTextWidth(msgView, parentWidth, msg, wsID);
            }
        }
    }
}
