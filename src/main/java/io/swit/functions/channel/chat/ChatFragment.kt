package io.swit.functions.channel.chat

import android.Manifest
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.PopupWindow
import androidx.activity.result.ActivityResultLauncher
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener
import app.dialog.UiHelper
import app.dialog.ViewFlow
import app.ui.callbacks.Toggleable
import app.ui.actions.AlertDialogBuilder
import app.utils.onClick
import app.utils.richTextToPlainText
import bottomsheet.SheetState
import app.mention.MentionEventListener
import chat.ChatFragmentArgs
import chat.ChatMentionListener
import chat.ChatMessageAdapter
import chat.MentionAdapter
import io.swit.R
import io.swit.base.abstracts.BaseFragment
import io.swit.base.consts.Const
import io.swit.base.customviews.editor.QuillEditor
import io.swit.base.customviews.editor.listener.TextChangeListener
import io.swit.base.database.model.ChatAttachment
import io.swit.base.database.model.ChatLoadData
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.UserActionCommand
import io.swit.base.database.model.UserActionReqContext
import io.swit.base.customviews.builder.util.BuilderUtil
import io.swit.base.database.model.UserChat
import io.swit.base.database.model.ViewFlowEntity
import io.swit.viewmodels.ChannelViewModel
import io.swit.viewmodels.ChatViewModel
import io.swit.viewmodels.CompanyViewModel
import io.swit.viewmodels.JoinedChannelViewModel
import io.swit.viewmodels.JoinedProjectViewModel
import io.swit.viewmodels.UserCommandViewModel
import io.swit.viewmodels.UserViewModel
import io.swit.viewmodels.ViewFlowViewModel
import io.swit.viewmodels.WorkspaceViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import ui.listeners.CoroutineLongClickListener
import java.io.File
import java.text.MessageFormat
import kotlin.jvm.internal.Ref

/**
 * The chat page of [ChatContainerFragment]: the messages of one channel or direct chat and the
 * state of the message editor that the container hosts.
 */
class ChatFragment : BaseFragment(), Toggleable, ViewHolderBindListener, ChatMentionListener {

    private var layoutResId: Int? = R.layout.fragment_chat

    override var layoutResource: Int?
        get() = layoutResId
        set(resId) {
            layoutResId = resId
        }

    private val args by lazy { ChatFragmentArgs.fromBundle(arguments ?: Bundle()) }

    /** The view flow type this chat was opened with (2 = channel tab, 4 = DM tab, 5 = history). */
    val positionOf: Int get() = args.viewFlowType

    val isChannelChat: Boolean get() = args.isChannel

    val chatModel: ChatViewModel by lazy { getViewModel<ChatViewModel>() }
    val viewFlowViewModelOf: ViewFlowViewModel by sharedViewModel()
    val companyViewModel: CompanyViewModel by lazy { getViewModel<CompanyViewModel>() }
    val userCommandViewModel: UserCommandViewModel by lazy { getViewModel<UserCommandViewModel>() }
    val joinedChannelViewModel: JoinedChannelViewModel by lazy { getViewModel<JoinedChannelViewModel>() }
    val workspaceViewModel: WorkspaceViewModel by lazy { getViewModel<WorkspaceViewModel>() }
    val userViewModel: UserViewModel by lazy { getViewModel<UserViewModel>() }
    val joinedProjectViewModel: JoinedProjectViewModel by lazy { getViewModel<JoinedProjectViewModel>() }
    /** The container's ChannelViewModel (same owner), through which convert mode reaches the container's bar. */
    val primaryChannelViewModel: ChannelViewModel by lazy { requireParentFragment().getViewModel<ChannelViewModel>() }

    /** The container page that holds the editor, panel and toolbar of this chat. */
    val container: ChatContainerFragment get() = requireParentFragment() as ChatContainerFragment

