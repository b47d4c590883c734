package io.swit.functions.channel.content

import android.content.Intent
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.doOnLayout
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.ViewHolderBindListener
import app.ui.callbacks.StringSupplier
import channelcontent.ContentErrorObserver
import app.channel.content.ContentFragmentArgs
import com.tramsun.libs.prefcompat.Pref
import app.ui.callbacks.Toggleable
import dialogs.CommonDialog
import editorsupport.EditorHandler
import errors.RemoteErrorHandler
import app.ui.callbacks.ChoiceProvider
import io.swit.base.abstracts.BaseFragment
import io.swit.base.consts.SharedConst
import io.swit.base.customviews.editor.EditorSlidingUpPanelLayout
import io.swit.base.customviews.editor.QuillEditor
import io.swit.base.customviews.editor.listener.TextChangeListener
import io.swit.base.database.model.Channel
import io.swit.base.database.model.Comment
import io.swit.base.database.model.CommentAttachment
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.User
import io.swit.base.database.model.UserComment
import io.swit.base.database.model.UserIdea
import io.swit.base.database.model.ViewFlowEntity
import io.swit.base.database.model.Workspace
import io.swit.viewmodels.AccountUserViewModel
import io.swit.viewmodels.UserViewModel
import listeners.ChatMentionListener
import app.ui.callbacks.ListHost
import app.mention.MentionEventListener
import app.socket.PendingMessages
import app.ui.callbacks.ReceiverRegistry
import bottomsheet.SheetState
import app.utils.NetworkReceiver
import utils.click
import utils.launchRequest
import utils.launchViewRequest
import viewevents.onFocusChange
import viewevents.onTouch
import java.io.File
import java.text.MessageFormat

/**
 * Hosts a channel, direct-message or idea thread: the message list, its comments, the attachment
 * row and the rich-text editor. Most view state is set up in initView, so the view must exist
 * before it runs.
 */
