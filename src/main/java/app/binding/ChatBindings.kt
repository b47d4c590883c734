/*
 * Routes a tapped chat, message or idea to the screen that shows it, and binds chat data and click
 * handlers to views through data binding adapters. The two click adapters call moveTarget.
 * moveTarget looks up the workspace or room off the main thread, then switches back to the main
 * thread. For workspace-based targets it first asks the joined-channel view model to join the
 * channel, and it navigates only inside that success callback. Navigation then takes one of three
 * routes: through a NotificationActivity, through the ViewFlow link handler, or by opening the
 * channel directly in MainActivity. The three view models are resolved once and shared by every
 * call.
 */
package app.binding

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.databinding.BindingAdapter
import app.R
import app.dialog.ErrorDialogs
import app.dialog.ViewFlow
import app.ui.actions.AlertDialogBuilder
import app.utils.onClick
import io.swit.base.abstracts.BaseNavigation
import io.swit.base.customviews.ChatContentView
import io.swit.base.database.model.Chat
import io.swit.base.database.model.Company
import io.swit.functions.main.MainActivity
import io.swit.functions.main.MainFragment
import io.swit.functions.main.noti.NotificationActivity
import io.swit.viewmodels.ValviDexListViewModel
import io.swit.viewmodels.JoinedChannelViewModel
import io.swit.viewmodels.WorkspaceViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.java.KoinJavaComponent

object ChatBindings {

    const val NONE = 0

    /**
     * Resolved from Koin's global container on first access, not when the object is created, so
     * Koin must be started before any binding or navigation here runs. The same instance is then
     * reused for the life of the process.
     */
    private val workspaceViewModel: WorkspaceViewModel by lazy {
        KoinJavaComponent.getKoin().get<WorkspaceViewModel>(WorkspaceViewModel::class, null, null)
    }

    private val joinedChannelViewModel: JoinedChannelViewModel by lazy {
        KoinJavaComponent.getKoin().get<JoinedChannelViewModel>(JoinedChannelViewModel::class, null, null)
    }

    private val valviDexListViewModel: ValviDexListViewModel by lazy {
        KoinJavaComponent.getKoin().get<ValviDexListViewModel>(ValviDexListViewModel::class, null, null)
    }

    /** The chat's room is not in the local room list, so it cannot be opened. */
    private fun showChannelUnavailable(context: Context) {
        // The dialog only has an OK button and triggers no follow-up action.
        AlertDialogBuilder(context).apply {
            setTitle(R.string.cannot_view_channel_title)
            setMessage(R.string.cannot_view_channel)
            setPositiveButton(R.string.common_ok)
        }.show()
    }

    @JvmStatic
    fun joinChannel(
        workspaceID: String,
        domain: String,
        channelID: String,
        context: Context,
        onSuccess: () -> Unit
    ) {
        // onSuccess is handed to JoinResultHandler together with the context, domain and channel
        // ID, so the caller's navigation runs as a callback of the join check rather than right
        // after this call returns.
        joinedChannelViewModel.getIsJoinChannel(
            workspaceID,
            channelID,
            JoinResultHandler(onSuccess, context, domain, channelID)
        )
    }

