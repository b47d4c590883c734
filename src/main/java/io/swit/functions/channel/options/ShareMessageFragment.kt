/*
 * Builds the screen for sharing an existing chat message, idea or task into one or more channels
 * or direct messages, with an optional rich-text note. initView wires the editor, the mention
 * popup and the style toolbar, and may preselect a channel and load the workspace; refresh then
 * loads the shared item according to args.callFrom, and showSharedContent renders its preview.
 * Destinations come back from the selection sheet opened by executeForResult into
 * selectedChannels, while onTextChange keeps messageText and the send button current.
 * OnGhostMenuClick picks a share call from callFrom and type, and finishSharing closes the screen
 * afterwards. Every view lookup goes through requireView, so none of it may run without a view.
 */
package io.swit.functions.channel.options

import chat.MentionAdapter
import chat.setUserNameOrProfile
import chat.openApproval
import app.dialog.ViewFlow
import androidx.constraintlayout.widget.ConstraintLayout
import android.app.Activity
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.PopupWindow
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.binding.bindChat
import app.binding.bindIdeas
import app.mention.MentionEventListener
import app.ui.callbacks.ChoiceProvider
import app.ui.callbacks.ListHost
import app.ui.callbacks.StringSupplier
import app.ui.callbacks.Toggleable
import app.ui.callbacks.ViewHolderFactory
import app.sydabex.TaskBindingAdapters
import com.bumptech.glide.Glide
import databinding.ShareMessageFragmentBinding
import app.utils.DateHelper
import app.utils.dpToPx
import app.utils.richTextToPlainText
import app.utils.isImeVisible
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import app.utils.suspendLaunchWhenCreatedOnNullable
import extensions.runOnUi
import app.utils.onClick
import io.swit.R
import io.swit.base.abstracts.BaseFragment
import io.swit.base.consts.ConnectionConst
import io.swit.base.customviews.editor.listener.TextChangeListener
import io.swit.base.database.model.Channel
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.SelectedChannels
import io.swit.base.database.model.SimpleUser
import io.swit.base.database.model.Idea
import io.swit.base.database.model.User
import io.swit.base.database.model.UserChat
import io.swit.base.database.model.UserIdea
import io.swit.base.database.model.Workspace
import io.swit.viewmodels.ChannelInfoViewModel
import io.swit.viewmodels.ChatViewModel
import io.swit.viewmodels.CompanyViewModel
import io.swit.viewmodels.IdeaViewModel
import io.swit.viewmodels.JoinedChannelViewModel
import io.swit.viewmodels.MentionKeywordData
import io.swit.viewmodels.TaskDetailViewModel
import io.swit.viewmodels.UserViewModel
import io.swit.viewmodels.ViewFlowViewModel
import io.swit.viewmodels.WorkspaceViewModel
import java.util.Date
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.dialog.UiHelper
import app.adapter2.AssetAdapter
import app.ui.channel.ShareMessageFragmentArgs

/**
 * Carries the editor's mention and text callbacks plus the base UI callback interfaces; their
 * overrides sit in the last part of the class.
 */