class ContentFragment : BaseFragment(), ListHost,
    ReceiverRegistry, PendingMessages,
    MentionEventListener,
    ChatMentionListener,
    ViewHolderBindListener,
    TextChangeListener, StringSupplier, ChoiceProvider, Toggleable {

    private var editorHandler: EditorHandler? = null
    private var editingComment: Comment? = null
    private var userIdea: UserIdea? = null
    private var viewFlowEntity: ViewFlowEntity? = null
    /**
     * Job of the current content load. It is null until a load has been started.
     */
    private var loadJob: kotlinx.coroutines.k0_2? = null
    private var isKeyboardVisible = false
    private var isEnabled = false
    private var layoutResId: Int? = 2131558647
    private val contentArgs: ContentFragmentArgs by navArgs()

    @Volatile
    private var attachments: ArrayList<CommentAttachment>
    private val selectedIds: ArrayList<String>
    private var selectedFiles: ArrayList<File>
    private var commandKeyword: MutableLiveData<String>
    private var currentChatId: String? = null
    private var memberIds: List<String>? = null
    private var currentRichText: String? = null
    private var queryText: String? = null
    private var isLoaded = false
    private val layoutChangeListener: View.OnLayoutChangeListener
    private val scrollListener: RecyclerView.OnScrollListener
    private val emojiBindListener: ActivityResultLauncher<Intent>

    override fun initView() {
        super.initView()
        // Later callbacks read baseView, so it is set before any of them are registered.
        baseView = view
        currentChatId = contentArgs.targetId

        view?.findViewById<ConstraintLayout>(R.id.content_layout)?.apply {
            // The global layout listener is added on attach and removed on detach so it only runs
            // while the layout is in a window. Removal works only if getConfirmation() returns the
            // same instance each time it is called.
            addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    view?.findViewById<ConstraintLayout>(R.id.content_layout)
                        ?.viewTreeObserver?.addOnGlobalLayoutListener(getConfirmation())
                }

                override fun onViewDetachedFromWindow(v: View) {
                    view?.findViewById<ConstraintLayout>(R.id.content_layout)?.viewTreeObserver?.removeOnGlobalLayoutListener(
                        getConfirmation()
                    )
                }
            })
        }

        // Item animations are switched off, so every submitted list is drawn at once without
        // change animations.
        view!!.findViewById<RecyclerView>(R.id.contentRecycler).itemAnimator = null
        view!!.findViewById<RecyclerView>(R.id.contentRecycler).layoutManager = LinearLayoutManager(requireContext())
        // The main list comes first and the attachment adapter second, so attachment rows always
        // appear after the messages.
        view!!.findViewById<RecyclerView>(R.id.contentRecycler).adapter = ConcatAdapter(
            if (contentArgs.isChat) getChatAdapter() else getAdapter(),
            getAttachmentAdapter()
        )
        getAttachmentAdapter().apply {
            // A single null item is submitted so the attachment adapter always has one row, even
            // when there are no attachments.
            submitList(listOf(null))
        }
        (activityTemplate as? ContentActivity)?.run {
            setEnabled(contentArgs.isChannel)
        }

        // The workspace is fetched and the result is ignored. The request only needs to run.
        launchRequest({ workspaceViewModel.getCurrentWorkspace(contentArgs.wsId) }) { _: Workspace? -> }

        observeResult(getChannelViewModel().getChannelInfoObserver(), this) { channel: Channel? ->
            val oldActiveStatus =
                view!!.findViewById<ConstraintLayout>(R.id.archiveLay).visibility == View.VISIBLE
            // The banner shows for archived channels and for conversations whose partner is no longer active
            val shouldShow = if (!contentArgs.isChannel) {
                if (channel?.chType == "direct message") {
                    val currentUserID = User.currentUserID
                    val dmOtherUserId =
                        channel?.members?.firstOrNull { it != currentUserID } ?: currentUserID
                    val dmOtherUser = AccountUserViewModel.findUser(dmOtherUserId)
                    // A missing status, or an empty string, counts as inactive in the same way as
                    // "dct", "leave" and "delete".
                    dmOtherUser.userStatus == null ||
                        dmOtherUser.userStatus in arrayOf("dct", "leave", "delete", "")
                } else {
                    channel?.isArch == true
                }
            } else if (contentArgs.isChannel && channel?.chType == "oto") {
                val currentUserID = User.currentUserID
                val otoChannelUserID =
                    channel?.members?.firstOrNull { it != currentUserID }.orEmpty()
                val inactiveUserStatus =
                    UserViewModel.findUser(channel?.wsID ?: "", otoChannelUserID).wsUserStatus
                inactiveUserStatus in arrayOf("dct", "leave", "delete", "")
            } else {
                channel?.isArch == true
            }
            view!!.findViewById<ConstraintLayout>(R.id.archiveLay).visibility =
                if (shouldShow) View.VISIBLE else View.GONE
            val newActiveStatus =
                view!!.findViewById<ConstraintLayout>(R.id.archiveLay).visibility == View.VISIBLE
            // True only when the banner has just appeared or just disappeared, not on every
            // update.
            val shouldClearEditor = oldActiveStatus != newActiveStatus

            if (view!!.findViewById<ConstraintLayout>(R.id.archiveLay).visibility == View.VISIBLE) {
                // While the banner is visible, no input is allowed: the draft is cleared and the
                // keyboard is hidden.
                clearEditor()
                hideKeyBoard()
                view!!.findViewById<TextView>(R.id.archivedView).setText(
                    if (contentArgs.isChannel) R.string.group_active
                    else R.string.dm_active
                )
                // The keyboard is hidden once now, once after layout, and once more on the next
                // frame. A show request that arrives late during relayout can reopen it, and the
                // later calls close it again.
                view!!.findViewById<ConstraintLayout>(R.id.archiveLay).doOnLayout {
                    hideKeyBoard()
                    it.post {
                        hideKeyBoard()
                    }
                }
            } else if (shouldClearEditor && !isKeyboardVisible && !isEnabled) {
                val slidePannel = view!!.findViewById<EditorSlidingUpPanelLayout>(R.id.slidingLayout)
                if (slidePannel.getPanelState() != SheetState.COLLAPSED) {
                    view!!.findViewById<EditorSlidingUpPanelLayout>(R.id.slidingLayout)
                        .setPanelState(SheetState.COLLAPSED)
                    setListener(SheetState.COLLAPSED)
                }
            }

            channel?.members?.let { updateChannelMembers(it) }
        }
        getChannelViewModel().getRemoteErrorObserver().observe(this) { error ->
            if (error.first == 602) {
                finishBaseActivity()
            }
        }
        getUserViewModel().getRemoteError().observe(this, ContentErrorObserver(this, 1))

        getChatViewModel().setChannel(contentArgs.isChannel)
        getCommentViewModel().setWorkSpaceViewFlow(contentArgs.isChannel)
        viewFlowViewModelInstance.updatetViewFlow(contentArgs.viewFlowType, msgID = contentArgs.msgId)
        if (contentArgs.isChat) {
            observeError(getChatViewModel().getErrorHandlerLiveData(), this)

            getChatViewModel().getCommentObserver().observe(this) { currentList ->
                if (currentList.isNotEmpty()) {
                    currentList[0]?.let {
                        userChat = it
                        // The editor is cleared only on the first load, while the adapter is still
                        // empty. Later updates keep the draft.
                        if (getChatAdapter().currentList.isEmpty()) {
                            clearEditor()
                        }
                        // A deleted chat closes the screen. The list is still submitted
                        // afterwards.
                        if (it.isDelete) {
                            finishBaseActivity()
                        }
                    }
                    // A copy of the list is submitted so that later changes to the original list
                    // do not change what the adapter holds.
                    getChatAdapter().submitList(currentList.toList(), ChatListCommitCallback(this))
                }
            }
        } else {
            observeError(getIdeaViewModel().getErrorHandlerLiveData(), this)
            getIdeaViewModel().getErrorObserver().observe(this) {
                if (it is ResultState.OnRemoteError) {
                    // The content list is hidden on any remote error, before the error dialog is
                    // shown.
                    view!!.findViewById<RecyclerView>(R.id.contentRecycler).visibility = View.GONE
                    // Code 602 means the item no longer exists. The dialog has no cancel option,
                    // and its button only closes the screen.
                    if (it.code == 602) {
                        CommonDialog(requireContext()).apply {
                            msgId(R.string.approval_item_not_exist)
                            actionId(R.string.btn_dialog_ok)
                            haveCancel(false)
                            positiveAction(R.string.btnClmcNo) {
                                finishBaseActivity()
                            }
                        }.show()
                    } else {
                        RemoteErrorHandler.showError(
                            requireContext(),
                            it.code,
                            RemoteErrorAction(this)
                        )
                    }
                }
            }
            getIdeaViewModel().getIdeaObserver().observe(this) { currentList ->
                if (currentList.isNotEmpty()) {
                    currentList[0]?.let {
                        userIdea = it
                        userIdea?.let { userIdea -> this@ContentFragment.updateIdea(userIdea) }
                    }
                    getAdapter().submitList(currentList, IdeaListCommitCallback(this))
                }
            }
        }
        getCommentViewModel().getLiveData().observe(this) { state ->
            if (state is ResultState.OnSuccess) {
                // This is an unchecked cast. A response that is not a list fails when it is used,
                // not at this line.
                val list = state.response as List<UserComment?>
                val isConnected = context?.let { con ->
                    NetworkReceiver.isConnected(
                        con
                    )
                } ?: true
                // Offline with an empty result and no comments shown: leave the list as it is
                if (list.isEmpty() && !isConnected &&
                    getCommentAdapter().currentList.none { it != null }
                ) {
                    return@observe
                }
                getCommentAdapter().submitList(list, CommentListCommitCallback(this, list))
            }
        }

        getCommentViewModel().isTaskCommentLoad().observe(this) { complete ->
            if (complete && contentArgs.targetId.isEmpty()) {
                setRefreshSendEnabled(true)
            }
        }
        view!!.findViewById<RecyclerView>(R.id.contentRecycler).addOnLayoutChangeListener(
            layoutChangeListener
        )
        view!!.findViewById<RecyclerView>(R.id.contentRecycler).addOnScrollListener(scrollListener)
        // The load starts only after the layout and scroll listeners are attached, so they see the
        // first data.
        launchRequest(ContentLoadTask(this, null), ContentLoadCallback(this))

        // Horizontal list of the attachments picked for the next message
        view!!.findViewById<RecyclerView>(R.id.mention_rv).apply {
            layoutManager = LinearLayoutManager(requireContext()).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
        }
        view!!.findViewById<RecyclerView>(R.id.mention_rv).adapter = mentionAdapter
        // The same attachments list instance is submitted. If the list is later changed in place,
        // the adapter's diff may not detect it.
        mentionAdapter.submitList(attachments)

        // The handler is tied to the view flow type, which decides how editor state is stored.
        editorHandler = EditorHandler(
            view!!.findViewById<QuillEditor>(R.id.quillEditor),
            contentArgs.viewFlowType
        )

        // Slash commands, their popup and the sliding panel are not used for approvals
        if (contentArgs.callFrom != "approval") {
            view!!.findViewById<QuillEditor>(R.id.quillEditor)
                .addCommandTypeListener(this@ContentFragment)

            view!!.findViewById<QuillEditor>(R.id.quillEditor)
                .setPopupWindow(popupWindow)

            view!!.findViewById<QuillEditor>(R.id.quillEditor)
                .setSlidingPanel(view!!.findViewById<EditorSlidingUpPanelLayout>(R.id.slidingLayout))
        }

        view!!.findViewById<QuillEditor>(R.id.quillEditor)
            .addTextChangeListener(this@ContentFragment)

        // Touching the editor closes any open suggestion popup.
        view!!.findViewById<QuillEditor>(R.id.quillEditor).onTouch { _, _ ->
            popupWindow.dismiss()
        }

        view!!.findViewById<ImageView>(R.id.moreActionBtn).click {
            // Both action buttons share one flow: the action runs at once when permissions are
            // already granted, otherwise the permissions are requested first.
            if (permissionsGranted(requireContext(), getPermissions())) {
                grantedPermissions()
            } else {
                permissionLauncher.launch(getPermissions())
            }
        }

        view!!.findViewById<ImageView>(R.id.editorMoreActionBtn).click {
            if (permissionsGranted(requireContext(), getPermissions())) {
                grantedPermissions()
            } else {
                permissionLauncher.launch(getPermissions())
            }
        }

        // Returns true when it dismissed the popup. Both mention and command observers use it as
        // their close condition.
        fun dismissPopup(): Boolean {
            // Close the popup only when neither a mention nor a slash command is being typed
            if (userViewModel.getMentionKeyword().value?.mentionKeyword == null && commandKeyword.value == null) {
                chatCommandAdapter.submitList(null)
                popupWindow.dismiss()
                return true
            }
            return false
        }
        mentionViewModel.getMentionObserver().observe(
            this,
            MentionDismissCondition(
                ::dismissPopup
                , this
            )
        )

        // Each new keyword cancels the previous search through switchMap. distinctUntilChanged
        // drops results equal to the last one, so the popup is not refreshed for them.
        commandKeyword.switchMap { query ->
            liveData {
                // The latest query is stored before the search so other code can read which query
                // is in progress.
                queryText = query
                emit(searchCommands(query))
            }.distinctUntilChanged()
        }.observe(this, androidx.biometric.g_2(::dismissPopup, this, 1))

        view!!.findViewById<QuillEditor>(R.id.quillEditor).setControllers(
            view!!.findViewById<ImageView>(R.id.addMentionBtn),
            view!!.findViewById<ImageView>(R.id.styleBoldBtn),
            view!!.findViewById<ImageView>(R.id.styleItalicBtn),
            view!!.findViewById<ImageView>(R.id.styleStrikeBtn),
            view!!.findViewById<ImageView>(R.id.styleCodeBtn),
            view!!.findViewById<ImageView>(R.id.styleLinkBtn),
            view!!.findViewById<ImageView>(R.id.styleQuoteBtn),
            view!!.findViewById<ImageView>(R.id.styleCodeBlockBtn),
            view!!.findViewById<ImageView>(R.id.styleBulletBtn),
            view!!.findViewById<ImageView>(R.id.styleOrderBtn),
            view!!.findViewById<ImageView>(R.id.styleIndentUpBtn),
            view!!.findViewById<ImageView>(R.id.styleIndentDownBtn),
            view?.findViewById<ImageButton>(R.id.sendBtn)
        )

        view!!.findViewById<EditorSlidingUpPanelLayout>(R.id.slidingLayout).addPanelSlideListener(
            PanelStateListener(this@ContentFragment)
        )
        view!!.findViewById<QuillEditor>(R.id.quillEditor).onFocusChange { _, hasFocus ->
            view?.findViewById<QuillEditor>(R.id.quillEditor)?.refreshPanelHeightOnFocusChange(
                view!!.findViewById<EditorSlidingUpPanelLayout>(R.id.slidingLayout),
                !hasFocus
            )
            // Losing focus collapses the panel unless it is already collapsed or hidden
            if (!hasFocus) {
                val panelState =
                    view?.findViewById<EditorSlidingUpPanelLayout>(R.id.slidingLayout)?.getPanelState()
                if (panelState !in arrayOf(SheetState.COLLAPSED, SheetState.HIDDEN)) {
                    view?.findViewById<EditorSlidingUpPanelLayout>(R.id.slidingLayout)
                        ?.setPanelState(SheetState.COLLAPSED)
                    setListener(SheetState.COLLAPSED)
                }
            }
        }

        // Cancel and edit both read the current rich text first. What is done with it is left to
        // each handler.
        view!!.findViewById<ImageButton>(R.id.cancelBtn).click {
            view!!.findViewById<QuillEditor>(R.id.quillEditor)
                .getRichText(RichTextChangeHandler(this))
        }

        view!!.findViewById<ImageButton>(R.id.editBtn).click {
            view!!.findViewById<QuillEditor>(R.id.quillEditor)
                .getRichText(CommentSubmitHandler2(this))
        }

        // initOpen runs before the send handler is attached, so a tap on send cannot act on a
        // half-opened screen.
        initOpen()

        view!!.findViewById<ImageButton>(R.id.sendBtn).click {
            view!!.findViewById<QuillEditor>(R.id.quillEditor)
                .getRichText(CommentSubmitHandler(this))
        }
        setFragmentResultListener("REQUEST_KEY_ACTION_COMPLETE") { _, bundle ->
            val wsId = bundle.getString("wsID").orEmpty()
            val selectedPrjId = bundle.getString("selectedPrjID").orEmpty()
            val taskId = bundle.getString("taskID").orEmpty()
            val actionType = bundle.getString("action_type")
                ?: "convertedToTask"
            CommonDialog(requireContext()).apply {
                msgId(
                    if (actionType == "convertedToTask") R.string.idea_converted_to_task
                    else R.string.idea_attached_to_task
                )
                // The quantity is always 1, so the formatted message is always the singular form.
                val qty = 1
                val message = MessageFormat.format(
                    this@ContentFragment.getString(
                        if (actionType == "convertedToTask") R.string.dialog_convert_to_task_msg
                        else R.string.dialog_attach_to_task_msg
                    ),
                    qty
                )
                positiveMessage(message)
                onConfirm(OpenTaskAction(this@ContentFragment, selectedPrjId, taskId, wsId))
            }.show()
        }
        setFragmentResultListener("REQUEST_KEY_SHARED_MOVE_MESSAGE") { _, bundle ->
            context?.let {
                // The empty-string default together with orEmpty() means these IDs are never null.
                val wsId = bundle.getString("wsID", "").orEmpty()
                val chId = bundle.getString("chID", "").orEmpty()
                val isChannel = bundle.getBoolean(
                    "is_channel", false
                )
                CommonDialog(it).apply {
                    msgId(if (isChannel) R.string.message_moved_channel else R.string.message_moved_direct_message)
                    val qty = 1
                    val message = MessageFormat.format(
                        this@ContentFragment.getString(if (isChannel) R.string.dialog_move_message_to_channel_msg else R.string.dialog_move_message_to_dm_msg),
                        qty
                    )
                    positiveMessage(message)
                    onConfirm(OpenMovedMessageAction(isChannel, wsId, chId, this@ContentFragment))
                }.show()
            }
        }

        // Restore the unsent input saved for this message or view flow
        launchViewRequest({
            viewFlowViewModelInstance.getViewFlowEntity(contentArgs.viewFlowType)
        }) { entity: ViewFlowEntity? ->
            if (entity != null) {
                val msgId = contentArgs.msgId
                val prevInputData = Pref.getString(
                    SharedConst.getSharedKeyCommentInput(if (msgId.isEmpty()) entity.msgID else msgId)
                )
                // An empty or missing draft leaves the editor as it is, so a draft that is still
                // loading is not overwritten with empty text.
                if (!prevInputData.isNullOrEmpty()) {
                    // A view that has already been destroyed is skipped, because the lookup
                    // finishes asynchronously.
                    view?.findViewById<QuillEditor>(R.id.quillEditor)?.setRich(prevInputData, true)
                }
            }
        }
    }
}
