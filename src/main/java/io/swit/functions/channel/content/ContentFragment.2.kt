package io.swit.functions.channel.content

import android.app.Activity
import android.content.IntentFilter
import android.view.Menu
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import attach.AttachAdapter
import attach.EmojiAdapter
import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener
import binding.findView
import bottomsheet.SheetState
import app.ui.callbacks.ChoiceProvider
import app.ui.callbacks.ListHost
import app.ui.callbacks.ReceiverRegistry
import app.ui.callbacks.StringSupplier
import app.ui.callbacks.Toggleable
import clicks.collectClick
import clicks.collectLongClick
import chat.MentionAdapter
import app.channel.content.ChatAdapter
import content.CommentActionHandler
import app.channel.content.ContentFragmentArgs
import content.ContentLayoutChangeListener
import app.channel.content.IdeaAdapter
import io.swit.SwitApplication
import io.swit.base.abstracts.BaseFragment
import io.swit.base.customviews.builder.util.BuilderUtil
import io.swit.base.customviews.editor.EditorSlidingUpPanelLayout
import io.swit.base.customviews.editor.QuillEditor
import io.swit.base.customviews.editor.listener.TextChangeListener
import io.swit.base.database.model.AddReaction
import io.swit.base.database.model.Comment
import io.swit.base.database.model.CommentAttachment
import io.swit.base.database.model.Emoji
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.UserActionCommand
import io.swit.base.database.model.UserActionReqContext
import io.swit.base.database.model.UserChat
import io.swit.base.database.model.UserIdea
import io.swit.base.database.model.ViewFlowEntity
import io.swit.viewmodels.CommentViewModel
import io.swit.viewmodels.UserCommandViewModel
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.mention.MentionEventListener
import app.socket.PendingMessages
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import reaction.ReactionAdapter
import sheet.OptionSheet
import app.dialog.UiHelper
import utils.getColorStateList