    val adapter by lazy { ChatMessageAdapter(this, positionOf) }
    val chatCommandAdapter by lazy { MentionAdapter(container.findViewById<QuillEditor>(R.id.quillEditor), 0, this) }
    /** The popup of the commands that match the one being typed: the list of [chatCommandAdapter]. */
    val popupWindowRef by lazy {
        PopupWindow(RecyclerView(requireContext()).apply { layoutManager = LinearLayoutManager(context); adapter = chatCommandAdapter },
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
    /** The command being typed after "/"; null once it ended. */
    private val typedCommand = MutableLiveData<String?>()

    // Files picked or shot for the next message, the camera photos among them, and the names of
    // files refused for size or storage.
    val attachments = ArrayList<ChatAttachment>()
    val photoFiles = ArrayList<File>()
    val fileList = ArrayList<String>()

    /** Path of the photo the camera writes. */
    var channelId: String = ""
    var lastSeenTime: Long = 0L
    var selectionStart: Int = 0
    var selectionEnd: Int = 0

    var selectedChat: UserChat? = null
    val selectedIds = ArrayList<String>()
    var chatName: String = ""
    var lastMessageId: String = ""
    var sequence: String = ""
    var threadId: String = ""

    var editMode = false
    var isTyping = false
    var isTypingState = false
    var isPanelCollapsed = false
    var isFileSelected = false
    /**
     * The toggle of message edit mode ([toggleEditMode]): while a message is being edited the send
     * edits it (SendMessageHandler) and a message long-press opens no menu (PendingChatLayoutCoroutine).
     * [editMode] is apart: the quote/outcome mode whose send needs a mention (MessageSendHandler).
     */
    var isJoined = false
    var isReady = false
    private var needsRefresh = false

    /** A panel state the editor panel is held to until it reaches it; null when none is pending. */
    var richEditor: SheetState? = null

    // Text of the composer: the mention and command being typed, the quoted reply and the draft.
    var mentionQuery: String = ""
    var commandQuery: String = ""
    var replyText: String = ""
    var draftText: String = ""
    var lastTyped: String = ""

    private var unreadJob: Job? = null

    @get:JvmName("storagePermissionsOf")
    val storagePermissions: Array<String>
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
        } else {
            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
        }

    val permissions: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            if (result.values.all { it }) grantedPermissions()
        }

