/*
 * Runs the notification screen's navigation host and keeps its view models in step with the
 * notification view flow. During initlView it watches the notification view flow and reloads
 * users, commands, channels and projects when the workspace id differs from the last one seen. It
 * also publishes account users, loads local users and, when no emojis are cached yet, loads
 * emojis. When navigation pops back, onDestinationChanged rebuilds a view flow from the
 * destination arguments and stores it. When certain fragments are destroyed with two entries left
 * on the back stack, onDestroyFragment resets socket sync flags and view-model state.
 * selectedViewFlow and lastBackStackCount are the state shared across these callbacks.
 */
package io.swit.functions.main.noti
import app.di.getViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import app.ui.callbacks.ArgumentsSource
import app.ui.callbacks.LayoutHost
import app.ui.callbacks.StringSupplier
import app.ui.callbacks.ToolbarSwitcher
import io.swit.base.consts.Const
import io.swit.base.database.enums.DeleteType
import io.swit.R
import io.swit.base.abstracts.BaseFragment
import io.swit.base.abstracts.BaseNavigation
import io.swit.base.database.model.Emoji
import io.swit.base.database.model.SimpleAccountUser
import io.swit.base.database.model.ViewFlowEntity
import io.swit.functions.channel.chat.ChatContainerFragment
import io.swit.functions.channel.content.ContentFragment
import io.swit.functions.project.ProjectContainFragment
import io.swit.functions.project.task.detail.TaskDetailFragment
import io.swit.viewmodels.AccountUserViewModel
import io.swit.viewmodels.CommentViewModel
import io.swit.viewmodels.EmojiViewModel
import io.swit.viewmodels.FileUploadViewModel
import io.swit.viewmodels.JoinedChannelViewModel
import io.swit.viewmodels.JoinedProjectViewModel
import io.swit.viewmodels.TaskDetailViewModel
import io.swit.viewmodels.TaskViewModel
import io.swit.viewmodels.UserCommandData
import io.swit.viewmodels.UserCommandViewModel
import io.swit.viewmodels.UserViewModel
import io.swit.viewmodels.ViewFlowViewModel
import app.socket.SocketManager
import app.notification.util.isChannelComment
import app.notification.util.parseViewFlow
import app.utils.ApprovalFlow
import app.utils.ToolbarHiddenViewFlow
import app.utils.ChatFlow
import app.utils.CommentApprovalFlow
import app.utils.CommentDmFlow
import app.utils.IdeaViewFlow
import app.utils.MessageViewFlow
import app.utils.NotificationViewFlow
import app.utils.TaskViewFlow
import utils.isSameByProperty
import util.launchDelayed
import app.utils.suspendLaunchWhenCreatedOnNullable

/**
 * Implements the toolbar, string, arguments and layout callback interfaces through the overridden
 * members below.
 */
class NotificationActivity : BaseNavigation(), ToolbarSwitcher, StringSupplier, ArgumentsSource, LayoutHost {
    companion object {
        /**
         * Passed as a Long for the third argument of getEmojiLiveData when the emoji cache is
         * first loaded.
         */
        const val INITIAL_STATE = 0
    }

    /**
     * Each view model is resolved lazily through Koin's getViewModel with no qualifier and no
     * parameters, so it is only looked up when a callback first uses it.
     */
    private val viewFlowViewModelDelegate: ViewFlowViewModel by lazy { this.getViewModel(ViewFlowViewModel::class, null, null) }
    private val taskViewModelDelegate: TaskViewModel by lazy { this.getViewModel(TaskViewModel::class, null, null) }
    private val taskDetailViewModelDelegate: TaskDetailViewModel by lazy { this.getViewModel(TaskDetailViewModel::class, null, null) }
    private val fileUploadViewModelDelegate: FileUploadViewModel by lazy { this.getViewModel(FileUploadViewModel::class, null, null) }

    private val joinedChannelViewModelDelegate: JoinedChannelViewModel by lazy { this.getViewModel(JoinedChannelViewModel::class, null, null) }
    private val joinedProjectViewModelDelegate: JoinedProjectViewModel by lazy { this.getViewModel(JoinedProjectViewModel::class, null, null) }
    private val userViewModelDelegate: UserViewModel by lazy { this.getViewModel(UserViewModel::class, null, null) }
    private val userCommandViewModelDelegate: UserCommandViewModel by lazy { this.getViewModel(UserCommandViewModel::class, null, null) }