class ContentFragment : BaseFragment(), ListHost, Toggleable, ReceiverRegistry,
    ChoiceProvider, StringSupplier, OptionSheet.Listener, MentionEventListener,
    PendingMessages, ViewHolderBindListener, TextChangeListener {

    companion object {

        const val FRAGMENT_REQUEST_CODE = 0
    }

    private fun scrollToItem(
        position: Int, delayMillis: Long = 500L,
        highlight: Boolean = false,
        scrollAfterDelay: Boolean = false
    ) {
        val scope = CoroutineScope(Dispatchers.Main)
        scope.launch {
            delay(delayMillis)
            scrollToPosition(position, highlight, scrollAfterDelay)
        }
    }

    private fun openFile(commentsWithFiles: List<Any?>, position: Int, imageMsg: String, text: String) {
        val context = SwitApplication.appContextHelper.currentActivity
        val isChannel = args.isChannel
        context.openFile(attachments = commentsWithFiles, position = position,
            fileMode = if (args.callFrom == "approval") {
                "approvalCmt"
            } else "cmt", isChannel = isChannel, imageMsg = imageMsg, downloadFile = text)
    }

    /**
     * Toggles the visibility of the edit panel and adjusts UI elements accordingly.
     */
    private fun toggleEditPanel(
        isEnabled: Boolean,
        actionView: View? = null,
        deleteAll: Boolean = false
    ) {
        val editPanel: ConstraintLayout? = view?.findViewById(R.id.editPanel)
        if (editPanel?.isVisible == true) {
            hideKeyBoard()
        } else {
            actionView?.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.selected_item))
            activeActionView?.let {
                UiHelper.setSelectableBackground(it)
            }
            activeActionView = actionView
            isEditMode = isEnabled

            val moreAction = view?.findViewById<View>(R.id.moreActionBtn) as ImageView
            moreAction.visibility = if (isEnabled) View.GONE else View.VISIBLE

            val moreActionDivider: View? = view?.findViewById(R.id.chatMoreActionDivider)
            val moreActDivider: View = moreActionDivider as View
            moreActDivider.visibility = if (moreAction.visibility == View.GONE) View.GONE else View.VISIBLE

            val editGroup = view?.findViewById<View>(R.id.editGroup) as Group
            editGroup.visibility = if (isEnabled) View.VISIBLE else View.GONE

            val btSaveUpdate = view?.findViewById<View>(R.id.editBtn) as ImageButton
            btSaveUpdate.isEnabled = false
            btSaveUpdate.context?.let { context ->
                btSaveUpdate.imageTintList = getColorStateList(context, R.color.disable_controller)
            }
            updateToolVisibility(true)

            if (isEnabled) {
                queryText = editingComment?.richText ?: ""
                val quillEditor: QuillEditor? = view?.findViewById(R.id.quillEditor)
                quillEditor?.setRich(queryText)
                val qlEditor: QuillEditor? = view?.findViewById(R.id.quillEditor)
                qlEditor?.requestFocus()
                scheduleEmptyKeyboard()
            } else {
                if (deleteAll) {
                    val quillEditor: QuillEditor? = view?.findViewById(R.id.quillEditor)
                    quillEditor?.clear(false)
                }
                val qllEditor: QuillEditor? = view?.findViewById(R.id.quillEditor)
                qllEditor?.clearFocus()

                val panel = view?.findViewById<View>(R.id.sliding_panel) as EditorSlidingUpPanelLayout
                if (panel.panelState != SheetState.COLLAPSED) {
                    panel.panelState = SheetState.COLLAPSED
                    panelState = SheetState.COLLAPSED
                }
                hideKeyBoard()
                queryText = ""
                editingComment = null
            }
        }
    }

    private val ideaViewModel by viewModel<IdeaViewModel>()
    private val userCommandViewModel by viewModel<UserCommandViewModel>()
    private val commentViewModel by viewModel<CommentViewModel>()
    private val viewFlowViewModel by viewModel<ViewFlowViewModel>()
    private val userViewModel by viewModel<UserViewModel>()
    private val userChangeViewModel by sharedViewModel<AccountUserViewModel>()
    private val chatViewModel by viewModel<ChatViewModel>()
    private val sheetViewModel by viewModel<SheetViewModel>()
    private val uiStateViewModel by viewModel<UiStateViewModel>()

    private val companyViewModel by viewModel<CompanyViewModel>()
    private val emojiViewModel by sharedViewModel<EmojiViewModel>()
    private val workspaceViewModel by sharedViewModel<WorkspaceViewModel>()
    private val attachmentViewModel by sharedViewModel<AttachmentViewModel>()
    private val joinedProjectViewModel by sharedViewModel<JoinedProjectViewModel>()
    private val valviDexListViewModel by sharedViewModel<ValviDexListViewModel>()
    private val taskDetailViewModel by sharedViewModel<TaskDetailViewModel>()
    private val args: ContentFragmentArgs by navArgs()
    private val chatAdapter by lazy { ChatAdapter(this, args.viewFlowType, args.wsId) }
    private val ideaAdapter by lazy { IdeaAdapter(this) }
    private val attachAdapter by lazy { AttachAdapter(this, args.viewFlowType,
        args.callFrom, args.isChannel, args.wsId) }
    private val emojiAdapter by lazy { EmojiAdapter(this) }

    @Volatile
    private var attachments = ArrayList<CommentAttachment>()
    private val blockedFileNames = ArrayList<String>()
    private var selectedFiles = ArrayList<File>()

    private val contentKey = "com.google.android.apps.docs.storage"
    private var commandKeyword = MutableLiveData<String?>(null)
    private var sourceText: String = ""
    private var currentChatId = ""
    private var channelMembers = emptyList<String>()

    private var queryText = ""
    private var currentRichText = ""

    private var isEnabled = true

    private val commandPopup: PopupWindow by lazy {
        val view = layoutInflater.inflate(R.layout.text_mention_slash_list, null)
            view.findViewById<RecyclerView?>(R.id.rvMentionSlash)?.apply {
                if (this@ContentFragment::chatCommandAdapter.isInitialized) {
                    adapter = chatCommandAdapter
                }
                itemAnimator = null
                setHasFixedSize(false)
            }
        PopupWindow(view, ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
    }

    private val layoutChangeListener = ContentLayoutChangeListener(this)

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (!recyclerView.canScrollVertically(-1) && !isFirstLoad && !args.isMinimalist) {
                if (viewFlowViewModel.hasMoreComments)
                    fetchCommentByPage()
            }
        }
    }

    private val cmtCallback = CommentActionHandler(this)

    private val broadcastReceivers: List<Pair<ContentFragmentReceiver, android.content.IntentFilter>> by lazy {
        mutableListOf<Pair<ContentFragmentReceiver, IntentFilter>>().apply {
            add(
                Pair(
                    ContentFragmentReceiver(this@ContentFragment),
                    IntentFilter().apply {
                        addAction("MESSAGE")
                    }
                )
            )
        }
    }

    private val fileLauncher = registerForActivityResult(StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.let { handleFileResult(it) }
        }
    }

    private val pickerLauncher =
        registerForActivityResult(StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.let { handlePickerResult(it) }
            }
        }

    private val cameraLauncher =
        registerForActivityResult(StartActivityForResult()) { result ->

        }

    private val editLauncher = registerForActivityResult(StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
        }
    }

    private val fragmentListener = object : ViewHolderBindListener {
        override fun onViewHolderBind(holder: BindingViewHolder<out ViewDataBinding>,
            item: Any) {

            when(holder) {
                is ReactionAdapter.AddReactionHolder -> {
                    val reaction = item as AddReaction
                    holder.itemView.findView<View>(R.id.container).collectClick {
                        reactionAdapterSheetState(item = reaction)
                    }
                }
                is ReactionAdapter.EmojiHolder -> {
                    val emoji = item as Emoji
                    val container = holder.itemView.findView<LinearLayout>(R.id.container)
                    container.collectClick { reactionAdapterEmojiClick(item = emoji) }
                    container.collectLongClick { reactionUserList(item = emoji) }
                }
            }
        }
    }

    private val emojiBindListener = object : ViewHolderBindListener {
        override fun onViewHolderBind(
            holder: BindingViewHolder<out ViewDataBinding>,
            item: Any
        ) {
            when (holder) {
                is ReactionAdapter.AddReactionHolder -> {
                    val reaction = item as AddReaction
                    holder.itemView.findView<View>(R.id.container).collectClick {
                        reactionAdapterSheetState(item = reaction)
                    }
                }

                is ReactionAdapter.EmojiHolder -> {
                    val emoji = item as Emoji
                    val container = holder.itemView.findView<LinearLayout>(R.id.container)
                    container.collectClick { reactionAdapterEmojiClick(item = emoji) }
                    container.collectLongClick { reactionUserList(item = emoji) }
                }
            }
        }
    }

    private var layoutId: Int? = R.layout.fragment_content
    private lateinit var chatCommandAdapter: MentionAdapter
    private var panelState: SheetState? = null
    private var isSize = false
    private var isTasks = 0L
    private var currentPosition = 0
    private var isEditMode = false
    private var isLastPage = false
    private var activeActionView: View? = null
    private var editingComment: Comment? = null
    private var hasMoreItems = false
    private var menu: Menu? = null
    private var ideaDetail: UserIdea? = null
    private var userChatInfo: UserChat? = null
    private var isFirstLoad = false
    private var viewFlowEntity: ViewFlowEntity? = null
    private var loadJob: Job? = null
    private var isKeyboardVisible = false
    private var isInitialized = false

    private fun sendUserCommand(event: UserActionCommand, actionID: String) {
        val viewFlow = viewFlowViewModel.getChatViewFlowData(true).value as ViewFlowEntity?
        if (viewFlow != null) {
            val appID = event.action?.appsID ?: ""
            val actionName = event.action?.name ?: ""
            val callbackID = event.command?.callbackID
            val reqContext = UserActionReqContext(viewFlow.wsID, viewFlow.chID)
            //Initiate post action
            val context = requireContext()
            userCommandViewModel.postAction(
                appID, callbackID, getString(R.string.locale),
                reqContext, actionID, isDarkMode = UiHelper.isDarkMode(context),
                command = event.command?.command ?: ""
            ) { cmdResult ->
                BuilderUtil.action(requireContext(), reqContext, cmdResult, appID, actionName)
            }
        }
    }

    private fun sendComment(text: String, richText: String, ids: List<String>) {
        commentViewModel.sendComment(
            text, richText, args.contentId, ids,
            if (args.callFrom == "approval") "approvalCmt" else if (args.isChat) "chat" else "idea"
        ) {
            onSendResult(it is ResultState.OnSuccess)
        }
    }
}