    /**
     * Xác định màn hình đích của tin nhắn và điều hướng đến đó
     */
    @JvmStatic
    fun moveTarget(
        data: Chat?,
        context: Context
    ) {
        // Xác định màn hình đích
        val notificationActivity = context as? NotificationActivity
        // Both checks run before the null check on data. The context must be a BaseNavigation or
        // the cast throws, and the fragment list must not be empty or last() throws.
        // isMainFragment is true only when the topmost fragment is a MainFragment.
        val childActivities = (context as BaseNavigation).supportFragmentManager.fragments
        // Kiểm tra các fragment có cùng mainfragment hay không
        val isMainFragment = childActivities.last() is MainFragment
        // Check if data is null
        // If data is null, do nothing
        data?.let { chat ->
            when (chat.contType) {
                "direct message", "group message" -> {
                    // The lookup runs on the IO dispatcher, and every UI step below is wrapped in
                    // withContext(Dispatchers.Main) or runOnUiThread because dialogs and
                    // navigation must run on the main thread.
                    CoroutineScope(Dispatchers.IO).launch {
                        // Non-premium companies take the workspace and join path. Premium
                        // companies instead check for the chat's room in the local room list.
                        if (!Company.isPremium()) {
                            val workspace = workspaceViewModel.getWorkspaceByID(chat.wsID)
                            withContext(Dispatchers.Main) {
                                // A missing workspace means there is nothing to join, so an error
                                // dialog is shown instead of navigating.
                                if (workspace != null) {
                                    // Join channel first, then open it
                                    val workspaceID = chat.wsID
                                    val channelID = chat.chID ?: ""

                                    // A null chID becomes an empty channel ID here, but the
                                    // bundles below still pass the raw chat.chID.
                                    joinChannel(workspaceID, workspace.wsDomain, channelID, context) {
                                        val data = bundleOf(
                                            "is_push" to false,
                                            "change_channel" to "",
                                            "open_channel_detail" to chat.chID,
                                            "open_channel_detail_chat" to chat.msgID,
                                            "go_to_project" to "",
                                        )
                                        bundleOf(
                                            "chID" to chat.chID,
                                            "is_channel" to true,
                                            "viewFlowType" to 5,
                                            "intentData" to data
                                        ).let {
                                            Triple(workspaceID, channelID, it)
                                        }.let {
                                            // The route is picked by the host. For example, a
                                            // MainActivity whose top fragment is a MainFragment
                                            // goes to handleNotificationLink. A MainActivity
                                            // showing some other fragment calls openChannel. Any
                                            // non-MainActivity host also goes to
                                            // handleNotificationLink.
                                            if (notificationActivity != null) {
                                                notificationActivity.requestFragmentOpen(it.first, it.second, it.third)
                                            } else if (context !is MainActivity || isMainFragment) {
                                                ViewFlow.handleNotificationLink("chat", listOf(chat.wsID, channelID, chat.msgID), context)
                                            } else {
                                                context.openChannel(it.first, it.second, it.third)
                                            }
                                        }
                                    }
                                } else {
                                    // The trailing lambda is empty, so dismissing the error does
                                    // nothing further.
                                    ErrorDialogs.showError(
                                        context,
                                        602
                                    ) { }
                                }
                            }
                        } else {
                            // Still on the IO thread here. A null chID is checked as an empty ID.
                            val isRoom = valviDexListViewModel.checkHasRoom(chat.chID ?: "")
                            // withContext is entered only when the room exists, so the else branch
                            // below is still on the IO thread.
                            if (isRoom) withContext(Dispatchers.Main) {
                                val channelID = chat.chID ?: ""
                                val data = bundleOf(
                                    "is_push" to false,
                                    "open_room_detail_chat" to chat.msgID,
                                    "change_valvidex" to ""
                                )
                                // No workspace is looked up on this path, so the workspace slot of
                                // the triple is an empty string and is_channel is false to mark a
                                // room rather than a channel.
                                Triple("", channelID, bundleOf(
                                    "chID" to chat.chID,
                                    "is_channel" to false,
                                    "viewFlowType" to 5,
                                    "intentData" to data
                                )).let {
                                    // The middle condition is true only for a MainActivity whose
                                    // top fragment is not a MainFragment, which is the same
                                    // three-way choice as the channel paths. The link list here
                                    // carries only the channel and message IDs, with no workspace
                                    // ID.
                                    if (notificationActivity != null) {
                                        notificationActivity.requestFragmentOpen(it.first, it.second, it.third)
                                    } else if (!(context !is MainActivity || isMainFragment)) {
                                        (context as MainActivity).openChannel(it.first, it.second, it.third)
                                    } else {
                                        ViewFlow.handleNotificationLink("valvidex", listOf(channelID, chat.msgID), context)
                                    }
                                }
                            } else {
                                // Needed because this branch never switched to the main
                                // dispatcher. context is smart-cast to BaseNavigation by the cast
                                // above, which gives access to runOnUiThread.
                                context.runOnUiThread {
                                    showChannelUnavailable(context)
                                }
                            }
                        }
                    }
                }

                "channel", "chat" -> {
                    // Join channel first, then open it
                    CoroutineScope(Dispatchers.IO).launch {
                        // Same flow as the non-premium direct-message path, but it runs for every
                        // company without a premium check.
                        val workspace = workspaceViewModel.getWorkspaceByID(chat.wsID)
                        withContext(Dispatchers.Main) {
                            if (workspace != null) {
                                val workspaceID = chat.wsID
                                val channelID = chat.chID ?: ""

                                joinChannel(workspaceID, workspace.wsDomain, channelID, context) {
                                    // Unlike the direct-message path, open_channel_detail receives
                                    // channelID, so a null chID is sent as an empty string rather
                                    // than null.
                                    val data = bundleOf(
                                        "is_push" to false,
                                        "change_channel" to "",
                                        "open_channel_detail" to channelID,
                                        "open_channel_detail_chat" to chat.msgID,
                                        "go_to_project" to "",
                                    )
                                    bundleOf(
                                        "chID" to chat.chID,
                                        "is_channel" to true,
                                        "viewFlowType" to 5,
                                        "intentData" to data
                                    ).let {
                                        Triple(workspaceID, channelID, it)
                                    }.let {
                                        if (notificationActivity != null) {
                                            notificationActivity.requestFragmentOpen(it.first, it.second, it.third)
                                        } else if (context !is MainActivity || isMainFragment) {
                                            ViewFlow.handleNotificationLink("chat", listOf(chat.wsID, channelID, chat.msgID), context)
                                        } else {
                                            context.openChannel(it.first, it.second, it.third)
                                        }
                                    }
                                }
                            } else {
                                ErrorDialogs.showError(
                                    context,
                                    602
                                ) { }
                            }
                        }
                    }
                }

                "idea" -> {
                    // Join channel first, then open the idea
                    CoroutineScope(Dispatchers.IO).launch {
                        val workspace = workspaceViewModel.getWorkspaceByID(chat.wsID)
                        withContext(Dispatchers.Main) {
                            if (workspace != null) {
                                val workspaceID = chat.wsID
                                val channelID = chat.chID ?: ""

                                joinChannel(workspaceID, workspace.wsDomain, channelID, context) {
                                    // The idea bundle opens the idea list and detail instead of a
                                    // chat message and carries no is_push key. The link type below
                                    // is "idea".
                                    val data = bundleOf(
                                        "change_channel" to "",
                                        "open_channel_detail" to chat.chID,
                                        "open_idea_list" to "",
                                        "open_idea_detail" to chat.msgID,
                                        "go_to_project" to "",
                                    )
                                    bundleOf(
                                        "chID" to chat.chID,
                                        "is_channel" to true,
                                        "viewFlowType" to 5,
                                        "intentData" to data
                                    ).let {
                                        Triple(workspaceID, channelID, it)
                                    }.let {
                                        if (notificationActivity != null) {
                                            notificationActivity.requestFragmentOpen(it.first, it.second, it.third)
                                        } else if (context !is MainActivity || isMainFragment) {
                                            ViewFlow.handleNotificationLink("idea", listOf(chat.wsID, channelID, chat.msgID), context)
                                        } else {
                                            context.openChannel(it.first, it.second, it.third)
                                        }
                                    }
                                }
                            } else {
                                ErrorDialogs.showError(
                                    context,
                                    602
                                ) { }
                            }
                        }
                    }
                }

                else -> {
                    // Do nothing
                }
            }
        }
    }