class ShareMessageFragment : BaseFragment(), ChoiceProvider, Toggleable, ListHost,
    ViewHolderFactory, MentionEventListener, TextChangeListener, StringSupplier {

    internal val companyViewModel by viewModel<CompanyViewModel>()
    private val viewFlowViewModel by viewModel<ViewFlowViewModel>()
    internal val ideaViewModel by viewModel<IdeaViewModel>()
    internal val chatViewModel by viewModel<ChatViewModel>()
    internal val taskDetailViewModel by viewModel<TaskDetailViewModel>()
    internal val workspaceViewModel by viewModel<WorkspaceViewModel>()
    internal val joinedChannelViewModel by viewModel<JoinedChannelViewModel>()
    internal val channelInfoViewModel by viewModel<ChannelInfoViewModel>()
    /**
     * A second TaskDetailViewModel property: this one makes the task share calls in
     * OnGhostMenuClick, while taskDetailViewModel only loads the task in refresh.
     */
    private val shareTaskDetailViewModel by viewModel<TaskDetailViewModel>()
    private val userViewModel by viewModel<UserViewModel>()
    /**
     * callFrom names the kind of item being shared ("dm", "channel", "comment", "idea", "task")
     * and picks both the preview loader and the send path; type ("dm", "channels" or other)
     * describes the destination kind.
     */
    internal val args by navArgs<ShareMessageFragmentArgs>()
    override var layoutResource: Int? = R.layout.share_message_fragment
    override fun getRecyclerView(): RecyclerView? = null
    override fun createViewHolder(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        ShareMessageFragmentBinding.inflate(inflater, container, false)

    /**
     * The chosen destinations; seeded with the current channel when type is "channels" and
     * replaced wholesale by each selection sheet result. Whether it is empty gates the send
     * button.
     */
    internal val selectedChannels: SelectedChannels = SelectedChannels()

    /**
     * False shows the collapsed row of style icons, true shows the expanded row with the fold
     * button and indent buttons; read only by setStyleBarVisible.
     */
    private var styleExpanded = false
    /**
     * Built once, on first access. initView assigns chatCommandAdapter before setPopupWindow
     * touches this property, so the isInitialized check passes; any earlier access would leave the
     * recycler without an adapter for good, since the lazy block never reruns.
     */
    internal val mentionPopup: PopupWindow by lazy {
        val view = layoutInflater.inflate(R.layout.command_suggestion_popup, null)
        view.findViewById<RecyclerView>(R.id.mention_recycler)?.run {
            if (::chatCommandAdapter.isInitialized) {
                adapter = chatCommandAdapter
            }
            itemAnimator = null
            // The suggestion count changes with every result, so the list must be remeasured
            // instead of keeping a fixed size.
            setHasFixedSize(false)
        }

        // The WRAP_CONTENT height is only a starting value; the mention observer in initView sets
        // an explicit height before each show or update.
        PopupWindow(
            view, ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }
    /**
     * Latest rich text of the note, filled asynchronously by onTextChange; the send step falls
     * back to an empty note when its plain-text form is empty.
     */
    private var messageText: String = ""
    internal var workspace: Workspace? = null
    /**
     * Assigned in initView, which must happen before the mention observer or the popup's first
     * access use it.
     */
    private lateinit var chatCommandAdapter: MentionAdapter

    /**
     * Runs on every layout pass while the editor is attached. The isAdded check matters because
     * the view lookups call requireView, which throws once the fragment has no view; the scroll
     * keeps the lower content in sight as the keyboard opens and closes.
     */
    private val globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        if (isAdded) {
            // The style bar follows the keyboard while the editor has focus
            setStyleBarVisible(messageView?.isImeVisible == true && messageView?.hasFocus() == true)
            scrollView?.scrollBy(0, contentLay?.bottom ?: 0)
        }
    }

    /**
     * Order matters here: the adapter exists before the popup is created, the listeners go on the
     * editor before any text arrives, and refresh runs after the destination header is set up.
     */
    override fun initView() {
        super.initView()
        // Only a share started from a direct message marks the chat view model as non-channel;
        // "channel", "comment", "idea" and "task" all count as channel sources.
        chatViewModel.isChannel = args.callFrom != "dm"
        chatCommandAdapter = MentionAdapter(messageView)
        messageView.addTextChangeListener(this)
        messageView.addCommandTypeListener(this)
        messageView.setPopupWindow(mentionPopup)
        messageView.setControllers(
            addMentionBtn,
            styleBoldBtn,
            styleItalicBtn,
            styleStrikeBtn,
            styleCodeBtn,
            styleLinkBtn,
            styleQuoteBtn,
            styleCodeBlockBtn,
            styleBulletBtn,
            styleOrderBtn,
            styleIndentUpBtn,
            styleIndentDownBtn
        )
        // Ties the global layout listener to the editor's window attachment, so repeated attach
        // and detach cycles add and remove it in pairs instead of stacking copies on the tree
        // observer.
        messageView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                messageView?.viewTreeObserver?.addOnGlobalLayoutListener(globalLayoutListener)
            }

            override fun onViewDetachedFromWindow(v: View) {
                messageView?.viewTreeObserver?.removeOnGlobalLayoutListener(globalLayoutListener)
            }
        })

        // Any touch closes the mention popup; returning false leaves the touch to the editor
        // itself, so caret placement and selection still work.
        messageView.setOnTouchListener { _, _ -> mentionPopup.dismiss(); false }
        messageView.setOnFocusChangeListener { _, hasFocus ->
            setStyleBarVisible(hasFocus)
            messageViewLay?.isSelected = hasFocus
        }
        // Both buttons keep the bar shown and only swap which icon row is visible.
        addStyleBtn.onClick { styleExpanded = true; setStyleBarVisible(true) }
        foldStyleBtn.onClick { styleExpanded = false; setStyleBarVisible(true) }
        // Each mention result is pushed into the adapter and the popup is sized to the thumbnail
        // size for the result count plus 16 dp. It is placed above the caret: with the caret at
        // screen y 900 and a height of 300, the popup's top sits at 600. A null or empty result
        // closes it.
        userViewModel.mentionObserver.observe(this) { result ->
            chatCommandAdapter.submitList(result)
            val padding = 16.dpToPx().toInt()
            val popupHeight = UiHelper.calculateThumbnailSize(requireContext(), chatCommandAdapter.countByType(result)) + padding
            messageView?.getSelectionScreenY { yOffset ->
                if (result.isNullOrEmpty()) {
                    mentionPopup.dismiss()
                } else {
                    mentionPopup.height = popupHeight
                    // If the popup is already open, its height and position are updated in place.
                    if (!mentionPopup.isShowing) {
                        // A closed popup is shown fresh at the computed offset, while an open one
                        // is moved and resized in place (-1 keeps its current width).
                        mentionPopup.showAtLocation(messageView, Gravity.TOP, 0, (yOffset - popupHeight).toInt())
                    } else {
                        mentionPopup.update(0, (yOffset - popupHeight).toInt(), -1, popupHeight)
                    }
                }
            }
        }
        // A "dm" destination shows a generic avatar and title. "channels" looks up the channel of
        // the current chat view flow and preselects it, so the user can send without choosing; if
        // no channel is found, nothing is added. Other types keep the placeholder until a
        // selection arrives.
        when (args.type) {
            "dm" -> {
                channelImage.setImageResource(R.drawable.message_avatar)
                channelName.text = getString(R.string.misc_workspace_direct_message_title)
            }
            "channels" -> {
                suspendLaunchWhenCreatedOnNullable(
                    { joinedChannelViewModel.getChannel(viewFlowViewModel.getChatViewFlowByType(args.viewFlowType).value?.chID.orEmpty()) },
                    { channel: Channel? ->
                        channel?.let {
                            selectedChannels.add(it)
                            showSelectedChannels(selectedChannels)
                        }
                    }
                )
            }
        }
        refresh()
        // Observing with an empty body keeps this LiveData active for the fragment's lifetime;
        // OnGhostMenuClick later reads its value directly when sending.
        val viewFlowLiveData = viewFlowViewModel.getChatViewFlowByType(args.viewFlowType)
        viewFlowLiveData.observe(this) { }
        // With an empty wsID the workspace stays null, and requestMentionKeyword and
        // executeForResult fall back to args.wsID or an empty ID.
        if (args.wsID.isNotEmpty()) {
            suspendLaunchWhenCreatedOnNullable({ workspaceViewModel.getCurrentWorkspace(args.wsID) }) {
                this.workspace = it
                wsName.text = workspace?.wsName ?: getString(R.string.misc_null_placeholder)
            }
        }
    }

    /**
     * Loads the shared item by callFrom: chat messages for "dm", "channel" and "comment", an idea
     * for "idea", and for "task" only a layout swap. Any other callFrom loads nothing. The author
     * is looked up by workspace and user ID; a missing item gives an empty user ID.
     */
    override fun refresh() {
        when (args.callFrom) {
            "dm", "channel", "comment" -> {
                suspendLaunchWhenCreatedOnNullable({ chatViewModel.getChat(args.msgID) }, { chat: UserChat? ->
                    showSharedContent(SimpleUser.toUser(UserViewModel.findUser(args.wsID, chat?.userID.orEmpty())), chat = chat)
                })
            }
            "idea" -> {
                suspendLaunchWhenCreatedOnNullable({ ideaViewModel.getIdea(args.msgID) }, { idea: UserIdea? ->
                    showSharedContent(SimpleUser.toUser(UserViewModel.findUser(args.wsID, idea?.idea?.userID.orEmpty())), idea = idea)
                })
            }
            "task" -> {
                // The loaded task is ignored; the call only swaps the message preview for the task
                // layout once the load finishes.
                suspendLaunchWhenCreatedOnNullable({ taskDetailViewModel.getTaskByID(args.taskID) }, { _: Any? ->
                    shareContent?.visibility = View.GONE
                    taskSharedLay?.visibility = View.VISIBLE
                })
            }
        }
    }

    /**
     * isStyle controls the whole bar, while styleExpanded picks the row inside it: collapsed shows
     * the upper icons, expanded shows the lower icons and the fold button. The editor is told to
     * show its indent buttons only when expanded.
     */
    private fun setStyleBarVisible(isStyle: Boolean) {
        ralStyle?.visibility = if (isStyle) View.VISIBLE else View.GONE
        styleUpIcons?.visibility = if (styleExpanded) View.GONE else View.VISIBLE
        styleDownIcons?.visibility = if (styleExpanded) View.VISIBLE else View.GONE
        foldStyleBtn?.visibility = if (!styleExpanded) View.GONE else View.VISIBLE
        messageView?.setIndentButtons(styleIndentUpBtn, styleIndentDownBtn, isVisible = styleExpanded)
    }

    /**
     * Reading this closes an open mention popup and reports false; only with the popup already
     * closed does it report true.
     */
    override val isToggled: Boolean get() {
        if (mentionPopup.isShowing) {
            mentionPopup.dismiss()
            return false
        }
        return true
    }

    /**
     * Builds the mention query for the keyword typed after the trigger, or null when mention
     * typing ends, and posts it so the UserViewModel can answer through mentionObserver.
     */
    private fun requestMentionKeyword(s: String?) {
        val selfType = args.callFrom
        val targetType = args.type
        val keywordLiveData = userViewModel.mentionKeyword
        // True exactly when type is "dm" and callFrom is one of "channel", "dm", "comment" or
        // "idea". Then suggestions come only from the members of the selected conversations, with
        // no workspace ID and duplicates kept. For example, callFrom "task" with type "dm" falls
        // to the else branch as a channel query.
        when (selfType == "channel" && targetType == "dm" ||
            selfType == "dm" && targetType == "dm" ||
            selfType == "comment" && targetType == "dm" ||
            selfType == "idea" && targetType == "dm") {
            true -> {
                val members = ArrayList<String>()
                selectedChannels.forEach {
                    members.addAll(it.members ?: emptyList())
                }
                keywordLiveData.postValue(
                    MentionKeywordData("", s, memberUserList = members, isChannel = false, isGroup = false)
                )
            }
            else -> {
                // A workspace-wide query, marked as a channel and group query unless the share
                // started from a direct message.
                val isSendToChannel = selfType != "dm"
                keywordLiveData.postValue(
                    MentionKeywordData(
                        workspace?.wsID ?: args.wsID,
                        s,
                        isChannel = isSendToChannel,
                        isGroup = isSendToChannel,
                    )
                )
            }
        }
    }

    /**
     * Registers the result listener before showing the sheet so the result is not lost; a new
     * registration for the same key replaces the earlier listener. The reply replaces the whole
     * selection, refreshes the destination label and re-checks the send button against the current
     * note.
     */
    internal fun executeForResult() {
        childFragmentManager.setFragmentResultListener("REQUEST_KEY_SELECT_CHANNEL", this) { _, bundle ->
            selectedChannels.clear()
            // A missing list empties the selection, which also disables sending.
            val data = bundle.getParcelableArrayList<Channel>("selectedChannels")
            selectedChannels.addAll(data ?: arrayListOf())
            showSelectedChannels(selectedChannels)
            messageView?.getRichText { richText -> updateSendButton(richText) }
        }
        // The sheet receives the current selection and isEdit set to true once something is
        // already chosen, so it can open on the existing choice.
        SelectLocationBottomSheetDialog().apply {
            arguments = bundleOf(
                "start_destination" to R.id.startFragment,
                "wsID" to this@ShareMessageFragment.workspace?.wsID.orEmpty(),
                "type" to args.type,
                "isEdit" to !selectedChannels.isEmpty(),
                "selectedChannels" to selectedChannels,
                "callFrom" to args.callFrom
            )
        }.show(childFragmentManager, null)
    }

    /**
     * Closes the sharing screen. When it is the start destination of its graph, it finishes the
     * hosting activity, setting an OK activity result first; otherwise it sets a fragment result
     * and navigates up. A result is attached only when both IDs are non-empty, so the default
     * empty IDs just close the screen.
     */
    internal fun finishSharing(wsID: String = "", chID: String = "", isDm: Boolean = false) {
        val destination = findNavController().currentDestination
        // At the start of its graph the result goes back to the calling activity
        if (destination?.id == destination?.parent?.startDestinationId) {
            if (wsID.isNotEmpty() && chID.isNotEmpty()) {
                activityTemplate?.setResult(Activity.RESULT_OK, Intent().apply {
                    putExtra("wsID", wsID)
                    putExtra("chID", chID)
                    putExtra("is_channel", !isDm)
                })
            }
            finishBaseActivity()
            return
        }
        if (wsID.isNotEmpty() && chID.isNotEmpty()) {
            setFragmentResult(
                "REQUEST_KEY_SHARED_MOVE_MESSAGE",
                bundleOf("wsID" to wsID, "chID" to chID, "is_channel" to !isDm)
            )
        }
        navigateUp()
    }

    /**
     * Handles the send action. Tasks use their own share calls; other items go through
     * chatViewModel.shareMessage, after first joining any selected direct messages that have no
     * channel ID yet.
     */
    override fun OnGhostMenuClick(id: Int) {
        super.OnGhostMenuClick(id)
        when (id) {
            R.id.action_send -> {
                val viewFlow = viewFlowViewModel.getChatViewFlowByType(args.viewFlowType).value
                // The plain-text form only decides emptiness: a note that holds nothing but
                // formatting is sent as an empty string instead of its rich markup.
                val plainText = richTextToPlainText(requireContext(), messageText, false)
                val currentID = User.getCurrentUserID()
                // Direct and self messages are addressed by user ID, others by channel ID. Members
                // [me, u2] give u2; a self message with members [me] finds no other member and
                // falls back to the current user's ID.
                var listChannelsId: List<String> = selectedChannels.map {
                    when (it.chType) {
                        "direct message", "self message" -> {
                            it.members?.firstOrNull { memberID: String ->
                                memberID != currentID
                            } ?: currentID
                        }
                        else -> {
                            it.chID
                        }
                    }
                }

                // Reads listChannelsId when called, so the join path below can reassign it first.
                // The send action is disabled while the request runs; success closes the screen,
                // and failure enables the action again.
                fun sendMessage() {
                    getGhostMenu(R.id.action_send)?.isClickable = false
                    chatViewModel.shareMessage(
                        if (plainText.isEmpty()) "" else messageText,
                        listChannelsId,
                        viewFlow?.chID ?: "",
                        args.msgID,
                        isDirectMessage()
                    ) { state ->
                        runOnUi {
                            if (state is ResultState.OnSuccess) finishSharing()
                            else getGhostMenu(R.id.action_send)?.isClickable = true
                        }
                    }
                }

                // Tasks take one of two share calls and return early, so the join and chat paths
                // below never run for them.
                if (args.callFrom == "task") {

                    val prjId = viewFlowViewModel.projectViewFlow.value?.prjID
                    val isMultiDirectMessages = args.type == "dm"
                    if (isMultiDirectMessages) {
                        val listDm = arrayListOf<String>()
                        // Group messages are sent by channel ID. Direct and self messages use a
                        // member: the only one when there is a single member, else the first
                        // member left after removing the current user. For example, [me, u2] gives
                        // u2 and [me] gives me. The parts are joined with commas.
                        listDm.addAll(selectedChannels.filter { c -> c.chType == "group message" }.map { c -> c.chID })
                        listDm.addAll(selectedChannels.filter { c -> c.chType == "direct message" || c.chType == "self message" }.map { c ->
                            val channels = c.members?.toMutableList()
                            if (c.members?.size == 1) channels?.firstOrNull() ?: ""
                            else {
                                channels?.remove(User.getCurrentUserID())
                                channels?.firstOrNull() ?: ""
                            }
                        })

                        shareTaskDetailViewModel.shareToMultiDirectChannel(
                            listDm.joinToString(","),
                            args.taskID,
                            "",
                            if (plainText.isEmpty()) "" else messageText
                        ) { result ->
                            runOnUi { if (result is ResultState.OnSuccess) finishSharing() }
                        }
                        return
                    }
                    // Channel destinations go as a comma-separated list of chIDs. Only success
                    // closes the screen; on failure it stays open.
                    shareTaskDetailViewModel.shareToMultiChannel(
                        selectedChannels.joinToString(",") { it.chID },
                        args.taskID,
                        "",
                        if (plainText.isEmpty()) "" else messageText
                    ) { result ->
                        runOnUi { if (result is ResultState.OnSuccess) finishSharing() }
                    }
                    return
                }
                val isNotJoined = args.type !in arrayOf("dm", "channels") && // chưa join channel cần join mới sent message đc
                        selectedChannels.any { it.chID.isEmpty() }
                if (isNotJoined) {
                    // Each unjoined entry is represented by its first member, and the join runs in
                    // the workspace domain of the chat view flow. Afterwards the send list is
                    // rebuilt from raw chIDs: the already joined entries plus the chIDs returned
                    // by the join. A failed join sends only to the entries that were already
                    // joined.
                    val needJoinMember =
                        selectedChannels.filter { c -> c.chID.isEmpty() }
                            .map { c -> c.members?.firstOrNull() ?: "" }
                    joinedChannelViewModel.joinDms(viewFlowViewModel.getChatViewFlowData(true).value!!.wsDomain, needJoinMember) { result ->
                        val selectedWithoutJoin = selectedChannels.filter { it.chID.isNotEmpty() }.map { it.chID }
                        val joinedMember = when (result) {
                            is ResultState.OnSuccess -> result.response.map { c -> c.chID }
                            else -> emptyList()
                        }
                        listChannelsId = selectedWithoutJoin + joinedMember
                        sendMessage()
                    }
                    return
                }
                sendMessage()
            }
        }
    }

    /**
     * The send item starts enabled only when a destination is already selected; later changes go
     * through updateSendButton.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        getGhostMenu(R.id.action_send)?.text = getString(R.string.send)
        getGhostMenu(R.id.action_send)?.isEnabled = !selectedChannels.isEmpty()
    }

    /**
     * Uses the editor's own trimmed text when the rich text is empty, then converts to plain text.
     * Sending is allowed for up to 4000 characters with at least one destination: 4000 characters
     * enables it, 4001 disables it.
     */
    internal fun updateSendButton(richText: String) {
        var text = richText
        if (text.isEmpty()) {
            text = messageView?.getText()?.trim()?.toString() ?: ""
        }
        context?.let { text = richTextToPlainText(it, text, true) }
        getGhostMenu(R.id.action_send)?.isEnabled = text.length <= 4000 && !selectedChannels.isEmpty()
    }

    /**
     * The source argument is ignored; the rich text is fetched asynchronously, stored as
     * messageText and used to re-check the send button.
     */
    override fun onTextChange(source: String) {
        messageView?.getRichText { messageText = it; updateSendButton(it) }
    }

    override val text2: String get() =
        getString(if (args.type == "dm") R.string.mob_share_to_dm else R.string.mob_share_to_channel)

    override fun refreshList() = refresh()

    override val items: List<String> get() = listOf("io.swit.base.consts.BROADCAST.USER_SETTED")

    override val choices: Array<Int> get() = arrayOf(R.menu.menu_share)

    /**
     * Passed to shareMessage so a "dm" destination type is shared as a direct message.
     */
    fun isDirectMessage(): Boolean = args.type == "dm"

    /**
     * An empty selection shows the placeholder and hides the overflow indicator while keeping its
     * space. Otherwise the names are joined with commas, and after the next layout the indicator
     * is shown only if the last line of the name view is ellipsized.
     */
    internal fun showSelectedChannels(model: ArrayList<Channel>) {
        if (model.isEmpty()) {
            channelName.setText(R.string.misc_null_placeholder)
            overflowCount.visibility = View.INVISIBLE
            return
        }
        channelName.text = model.joinToString { c -> c.chName }
        channelName.post {
            // The post runs after layout; if there is still no text layout, the indicator is left
            // as it is.
            val layout = channelName?.layout ?: return@post
            val isCut = layout.lineCount > 0 && layout.getEllipsisCount(layout.lineCount - 1) > 0
            overflowCount?.visibility = if (isCut) View.VISIBLE else View.INVISIBLE
        }
    }

    /** Hides the shared-content preview, e.g. when the shared item no longer exists. */
    internal fun resetShareContent() {
        if (context == null) return
        shareContent?.visibility = View.GONE
    }

    /**
     * Renders the preview of the shared item. When an idea is given it wins over the chat for the
     * avatar, name properties, body and assets; the task card, mail card and approval card come
     * from the chat alone. The context check skips rendering when the load finishes after the
     * fragment has detached.
     */
    internal fun showSharedContent(user: User?, idea: UserIdea? = null, chat: UserChat? = null) {
        if (context == null) return
        shareContent.visibility = View.VISIBLE
        taskSharedLay.visibility = View.GONE
        val ideaData = idea?.idea
        if (idea != null) {
            bindIdeas(messageUserImage, idea)
        } else {
            bindChat(messageUserImage, chat)
        }
        setUserNameOrProfile(messageUserName, user?.userName, idea?.idea?.properties ?: chat?.properties)
        // An idea is converted to chat form so the same block renderer handles both; with neither
        // item the body is rendered as an empty string.
        messageViewText?.renderBlocks(idea?.idea?.let { Idea.toChat(it).msg } ?: chat?.msg ?: "", true)

        val taskLay = chatTaskLay
        // The task card shows only the first backlog. An empty backlog list hides the card, while
        // a null list leaves the card's visibility as it was.
        if (taskLay != null && chat != null) {
            val backlogs = chat.backlogs
            if (backlogs != null) {
                taskLay.visibility = if (backlogs.isEmpty()) View.GONE else View.VISIBLE
                val backlog = backlogs.firstOrNull()
                if (backlog != null) {
                    // Template tasks get a fixed template label; other tasks show their status
                    // name tinted by its color label, and the label is hidden when there is no
                    // status.
                    if (backlog.isTemplate) {
                        statusTv.visibility = View.VISIBLE
                        statusTv.text = getString(R.string.task_template)
                        statusTv.setBackgroundResource(R.drawable.bg_status_label)
                        statusTv.backgroundTintList =
                            ContextCompat.getColorStateList(statusTv.context, R.color.template_label)
                    } else {
                        statusTv.visibility = if (backlog.status == null) View.GONE else View.VISIBLE
                        statusTv.text = backlog.status?.statusName ?: ""
                        statusTv.backgroundTintList = ContextCompat.getColorStateList(
                            statusTv.context,
                            TaskBindingAdapters.getColorResource(backlog.status?.colorLabel)
                        )
                    }
                    chatTaskTitle.text = backlog.logTitle
                    // Subtasks get a tinted icon and padding; for other tasks the icon is cleared
                    // and the padding set to 0, so a previous render's icon does not remain.
                    val subIcon = if (backlog.isSub) {
                        ContextCompat.getDrawable(chatTaskTitle.context, R.drawable.ic_subtask)?.apply {
                            colorFilter = PorterDuffColorFilter(
                                ContextCompat.getColor(chatTaskTitle.context, R.color.subtask_icon),
                                PorterDuff.Mode.SRC_IN
                            )
                        }
                    } else null
                    chatTaskTitle.setCompoundDrawablesWithIntrinsicBounds(subIcon, null, null, null)
                    chatTaskTitle.compoundDrawablePadding = if (backlog.isSub)
                        chatTaskTitle.context.resources.getDimensionPixelOffset(R.dimen.subtask_icon_padding) else 0
                    // The "mytask" project ID shows the localized personal-task label instead of a
                    // project name.
                    chatTaskProject.text = if (backlog.prjID == "mytask") getString(R.string.my_task) else backlog.prjName
                    val size = backlog.assignees.size
                    // Assignees are skipped entirely when the list contains "unassign". The first
                    // two get profile views, and the third view is only shown when there are more
                    // than two: three assignees show two profiles plus the third view.
                    if (size > 0 && !backlog.assignees.contains("unassign")) {
                        firstAssigneeView.visibility = if (size > 0) View.VISIBLE else View.GONE
                        if (firstAssigneeView.visibility == View.VISIBLE) {
                            firstAssigneeView.setUserData(
                                SimpleUser.toUser(UserViewModel.findUser(backlog.wsID, backlog.assignees[0]))
                            )
                        }
                        secondAssigneeView.visibility = if (size > 1) View.VISIBLE else View.GONE
                        if (secondAssigneeView.visibility == View.VISIBLE) {
                            secondAssigneeView.setUserData(
                                SimpleUser.toUser(UserViewModel.findUser(backlog.wsID, backlog.assignees[1]))
                            )
                        }
                        thirdAssigneeView.visibility = if (size > 2) View.VISIBLE else View.GONE
                    }
                }
            }
        }

        val mailLay = chatMailLay
        if (mailLay != null) {
            // Only the first mail attachment is shown. The thread line is hidden when its count is
            // 0, and a missing date is formatted as the current time.
            if (!chat?.mails.isNullOrEmpty()) {
                mailLay.visibility = View.VISIBLE
                chat?.mails?.firstOrNull()?.let { component ->
                    Glide.with(providerIcon)
                        .load(ConnectionConst.URLS.getProviderIconUrl(component.provider))
                        .fitCenter()
                        .into(providerIcon)
                    providerName.text = component.capitalProvider
                    mailTitleTv.text = component.title
                    mailThreadTv.visibility = if (component.threadCnt > 0) View.VISIBLE else View.GONE
                    mailThreadTv.text = getString(R.string.mail_thread) + " : " + component.threadCnt
                    mailFromTv.text = getString(R.string.mail_from) + " " + component.sender
                    mailToTv.text = getString(R.string.mail_to) + " " + component.to
                    mailDateTv.text = getString(R.string.mail_date) + " : " +
                            DateHelper.formatDate(mailLay.context, 2, component.date ?: Date())
                    // Opens the mail viewer for this mail and provider, with empty workspace and
                    // task IDs and deletion turned off.
                    mailViewBtn.onClick { ViewFlow.startChatMail(bundleOf("wsID" to "", "taskID" to "", "mailID" to component.refData.path.mailID, "emailType" to component.provider, "isEnableDelete" to false)) }
                }
            }
        }

        val approvalContainer = approvalLay
        if (approvalContainer != null) {
            // Only the first approval is shown; tapping the card opens it by its approval ID, and
            // the requester line combines the user's name and email.
            if (!chat?.approvals.isNullOrEmpty()) {
                approvalContainer.visibility = View.VISIBLE
                chat?.approvals?.firstOrNull()?.let { component ->
                    approvalLay.onClick { openApproval(approvalLay as ConstraintLayout, component.refData.path.approvalID) }
                    approvalTitleTv.text = component.title
                    approvalRequesterTv.text = approvalLay.context.getString(
                        R.string.approval_requester_format,
                        component.userName,
                        component.userEmail
                    )
                    approvalDateTv.text = getString(R.string.approval_date) + ' ' +
                            DateHelper.formatDate(approvalContainer.context, 2, component.date ?: Date())
                }
            }
        }

        // Both rows open the same selection sheet; the click handlers are set again on each
        // render.
        chooseWorkspaceLay?.onClick { executeForResult() }
        chooseChannelLay?.onClick { executeForResult() }

        // When idea data is present its asset list decides emptiness; a null idea list falls back
        // to the chat's list, and with neither item the section is hidden.
        assetsLay?.let {
            val empty = ideaData?.ideaAssets?.isEmpty() ?: chat?.chatAssets.isNullOrEmpty()
            it.visibility = if (empty) View.GONE else View.VISIBLE
        }
        val assets = ideaData?.ideaAssets ?: chat?.chatAssets ?: emptyList()
        val size = assets.size
        // The plural string is used only for more than one asset, so both 0 and 1 use the singular
        // format.
        assetsCountTv?.text = if (size > 1) getString(R.string.assets_count_plural, size)
        else getString(R.string.assets_count, size)
        if (assets.isEmpty()) {
            assetsRecycler.visibility = View.GONE
        } else {
            assetsRecycler.visibility = View.VISIBLE
            // A new adapter and layout manager are made on every render, so a re-render shows the
            // new item's assets without reusing the old list.
            val assetsAdapter = AssetAdapter(AssetListBinder(assets, this))
            assetsRecycler.layoutManager = LinearLayoutManager(requireContext())
            assetsRecycler.adapter = assetsAdapter
            assetsAdapter.submitList(assets)
        }
        // Tapping the assets header only shows or hides the list.
        assetsLay?.onClick {
            assetsRecycler.visibility = if (assetsRecycler.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
        // Runs in the fragment's lifecycleScope, so the work is cancelled when the fragment is
        // destroyed.
        lifecycleScope.launch { SetMessageViewCoroutine(this@ShareMessageFragment, ideaData, chat).setMessageView() }
    }

    /**
     * Command typing produces no suggestions on this screen; only mentions are handled.
     */
    override fun onCommandEnd() {}

    override fun onCommandTyping(text: String) {}

    /**
     * Ending a mention sends a query with a null keyword.
     */
    override fun onMentionEnd() { requestMentionKeyword(null) }

    override fun onMentionTyping(text: String) { requestMentionKeyword(text) }

    override fun onSelectedTextChange(source: String) {}
}

// View lookups that the kotlin-android-extensions plugin generated for share_message_fragment
private val androidx.fragment.app.Fragment.addMentionBtn get() = requireView().findViewById<android.widget.ImageView>(R.id.addMentionBtn)
private val androidx.fragment.app.Fragment.addStyleBtn get() = requireView().findViewById<android.widget.ImageView>(R.id.addStyleBtn)
private val androidx.fragment.app.Fragment.approvalDateTv get() = requireView().findViewById<android.widget.TextView>(R.id.approvalDateTv)
private val androidx.fragment.app.Fragment.approvalLay get() = requireView().findViewById<View>(R.id.approvalLay)
private val androidx.fragment.app.Fragment.approvalRequesterTv get() = requireView().findViewById<android.widget.TextView>(R.id.approvalRequesterTv)
private val androidx.fragment.app.Fragment.approvalTitleTv get() = requireView().findViewById<android.widget.TextView>(R.id.approvalTitleTv)
private val androidx.fragment.app.Fragment.assetsCountTv get() = requireView().findViewById<android.widget.TextView>(R.id.assetsCountTv)
private val androidx.fragment.app.Fragment.assetsLay get() = requireView().findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.assetsLay)
private val androidx.fragment.app.Fragment.assetsRecycler get() = requireView().findViewById<RecyclerView>(R.id.assetsRecycler)
private val androidx.fragment.app.Fragment.channelImage get() = requireView().findViewById<android.widget.ImageView>(R.id.channelImage)
private val androidx.fragment.app.Fragment.channelName get() = requireView().findViewById<android.widget.TextView>(R.id.channelName)
private val androidx.fragment.app.Fragment.chatMailLay get() = requireView().findViewById<View>(R.id.chatMailLay)
private val androidx.fragment.app.Fragment.chatTaskLay get() = requireView().findViewById<View>(R.id.chatTaskLay)
private val androidx.fragment.app.Fragment.chatTaskProject get() = requireView().findViewById<android.widget.TextView>(R.id.chatTaskProject)
private val androidx.fragment.app.Fragment.chatTaskTitle get() = requireView().findViewById<android.widget.TextView>(R.id.chatTaskTitle)
private val androidx.fragment.app.Fragment.chooseChannelLay get() = requireView().findViewById<View>(R.id.chooseChannelLay)
private val androidx.fragment.app.Fragment.chooseWorkspaceLay get() = requireView().findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.chooseWorkspaceLay)
private val androidx.fragment.app.Fragment.contentLay get() = requireView().findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.contentLay)
private val androidx.fragment.app.Fragment.firstAssigneeView get() = requireView().findViewById<io.swit.base.customviews.RoundProfileView>(R.id.firstAssigneeView)
private val androidx.fragment.app.Fragment.foldStyleBtn get() = requireView().findViewById<android.widget.ImageView>(R.id.foldStyleBtn)
private val androidx.fragment.app.Fragment.mailDateTv get() = requireView().findViewById<android.widget.TextView>(R.id.mailDateTv)
private val androidx.fragment.app.Fragment.mailFromTv get() = requireView().findViewById<android.widget.TextView>(R.id.mailFromTv)
private val androidx.fragment.app.Fragment.mailThreadTv get() = requireView().findViewById<android.widget.TextView>(R.id.mailThreadTv)
private val androidx.fragment.app.Fragment.mailTitleTv get() = requireView().findViewById<android.widget.TextView>(R.id.mailTitleTv)
private val androidx.fragment.app.Fragment.mailToTv get() = requireView().findViewById<android.widget.TextView>(R.id.mailToTv)
private val androidx.fragment.app.Fragment.mailViewBtn get() = requireView().findViewById<View>(R.id.mailViewBtn)
private val androidx.fragment.app.Fragment.messageUserName get() = requireView().findViewById<android.widget.TextView>(R.id.messageUserName)
private val androidx.fragment.app.Fragment.messageUserImage get() = requireView().findViewById<io.swit.base.customviews.RoundProfileView>(R.id.messageUserImage)
/**
 * Like every lookup here, this searches the view tree on each read and goes through requireView,
 * which throws when the fragment has no view; the ?. calls above only guard against a missing ID,
 * not a missing view.
 */