    val cameraLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ChatFragmentCallbacks(this))

    private val pickLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handleSelectedUris(result.data)
        }

    override fun initView() {
        super.initView()
        baseView = view
        val recyclerView = requireView().findViewById<RecyclerView>(R.id.chatRecyclerView)
        recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, true)
        recyclerView.itemAnimator = null
        recyclerView.adapter = adapter

        chatModel.isChannel = isChannelChat
        chatModel.liveData.observe(viewLifecycleOwner, Observer { state ->
            if (state is ResultState.OnSuccess) {
                @Suppress("UNCHECKED_CAST")
                adapter.submitList(state.response as PagedList<UserChat>?)
                showList()
            } else if (state is ResultState.OnRemoteError) {
                showList()
            }
        })
        chatModel.remoteSyncObserver.observe(viewLifecycleOwner, Observer { onRemoteDone() })
        chatModel.remoteErrorObserver.observe(viewLifecycleOwner, ChatObserver(this, 1))
        viewFlowViewModelOf.getChatViewFlowByType(positionOf).observe(viewLifecycleOwner, ChatObserver(this, 0))
        // The container's editor: typed text sets the send button (ChatEditorSourceLambda). A
        // message that starts with "/" runs the command it names (ActionCommandHandler); any other
        // is sent (loadRichText).
        editorView()?.addTextChangeListener(object : TextChangeListener {
            override fun onTextChange(text: String) = ChatEditorSourceLambda(this@ChatFragment)(text)
            override fun onSelectedTextChange(text: String) {}
        })
        container.view?.findViewById<ImageButton>(R.id.container_button)?.onClick {
            val typed = richTextToPlainText(requireContext(), editorView()?.getText().orEmpty(), false).trim()
            if (!typed.startsWith("/")) return@onClick loadRichText()
            val commandName = Ref.ObjectRef<String>().apply { element = typed.substringBefore(' ') }
            lifecycleScope.launch { ActionCommandHandler(this@ChatFragment)(ActionCommandByCommandCoroutine(this@ChatFragment, commandName)()) }
        }
        // A command typed after "/" lists the matching commands over the editor (CommandLoaderLauncher,
        // CommandScrollAction); a picked one runs (onUserCommandClick).
        editorView()?.addCommandTypeListener(object : MentionEventListener {
            override fun onCommandTyping(keyword: String) = typedCommand.postValue(keyword)
            override fun onCommandEnd() = typedCommand.postValue(null)
            override fun onMentionTyping(keyword: String) {}
            override fun onMentionEnd() {}
        })
        typedCommand.switchMap { keyword -> liveData { CommandLoaderLauncher(keyword, this@ChatFragment)(this) } }
            .observe(viewLifecycleOwner) { list -> chatCommandAdapter.submitList(list); CommandScrollAction(this, list, list)(context) }
        refresh()
    }

    override fun refresh() {
        lifecycleScope.launch {
            val viewFlow = viewFlowViewModelOf.getViewFlowEntity(positionOf) ?: return@launch
            if (viewFlow.chID.isEmpty()) return@launch
            chatModel.objMutableLiveData.value = ChatLoadData(viewFlowEntity = viewFlow, callback = {})
        }
    }

    override fun childRefresh() {
        super.childRefresh()
        if (needsRefresh) {
            needsRefresh = false
            refresh()
        } else if (chatModel.objMutableLiveData.value != null) chatModel.refreshLiveData()
        joinSocket()
    }

    /** Back leaves the screen unless edit mode is on, which back turns off first. */
    override val isToggled: Boolean
        get() {
            if (isJoined) {
                toggleEditMode(false)
                return false
            }
            return true
        }

    override fun onViewHolderBind(viewHolder: BindingViewHolder<out ViewDataBinding>, data: Any) {
        if (data is UserChat) {
            viewHolder.itemView.isActivated = selectedIds.contains(data.msgID)
        }
        // A message row's long-press opens the message menu (PendingChatLayoutCoroutine).
        if (data is UserChat && viewHolder is ChatMessageAdapter.MessageViewHolder<*>) {
            val layout = viewHolder.itemView as ConstraintLayout
            layout.setOnLongClickListener(CoroutineLongClickListener(Dispatchers.Main, { PendingChatLayoutCoroutine(data, this@ChatFragment, layout) }, true))
        }
    }

    private fun showList() {
        view?.findViewById<View>(R.id.chatSkeletonLay)?.visibility = View.GONE
        view?.findViewById<View>(R.id.chatRecyclerView)?.visibility = View.VISIBLE
    }

    fun onRemoteDone() {
        chatModel.isRemoteDone = true
        if (isAdded) showList()
    }

    fun showLoadingSkeleton() {
        view?.findViewById<View>(R.id.chatSkeletonLay)?.visibility = View.VISIBLE
    }

    fun shouldShowTutorial() = isChannelChat && adapter.itemCount == 0

    fun isAtTop(): Boolean {
        val recyclerView = view?.findViewById<RecyclerView>(R.id.chatRecyclerView) ?: return true
        return !recyclerView.canScrollVertically(1)
    }

    fun setNeedsRefresh() {
        needsRefresh = true
    }

    fun setAttachmentCount(count: Int) {
        while (attachments.size > count) attachments.removeAt(attachments.size - 1)
        updateInputState()
    }

    fun toggleEditMode(on: Boolean, anchorView: View? = null) {
        isJoined = on
        if (!on) selectedChat = null
        editorView()?.let { editor ->
            if (on) selectedChat?.let { editor.setRich(it.richText) }
            if (on) showKeyboard(anchorView ?: editor) else hideKeyBoard()
        }
        updateInputState()
    }

    private fun editorView(): QuillEditor? = container.view?.findViewById(R.id.quillEditor)

    /** The editor sends only when it has text or files. */
    fun updateInputState() {
        container.view?.findViewById<View>(R.id.attachment_container)?.visibility =
            if (attachments.isEmpty()) View.GONE else View.VISIBLE
    }

    /** With no message selected, the typed text decides whether the send button is enabled. */
    fun updateTitle(plainText: String) {
        container.view?.findViewById<ImageButton?>(R.id.container_button)?.isEnabled =
            (plainText.isNotBlank() || attachments.isNotEmpty()) && plainText.length <= Const.MAX_LENGTH_EDITOR
    }

    /** A project the chat links to was joined: the chat list is reloaded to show it. */
    fun notifyChatUpdate(wsId: String, prjId: String, msgId: String) {
        if (chatModel.objMutableLiveData.value != null) chatModel.refreshLiveData()
    }

    fun refreshChatView() {
        adapter.notifyDataSetChanged()
    }

    /** Sends the files waiting in [attachments] with the last view flow of this chat. */
    fun uploadPendingFiles() {
        if (attachments.isEmpty()) return
        launchWithResult(LastViewFlowProvider(this)) { viewFlow: ViewFlowEntity? ->
            if (viewFlow == null) return@launchWithResult
            io.swit.utils.files.BackgroundSendFileMessageService.startUploadService(
                if (isChannelChat) 999 else 995, viewFlow.wsID, viewFlow.chID,
                uploadUris = ArrayList(attachments)
            )
            clearInput()
        }
    }

    fun <T> launchWithResult(block: () -> T, result: (T) -> Unit) {
        lifecycleScope.launch { result(block()) }
    }

    fun <T> launchWithResult(block: suspend () -> T, result: (T) -> Unit) {
        lifecycleScope.launch { result(block()) }
    }

    fun <T> launchWithFlow(block: () -> T, result: (T) -> Unit) = launchWithResult(block, result)

    fun clearInput() {
        editorView()?.clear()
        attachments.clear()
        photoFiles.clear()
        resetInputPreview()
        updateInputState()
    }

    fun resetInputPreview() {
        fileList.clear()
        isFileSelected = false
    }

    fun resetComposer() {
        clearMentionQuery()
        clearCommandQuery()
        clearReplyText()
        resetInputPreview()
    }

    fun clearDraft() {
        clearDraftText()
        clearLastTyped()
    }

    fun clearMentionQuery() { mentionQuery = "" }
    fun clearCommandQuery() { commandQuery = "" }
    fun clearReplyText() { replyText = "" }
    fun clearDraftText() { draftText = "" }
    fun clearLastTyped() { lastTyped = "" }

    fun clearUnreadJob() {
        unreadJob?.cancel()
        unreadJob = null
    }

    fun onLeaveChannel() {
        isJoined = false
        view?.findViewById<View>(R.id.new_message_layout)?.visibility = View.GONE
    }

    fun onCommandEnd() {
        clearCommandQuery()
        popupWindowRef.dismiss()
    }

    fun enterConvertMode() {
        primaryChannelViewModel.setConvertData(true to selectedIds.size)
    }

    fun resetConvertMode() {
        selectedIds.clear()
        primaryChannelViewModel.setConvertData(false to 0)
        refreshChatView()
    }

    fun updateSwitchButton(enabled: Boolean) {
        container.view?.findViewById<View>(R.id.convertModeLay)?.isEnabled = enabled
    }

    /** Adds the picked files (one or many) to the attachments of the next message. */
    fun handleSelectedUris(intent: Intent?) {
        val uris = ArrayList<Uri>()
        intent?.clipData?.let { clip -> for (i in 0 until clip.itemCount) uris.add(clip.getItemAt(i).uri) }
            ?: intent?.data?.let { uris.add(it) }
        uris.forEach { attachments.add(ChatAttachment(it, false)) }
        updateInputState()
        refreshChatView()
    }

    /** Storage access was granted: the file picker opens. */
    override fun grantedPermissions() {
        pickLauncher.launch(Intent(Intent.ACTION_GET_CONTENT).setType("*/*").putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true))
    }

    fun checkPermissions(context: Context, permissions: Array<String>) = hasPermissions(context, permissions)

    /** Posts the command's action for this chat, with the typed command line (the editor text, its first word the command) as slash_command. */
    fun postUserActionCommand(actionCommand: UserActionCommand, text: String) {
        launchWithResult(LastViewFlowProvider(this)) { viewFlow: ViewFlowEntity? ->
            if (viewFlow == null) return@launchWithResult
            val appID = actionCommand.action?.appsID ?: ""
            val reqContext = UserActionReqContext(viewFlow.wsID, viewFlow.chID)
            val command = actionCommand.command?.command ?: ""
            userCommandViewModel.postAction(
                appID, actionCommand.command?.callbackID, getString(R.string.locale), reqContext,
                BuilderUtil.USER_CHAT_EXT, null, UiHelper.isDarkMode(requireContext()),
                command = richTextToPlainText(requireContext(), text, false).trim().replaceBefore(' ', command, command)
            ) { result ->
                BuilderUtil.action(requireContext(), reqContext, result, appID, actionCommand.action?.name ?: "")
            }
        }
    }

    override fun onUserCommandClick(command: UserActionCommand, actionID: String) {
        popupWindowRef.dismiss()
        ActionCommandHandler(this)(command)
    }

    /** Sends the editor's rich text (MessageSendHandler), or in edit mode edits the selected message (SendMessageHandler). */
    fun loadRichText() {
        editorView()?.getRichText(if (isJoined) SendMessageHandler(this) else MessageSendHandler(this))
    }

    /**
     * Asks to join the channel first (as [ChannelMismatchDialog] words it): cancel leaves the chat,
     * join joins [chID] of [wsDomain] and runs [onJoined] once the join succeeded.
     */
    fun showConfirmDialog(wsDomain: String, chID: String, onJoined: () -> Unit) {
        val context = context ?: return
        AlertDialogBuilder(context).apply {
            setTitle(R.string.channel)
            setMessage(MessageFormat.format(context.getString(R.string.need_join_the_channel_content), 1))
            multiButton(MultiButtonSetup(this@ChatFragment, wsDomain, chID, onJoined))
        }.show()
    }

    fun openChannelSettings() {
        ViewFlow.startChannelInfo(
            bundleOf("start_destination" to R.id.channelInfoConfigure, "is_channel" to isChannelChat, "viewFlowType" to positionOf)
        )
    }

    fun handleTaskAction(taskId: String) {
        if (taskId.isEmpty()) return
        ViewFlow.startTaskDetailWithoutLauncher(
            bundleOf("taskID" to taskId, "callFrom" to "chat", "viewFlowType" to positionOf)
        )
    }

    /** Opens the task a chat message's path points at (project, then task). */
    fun openPath(wsID: String, prjId: String, taskId: String) {
        ViewFlow.startTaskDetailWithoutLauncher(
            bundleOf("wsID" to wsID, "prjID" to prjId, "taskID" to taskId, "callFrom" to "chat", "viewFlowType" to positionOf)
        )
    }

    companion object {
        @JvmStatic
        fun newInstance(args: Bundle?): ChatFragment = ChatFragment().apply { arguments = args }
    }

    /** Reloads the chat list after another screen reported a change. */
    class ResultLoadTask(private val fragment: ChatFragment) : suspend () -> ViewFlowEntity? {
        override suspend fun invoke(): ViewFlowEntity? =
            fragment.viewFlowViewModelOf.getViewFlowEntity(fragment.positionOf)
    }

    class ResultLoadCallback(private val fragment: ChatFragment) : (ViewFlowEntity?) -> Unit {
        override fun invoke(viewFlow: ViewFlowEntity?) {
            if (viewFlow != null && fragment.isAdded) fragment.refresh()
        }
    }

    class ErrorCodeCallback(private val fragment: ChatFragment) : () -> Unit {
        override fun invoke() {
            if (fragment.isAdded) fragment.navigateUp()
        }
    }
}