    @JvmStatic
    @BindingAdapter("onClickSharedContainer")
    fun bindSharedContainerClick(layout: ConstraintLayout?, chat: Chat?) {
        // The listener is attached only when the shared chat has a non-empty channel name. A tap
        // navigates to the shared chat, not to the chat that contains it.
        layout?.let { container ->
            chat?.let { currentChat ->
                if (!currentChat.shared?.chName.isNullOrEmpty()) {
                    container.onClick {
                        moveTarget(currentChat.shared, container.context)
                    }
                }
            }
        }
    }

    @JvmStatic
    @BindingAdapter("onClickSharedInfoView")
    fun bindSharedInfoClick(layout: ConstraintLayout?, chat: Chat?) {
        // Unlike the shared-container adapter, a tap here navigates to the chat itself, and only
        // when its own channel name is non-empty.
        layout?.let { container ->
            chat?.let { currentChat ->
                if (currentChat.chName?.isNotEmpty() == true) {
                    container.onClick {
                        moveTarget(currentChat, container.context)
                    }
                }
            }
        }
    }

    /**
     * Data binding applies this adapter only when a layout sets all four attributes, because
     * requireAll defaults to true.
     */
    @JvmStatic
    @BindingAdapter(
        "bindChat",
        "setViewFlowType",
        "imageClickListener",
        "galleryListener"
    )
    fun bindChatContent(
        view: ChatContentView?,
        chat: Chat?,
        viewFlowType: Int,
        imageClickListener: ViewHolderBindListener?,
        galleryListener: SwipeActionListener?
    ) {
        // A null view or chat skips the call entirely. A null listener is passed through to
        // setChatData unchanged.
        view?.let { v ->
            chat?.let { c ->
                v.setChatData(
                    c,
                    viewFlowType,
                    imageClickListener,
                    galleryListener
                )
            }
        }
    }
}