    private val commentViewModelDelegate: CommentViewModel by lazy { this.getViewModel(CommentViewModel::class, null, null) }
    private val accountUserViewModelDelegate: AccountUserViewModel by lazy { this.getViewModel(AccountUserViewModel::class, null, null) }
    private val emojiViewModelDelegate: EmojiViewModel by lazy { this.getViewModel(EmojiViewModel::class, null, null) }
    /**
     * Holds the last non-null notification view flow, which the next emission is compared against
     * by workspace id. It is cleared in onDestroy.
     */
    private var selectedViewFlow: ViewFlowEntity? = null

    /**
     * Holds the back stack size from the end of the previous onDestinationChanged call. A smaller
     * size on the next call means the user navigated back.
     */
    private var lastBackStackCount = 0
    /**
     * Kept so its observers can be removed before a new emoji LiveData replaces it.
     */
    private var emojiLiveData: LiveData<List<Emoji>>? = null


    override var layoutResource: Int? = 2131558450

    override val size: Int = R.id.space_toolbar_notification

    override val count = 2131820566

    /**
     * Read on every access, so it is null whenever the intent has no "data" bundle.
     */
    override val extras: Bundle? get() = intent.getBundleExtra("data")

    override val text2: String get() = getString(R.string.all_notification)

    override fun switToolbar(): Int = R.id.toolbj

    /**
     * The super call runs first so the base navigation is set up before any observer below is
     * registered.
     */
    override fun initlView(savedInstanceState: Bundle?) {
        super.initlView(savedInstanceState)

        // Null emissions are skipped, so selectedViewFlow only ever moves from one real flow to
        // the next.
        viewFlowViewModelDelegate.getChatViewFlowByType(Const.VIEW_FLOW_TYPE.NOTIFICATION).observe(this, Observer { vf ->
            if (vf != null) {
                // Runs before selectedViewFlow is replaced, so the comparison is against the
                // previous flow. The workspace requests fire only when isSameByProperty returns
                // false for that pair.
                if (!isSameByProperty(selectedViewFlow, vf) { it.wsID }) {
                    requestUsersAndCommands(vf.wsID)
                    requestChannelsAndProjects(vf.wsID)
                }
                // Assigned after the comparison; moving this line above the check would make every
                // emission look like the same workspace, and no requests would ever fire.
                selectedViewFlow = vf
            }
        })

        // Paired with the unregister call in onDestroy. Only local broadcasts with this exact
        // action string reach resultReceiver.
        LocalBroadcastManager.getInstance(this).registerReceiver(
            resultReceiver,
            IntentFilter("NOTIFICATION_ACTIVITY_RESULT_PROCESS")
        )

        // Each emission rebuilds the whole map keyed by userID; toMap keeps the last entry for a
        // repeated userID.
        accountUserViewModelDelegate.getAccountUsers().observe(this, Observer { accountUsers ->
            AccountUserViewModel.updateMap(accountUsers.map { it.userID to SimpleAccountUser.toSimpleAccountUser(it) }.toMap())
            // Sent only after updateMap, so receivers of USER_SETTED already see the new map.
            LocalBroadcastManager.getInstance(this).sendBroadcast(Intent("io.swit.base.consts.BROADCAST.USER_SETTED"))
        })
        // Looks up the last notification view flow in a suspending call; a null result registers
        // no users observer.
        suspendLaunchWhenCreatedOnNullable({ viewFlowViewModelDelegate.getNullableLastViewFlow(Const.VIEW_FLOW_TYPE.NOTIFICATION) }) {
            it?.let {
                userViewModelDelegate.getLocalAll(it).observe(this,
                    Observer(UsersLoadedHandler(this))
                )
            }
        }
        // The emoji load only happens when the shared emoji map is still empty, so a later
        // activity reuses the cached emojis.
        if(EmojiViewModel.emojiHashMap.isEmpty()) {
            // Drops any earlier emoji LiveData's observers so that only one emoji source feeds
            // EmojiInitLauncher.
            emojiLiveData?.removeObservers(this)
            emojiLiveData = emojiViewModelDelegate.getEmojiLiveData("", "", INITIAL_STATE.toLong())
            emojiLiveData?.observe(this, Observer(EmojiInitLauncher(this)))
        }

    }

    override fun onDestroy() {
        // Cleared before the base teardown. The receiver is unregistered after it, which matches
        // its registration in initlView.
        selectedViewFlow = null
        super.onDestroy()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(resultReceiver)
    }