private val androidx.fragment.app.Fragment.messageView get() = requireView().findViewById<io.swit.base.customviews.editor.QuillEditor>(R.id.messageView)
private val androidx.fragment.app.Fragment.messageViewLay get() = requireView().findViewById<View>(R.id.messageViewLay)
private val androidx.fragment.app.Fragment.messageViewText get() = requireView().findViewById<io.swit.base.customviews.markdown.RichTextFormatView>(R.id.messageViewText)
private val androidx.fragment.app.Fragment.overflowCount get() = requireView().findViewById<android.widget.TextView>(R.id.overflowCount)
private val androidx.fragment.app.Fragment.providerIcon get() = requireView().findViewById<android.widget.ImageView>(R.id.providerIcon)
private val androidx.fragment.app.Fragment.providerName get() = requireView().findViewById<android.widget.TextView>(R.id.providerName)
private val androidx.fragment.app.Fragment.ralStyle get() = requireView().findViewById<View>(R.id.ralStyle)
private val androidx.fragment.app.Fragment.scrollView get() = requireView().findViewById<androidx.core.widget.NestedScrollView>(R.id.scrollView)
private val androidx.fragment.app.Fragment.secondAssigneeView get() = requireView().findViewById<io.swit.base.customviews.RoundProfileView>(R.id.secondAssigneeView)
private val androidx.fragment.app.Fragment.shareContent get() = requireView().findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.shareContent)
private val androidx.fragment.app.Fragment.statusTv get() = requireView().findViewById<android.widget.TextView>(R.id.statusTv)
private val androidx.fragment.app.Fragment.styleBoldBtn get() = requireView().findViewById<android.widget.ImageView>(R.id.styleBoldBtn)
private val androidx.fragment.app.Fragment.styleBulletBtn get() = requireView().findViewById<android.widget.ImageView>(R.id.styleBulletBtn)
private val androidx.fragment.app.Fragment.styleCodeBlockBtn get() = requireView().findViewById<android.widget.ImageView>(R.id.styleCodeBlockBtn)
private val androidx.fragment.app.Fragment.styleCodeBtn get() = requireView().findViewById<android.widget.ImageView>(R.id.styleCodeBtn)
private val androidx.fragment.app.Fragment.styleDownIcons get() = requireView().findViewById<View>(R.id.styleDownIcons)
private val androidx.fragment.app.Fragment.styleIndentDownBtn get() = requireView().findViewById<android.widget.ImageView>(R.id.styleIndentDownBtn)
private val androidx.fragment.app.Fragment.styleIndentUpBtn get() = requireView().findViewById<android.widget.ImageView>(R.id.styleIndentUpBtn)
private val androidx.fragment.app.Fragment.styleItalicBtn get() = requireView().findViewById<android.widget.ImageView>(R.id.styleItalicBtn)
private val androidx.fragment.app.Fragment.styleLinkBtn get() = requireView().findViewById<android.widget.ImageView>(R.id.styleLinkBtn)
private val androidx.fragment.app.Fragment.styleOrderBtn get() = requireView().findViewById<android.widget.ImageView>(R.id.styleOrderBtn)
private val androidx.fragment.app.Fragment.styleQuoteBtn get() = requireView().findViewById<android.widget.ImageView>(R.id.styleQuoteBtn)
private val androidx.fragment.app.Fragment.styleStrikeBtn get() = requireView().findViewById<android.widget.ImageView>(R.id.styleStrikeBtn)
private val androidx.fragment.app.Fragment.styleUpIcons get() = requireView().findViewById<View>(R.id.styleUpIcons)
private val androidx.fragment.app.Fragment.taskSharedLay get() = requireView().findViewById<androidx.constraintlayout.widget.ConstraintLayout>(R.id.taskSharedLay)
private val androidx.fragment.app.Fragment.thirdAssigneeView get() = requireView().findViewById<View>(R.id.thirdAssigneeView)
private val androidx.fragment.app.Fragment.wsName get() = requireView().findViewById<android.widget.TextView>(R.id.wsName)