    /**
     * Cleanup runs only when exactly two entries remain on the back stack; with a null
     * navController the check is false and nothing is reset.
     */
    override fun onDestroyFragment(fragment: BaseFragment) {
        super.onDestroyFragment(fragment)
        if (navController?.currentBackStack?.value?.size == 2) {
            when (fragment) {
                is ChatContainerFragment -> {
                    // Chat state is kept while chat history view flows remain, so popping one
                    // level of a nested chat does not clear it.
                    if (viewFlowViewModelDelegate.chatHistoryViewFlowEntity.isEmpty()) {
                        // The reset is handed to launchDelayed with a zero delay instead of
                        // running inline during the destroy callback.
                        launchDelayed(0L) {
                            // A channel chat turns chat creation suppression back off, while a DM
                            // re-enables incoming DM and notification creation.
                            if (fragment.isChannel) {
                                SocketManager.get().chatSync.suppressCreate = false
                            } else {
                                SocketManager.get().dmSync.setIgnoreIncoming(false)
                                SocketManager.get().notificationSync.setSkipCreate(false)
                            }
                            // Both upload lists are cleared whichever kind of chat closed.
                            fileUploadViewModelDelegate.channelUploadUris.clear()
                            fileUploadViewModelDelegate.dmUploadUris.clear()
                            viewFlowViewModelDelegate.deleteID(fragment.viewFlowType, DeleteType.CHANNEL)
                        }
                    }
                }
                is ProjectContainFragment -> {
                    launchDelayed(0L) {
                        // Clears the cached tasks and the live values that project screens
                        // observe, and then removes the project id from the view flow.
                        taskViewModelDelegate.tasks = emptyList()
                        taskViewModelDelegate.objMutableLiveData.value = null
                        taskViewModelDelegate.remoteDeleteColumnObserver.value = null
                        viewFlowViewModelDelegate.deleteID(fragment.viewFlowType, DeleteType.PROJECT)
                    }
                }
                is TaskDetailFragment -> {
                    launchDelayed(0L) {
                        // Removes the task id first, then clears the task history and the task and
                        // comment live values.
                        viewFlowViewModelDelegate.deleteID(fragment.viewFlowType, DeleteType.TASK)
                        taskDetailViewModelDelegate.taskIdHistory.clear()
                        taskDetailViewModelDelegate.objMutableLiveData.value = null
                        commentViewModelDelegate.objMutableLiveData.value = null
                    }
                }
                is ContentFragment -> {
                    launchDelayed(0L) {
                        // ContentFragment takes its view flow type from args rather than from a
                        // property on the fragment.
                        viewFlowViewModelDelegate.deleteID(fragment.args.viewFlowType, DeleteType.CHANNEL)
                    }
                }
            }
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // A null intent or a missing "data" bundle is ignored. A flow is stored and opened only
        // when parseViewFlow yields a non-null entity.
        intent?.let {
            val data = it.getBundleExtra("data")

            data?.let { parseViewFlow(it, this) }?.let { vf ->
                vf.entity?.let { en ->
                    viewFlowViewModelDelegate.updatetViewFlow(en)
                    vf.openView(navController)
                }
            }
        }
    }

    /**
     * Stores the workspace and channel in the notification view flow first. The fragment is
     * swapped only in the update callback, and that swap is posted to the UI thread.
     */
    fun requestFragmentOpen(wsID: String, chID: String, bundle: Bundle) {
        viewFlowViewModelDelegate.updatetViewFlow(
            Const.VIEW_FLOW_TYPE.NOTIFICATION,
            wsID = wsID,
            chID = chID
        ) {
            runOnUiThread(ReplaceFragmentAction(this, bundle))
        }
    }


    override fun onDestinationChanged(
        destination: NavDestination,
        navController: NavController?,
        arguments: Bundle?
    ) {
        // The back stack shrank: restore the view flow from the arguments
        if ((navController?.currentBackStack?.value?.size ?: 0) < lastBackStackCount) {
            // Null arguments leave the stored view flow unchanged.
            arguments?.let { bundle ->
                val wsId = bundle.getString("wsID", "") ?: ""
                val chId = bundle.getString("chID", "") ?: ""
                val prjId = bundle.getString("prjID", "") ?: ""
                val entity = ViewFlowEntity(Const.VIEW_FLOW_TYPE.NOTIFICATION, wsID = wsId, chID = chId, prjID = prjId)
                // The when below matches the raw extra. A missing or unknown type reaches else,
                // yields null, and nothing is stored.
                val type = bundle.getString("notification_type", "") ?: ""
                when (bundle.getString("notification_type")) {
                    /* 채팅_댓글 */
                    "NOTIFICATION_LINK_TYPE_DM_COMMENT", "open_chat_comment", "dm_comment", "valvidex_comment",
                    "NOTIFICATION_LINK_TYPE_CHAT_COMMENT", "chat_comment", "chatCmt" -> CommentDmFlow(
                        type, entity, if (type.isChannelComment()) bundle.getString("msgID", "") else bundle.getString("msgID", ""),
                        if (type.isChannelComment()) bundle.getString("targetID", "") else bundle.getString("targetID", "")
                    )
                    /* 채팅 */
                    "ch", "dm", "chat", "room", "valvidex", "channel" -> ChatFlow(
                        type, entity, if (type.isChannelComment()) bundle.getString("msgID", "") else bundle.getString("msgID", "")
                    )
                    /* 아이디어 */
                    "idea" ->
                        MessageViewFlow(type, entity, bundle.getString("open_idea_detail", ""))
                    /* 아이디어_댓글 */
                    "NOTIFICATION_LINK_TYPE_IDEA_COMMENT", "idea_comment", "ideaCmt" ->
                        IdeaViewFlow(type, entity, bundle.getString("msgID", ""), bundle.getString("targetID", ""))
                    /* 프로젝트 */
                    "NOTIFICATION_LINK_TYPE_PROJECT", "prj", "project", "dashboard" ->
                        NotificationViewFlow(type, entity, entity.wsID, bundle.getString("prjID", ""))
                    /* 태스크 */
                    "NOTIFICATION_LINK_TYPE_TASK", "task", "NOTIFICATION_LINK_TYPE_TASK_COMMENT", "task_comment" ->
                        TaskViewFlow(type, entity, entity.prjID, bundle.getString("taskID", ""))
                    /* 결재 */
                    "NOTIFICATION_LINK_TYPE_APPROVAL", "approval" ->
                        bundle.getString("approvalId", "").let {
                            // For example, type "approval" with approvalId "" gives a
                            // ToolbarHiddenViewFlow, while approvalId "a1" gives an ApprovalFlow
                            // carrying "a1".
                            if (it.isEmpty()) ToolbarHiddenViewFlow(type, entity) else ApprovalFlow(type, entity, it)
                        }
                    "NOTIFICATION_LINK_TYPE_APPROVAL_COMMENT", "approval_comment", "approval_cmt" ->
                        CommentApprovalFlow(type, entity, bundle.getString("approvalId", ""), bundle.getString("open_approval_detail_comment", ""))
                    else -> null
                }?.let { vf -> vf.entity?.let { viewFlowViewModelDelegate.updatetViewFlow(it) } }
            }
        }
        // Recorded on every call, including forward navigation, so the shrink check always
        // compares against the previous destination change.
        lastBackStackCount = navController?.currentBackStack?.value?.size ?: 0

        // The divider shows only on the fragNotification destination and is gone everywhere else.
        findViewById<View>(R.id.dividerView).visibility =
                arrayOf<Int>(R.id.fragNotification).contains(destination.id)
                        .let {
                            if (it) View.VISIBLE else View.GONE
                        }
    }

    /**
     * Receives the NOTIFICATION_ACTIVITY_RESULT_PROCESS broadcasts registered in initlView and
     * branches on the NOTIFICATION_SET_RESULT_DATA extra. A null intent falls to else.
     */
    private val resultReceiver = object: BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.getStringExtra("NOTIFICATION_SET_RESULT_DATA")) {
                "NOTIFICATION_LEAVE_ACTION" -> {
                }
                "NOTIFICATION_DELTE_ACTION" -> {
                }
                else -> {
                }
            }
        }
    }

    /**
     * Called together with requestUsersAndCommands whenever the observed workspace id changes.
     */
    private fun requestChannelsAndProjects(wsID: String) {
        joinedChannelViewModelDelegate.requestChannels(wsID)
        joinedProjectViewModelDelegate.requestProjects(wsID)
    }


    private fun requestUsersAndCommands(wsID: String) {
        userViewModelDelegate.requestAllUsersInWorkspace(wsID, 5)
        // Loads the commands for the same workspace whose users are requested on the line above.
        userCommandViewModelDelegate.loadRemote(UserCommandData(wsID), null)
    }
}
