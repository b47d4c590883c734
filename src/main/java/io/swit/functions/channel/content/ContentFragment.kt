/*
 * Shows one chat message or idea as the head of a list, with its comment thread below and an
 * editor for writing, editing and attaching files to comments. initView wires it up: a
 * ConcatAdapter puts the chat or idea adapter before the comment adapter, view model LiveData
 * observers fill both, and each editor text change runs refreshSendEnabled, which enables the send
 * or edit button and saves the unsent draft per message. Picked files go from the activity result
 * launchers to the companion helpers and then to addUri, which copies each one into the cache
 * directory and sorts it into attachments or blockedFileNames. Two shared flags set the mode:
 * isLoading (also named isEditMode) while a comment is being edited, isRefreshing while the chat
 * message is, and neither while a new comment is typed. The send button, back handling and
 * slash-command popup all read these flags, and getMessages supplies socket join messages whose
 * payloads depend on the navigation arguments.
 */
package io.swit.functions.channel.content

import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import app.dialog.ErrorDialogs
import app.dialog.ViewFlow
import app.ui.actions.AlertDialogBuilder
import io.swit.R
import io.swit.base.consts.Const
import io.swit.base.database.model.AddReaction
import io.swit.base.database.model.Chat
import io.swit.base.database.model.UserChat
import io.swit.base.database.model.Workspace
import io.swit.functions.emoji.EmojiBottomSheetDialog
import io.swit.viewmodels.EmojiViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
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
import io.swit.ui.EmojiAdapter
import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener
import bottomsheet.SheetState
import app.ui.callbacks.ChoiceProvider
import app.ui.callbacks.ListHost
import app.ui.callbacks.ReceiverRegistry
import app.ui.callbacks.StringSupplier
import app.ui.callbacks.Toggleable
import ui.listeners.bindClick
import ui.listeners.bindLongClick
import chat.MentionAdapter
import app.channel.content.ChatAdapter
import app.channel.content.ContentFragmentArgs
import app.channel.content.IdeaAdapter
import io.swit.SwitApplication
import io.swit.base.abstracts.BaseFragment
import io.swit.base.customviews.builder.util.BuilderUtil
import io.swit.base.customviews.editor.EditorSlidingUpPanelLayout
import io.swit.base.customviews.editor.QuillEditor
import io.swit.base.customviews.editor.listener.TextChangeListener
import io.swit.base.database.model.Comment
import io.swit.base.database.model.CommentAttachment
import io.swit.base.database.model.Emoji
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.UserActionCommand
import io.swit.base.database.model.UserActionReqContext
import io.swit.base.database.model.UserIdea
import io.swit.base.database.model.ViewFlowEntity
import io.swit.viewmodels.CommentViewModel
import io.swit.viewmodels.UserCommandViewModel
import java.io.File
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import app.mention.MentionEventListener
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import io.swit.ui.ReactionAdapter
import app.dialog.UiHelper
import app.utils.colorStateListOf
import chat.ChatMentionListener
import com.tramsun.libs.prefcompat.Pref
import io.swit.base.consts.SharedConst
import io.swit.base.customviews.editor.QuillUtil
import app.socket.SocketManager
import app.utils.richTextToPlainText
import app.utils.onViewClick
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.provider.OpenableColumns
import androidx.activity.result.ActivityResult
import app.dialog.JobRegistry
import io.swit.utils.files.FileUtils
import java.io.FileOutputStream
import app.utils.dpToPx
import extensions.runOnUi
import android.provider.MediaStore
import androidx.lifecycle.whenStarted
import app.binding.BottomSheetMenu
import app.intent.build
import io.swit.base.database.model.Asset
import io.swit.base.database.model.UserAction
import io.swit.functions.command.UserCommandActivity
import app.utils.isImeVisible
import util.launchDelayed
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.core.view.doOnLayout
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import io.swit.base.database.model.Channel
import io.swit.base.database.model.User
import io.swit.base.database.model.UserComment
import io.swit.viewmodels.AccountUserViewModel
import io.swit.viewmodels.UserViewModel
import app.utils.NetworkReceiver
import app.utils.suspendLaunchWhenCreatedOnNullable
import java.text.MessageFormat
import android.view.MenuInflater
import android.view.MenuItem
import android.view.ViewTreeObserver
import androidx.lifecycle.whenResumed
import io.swit.base.database.model.Company
import io.swit.viewmodels.MentionKeywordData
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.webkit.MimeTypeMap
import android.widget.Button
import android.widget.ProgressBar
import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.binding.bindIdeas
import app.binding.isSystemMessage
import chat.AssetAdapter
import app.utils.onClick
import com.bumptech.glide.Glide
import com.google.android.material.card.MaterialCardView
import app.chat.comments.AttachmentAdapter
import app.chat.comments.CommentAdapter
import app.channel.content.AssetAdapter as ContentAssetAdapter
import app.databinding.IdeaBinding
import io.swit.base.customviews.ChatContentView
import io.swit.base.customviews.component.SwitButton
import io.swit.base.customviews.markdown.RichTextFormatView
import io.swit.base.database.model.Idea
import io.swit.base.database.model.SimpleUser
import kotlin.math.min
import io.swit.base.customviews.editor.listener.AssetClickListener
import app.utils.TextFormatter
import androidx.lifecycle.ViewModelProvider
import io.swit.viewmodels.ValviDexListViewModel
import io.swit.viewmodels.ChannelViewModel
import io.swit.viewmodels.CompanyViewModel
import io.swit.viewmodels.JoinedChannelViewModel
import io.swit.viewmodels.JoinedProjectViewModel
import io.swit.viewmodels.TaskDetailViewModel
import java.util.ArrayList
import org.json.JSONObject
import app.database.converter.TypeTokens
import android.content.BroadcastReceiver
import android.view.LayoutInflater
import android.widget.FrameLayout
import io.swit.viewmodels.ChatViewModel
import io.swit.viewmodels.IdeaViewModel
import io.swit.viewmodels.ViewFlowViewModel
import io.swit.viewmodels.WorkspaceViewModel
/**
 * Implements many callback interfaces so that its adapters, the editor, the socket manager and the
 * base activity all call back into this one fragment. The mode flags isLoading and isRefreshing,
 * the attachments list and commandKeyword are the state those callbacks share. Most view access
 * goes through the requireView-based lookups at the end of the file, so those calls are valid only
 * while the view exists.
 */
@Suppress("unused")
class ContentFragment : BaseFragment(), ListHost, Toggleable, ReceiverRegistry, ChoiceProvider, StringSupplier, MentionEventListener, SocketManager.PendingMessages, ViewHolderBindListener, TextChangeListener, ChatMentionListener, AssetClickListener {

    /**
     * Routes a tapped chat row to a screen chosen by the contType of its first message;
     * onViewHolderBind builds a new instance on each tap of chat_layout. A direct or group message
     * goes to its message room. A chat or channel message, and an idea, first select their
     * workspace and then open the link.
     */
    class ContentTypeDispatcher(internal val userChat: UserChat, private val fragment: ContentFragment) {
        // Opens the first message in the place that matches its content type, without waiting for it.
        suspend operator fun invoke() {
            // A chat with no messages does nothing. Only the first message is used, and contType
            // values other than the five listed are ignored.
            if (userChat.messages.isEmpty()) return

            val chat = userChat.messages[0]
            when (chat.contType) {
                "group message", "direct message" -> CoroutineScope(Dispatchers.IO).async {
                    DirectMessageRoomChecker(fragment, chat)()
                }
                "chat", "channel" -> CoroutineScope(fragment.lifecycleScope.coroutineContext + Dispatchers.IO).launch {
                    ChatWorkspaceLoader(fragment, chat)()
                }
                "idea" -> CoroutineScope(fragment.lifecycleScope.coroutineContext + Dispatchers.IO).launch {
                    IdeaWorkspaceLoader(fragment, chat)()
                }
            }
        }

        /**
         * Opens the valvidex room for a direct or group message, passing the room id and message
         * id, when the user already has that room; otherwise it tells the user the room must be
         * created first. A null chID is passed on as an empty string in both the check and the
         * link.
         */
        private class DirectMessageRoomChecker(private val fragment: ContentFragment, private val chat: Chat) {
            suspend operator fun invoke() {
                val viewModel = fragment.valviDexListViewModel
                if (viewModel.checkHasRoom(chat.chID ?: "")) {
                    ViewFlow.handleNotificationLink(
                        "valvidex",
                        listOf(chat.chID ?: "", chat.msgID),
                        fragment.requireActivity(),
                    )
                } else {
                    // invoke runs on the IO dispatcher, so the dialog is posted to the activity's
                    // UI thread; requireActivity throws if the fragment has been detached by then.
                    fragment.requireActivity().runOnUiThread(RoomCreateDialogRunner(fragment))
                }
            }

            /**
             * Informational dialog only: its OK button is set without an action, so confirming
             * just closes it.
             */
            private class RoomCreateDialogRunner(private val fragment: ContentFragment) : Runnable {
                override fun run() {
                    AlertDialogBuilder(fragment.requireContext()).apply {
                        setTitle(R.string.title_create_room)
                        setMessage(R.string.description_create_room)
                        setPositiveButton(R.string.label_ok)
                        show()
                    }
                }
            }
        }

        /**
         * Resolves the chat's workspace on the calling dispatcher, which is IO when called from
         * ContentTypeDispatcher, then switches to Main because the router shows dialogs and starts
         * navigation.
         */
        open class ChatWorkspaceLoader(private val fragment: ContentFragment, private val chat: Chat) {
            suspend operator fun invoke() {
                val workspace = fragment.workspaceViewModel.getWorkspaceByID(chat.wsID)
                withContext(Dispatchers.Main) {
                    WorkspaceChatRouter(workspace, fragment, chat)()
                }
            }

            /**
             * With a known workspace, asks openWorkspaceChat to select it as the CHANNEL view flow
             * and then opens the chat link through WorkspaceChatOpener. With a null workspace it
             * shows error 602, whose dismissal does nothing, so the user stays on this screen.
             */
            private class WorkspaceChatRouter(
                private val workspace: Workspace?,
                private val fragment: ContentFragment,
                private val chat: Chat
            ) {
                suspend operator fun invoke() {
                    if (workspace != null) {
                        fragment.openWorkspaceChat(
                            chat.wsID,
                            workspace.wsDomain,
                            chat.chID ?: "",
                            WorkspaceChatOpener(chat, fragment),
                        )
                    } else {
                        ErrorDialogs.showError(
                            fragment.requireContext(),
                            602,
                            NoOpCallback,
                        )
                    }
                }

                /**
                 * Shared do-nothing callback passed to ErrorDialogs.showError.
                 */
                private object NoOpCallback : () -> Unit {
                    override fun invoke() = Unit
                }

                /**
                 * Runs only after the workspace selection callback, on Main. The link arguments
                 * are workspace id, channel id (empty when null) and message id, in that order.
                 */
                private class WorkspaceChatOpener(
                    private val chat: Chat,
                    private val fragment: ContentFragment
                ) : () -> Unit {
                    override fun invoke() {
                        ViewFlow.handleNotificationLink(
                            "chat",
                            listOf(chat.wsID, chat.chID ?: "", chat.msgID),
                            fragment.requireActivity(),
                        )
                    }
                }
            }
        }

        /**
         * Same two steps as ChatWorkspaceLoader: workspace lookup on the caller's dispatcher, then
         * routing on Main. Only the link type at the end differs, "idea" instead of "chat".
         */
        open class IdeaWorkspaceLoader(private val fragment: ContentFragment, private val chat: Chat) {
            suspend operator fun invoke() {
                val workspace = fragment.workspaceViewModel.getWorkspaceByID(chat.wsID)
                withContext(Dispatchers.Main) {
                    IdeaWorkspaceRouter(workspace, fragment, chat)()
                }
            }

            /**
             * Mirrors WorkspaceChatRouter: with a workspace, selection and then IdeaChatOpener;
             * without one, error 602 with a no-op callback.
             */
            private class IdeaWorkspaceRouter(
                private val workspace: Workspace?,
                private val fragment: ContentFragment,
                private val chat: Chat
            ) {
                suspend operator fun invoke() {
                    if (workspace != null) {
                        fragment.openWorkspaceChat(
                            chat.wsID,
                            workspace.wsDomain,
                            chat.chID ?: "",
                            IdeaChatOpener(chat, fragment),
                        )
                    } else {
                        ErrorDialogs.showError(
                            fragment.requireContext(),
                            602,
                            IdeaNoOpCallback,
                        )
                    }
                }

                private object IdeaNoOpCallback : () -> Unit {
                    override fun invoke() = Unit
                }

                /**
                 * Opens the idea link with workspace id, channel id (empty when null) and message
                 * id once the workspace has been selected.
                 */
                private class IdeaChatOpener(
                    private val chat: Chat,
                    private val fragment: ContentFragment
                ) : () -> Unit {
                    override fun invoke() {
                        ViewFlow.handleNotificationLink(
                            "idea",
                            listOf(chat.wsID, chat.chID ?: "", chat.msgID),
                            fragment.requireActivity(),
                        )
                    }
                }
            }
        }
    }

    /**
     * Opens the emoji sheet for reacting to an idea; the sheet receives everything through its
     * arguments bundle. Although invoke is a suspend function, it only builds and shows the sheet
     * and never suspends.
     */
    class IdeaReactionDialog(private val fragment: ContentFragment, private val reaction: AddReaction) {
        suspend operator fun invoke() {
            EmojiBottomSheetDialog().apply {
                // sendID carries the reacted message's id and type marks an ideation reaction;
                // is_channel and viewFlowType are copied from this screen's navigation arguments.
                arguments = bundleOf(
                    "sendID" to reaction.msgID,
                    "wsID" to reaction.wsID,
                    "type" to EmojiViewModel.IDEATION_TYPE,
                    "is_channel" to fragment.args.isChannel,
                    "viewFlowType" to fragment.args.viewFlowType,
                    "callFrom" to "ideas",
                )
                // Shown through the child fragment manager with no tag, so the sheet belongs to
                // this fragment and is removed with it.
                show(fragment.childFragmentManager, null)
            }
        }
    }


    /**
     * Helpers that take the fragment as an explicit parameter or as receiver. They are called from
     * the fragment's launchers, listeners and nested classes and read its internal and private
     * state directly.
     */
    companion object {

        const val FRAGMENT_REQUEST_CODE = 0

        /**
         * attachments is the same ArrayList that initView submitted, and it is changed in place,
         * so the explicit notifyDataSetChanged is what makes the rows redraw after a removal.
         */
        fun ContentFragment.submitCommentList() {

            mentionAdapter.submitList(attachments)
            mentionAdapter.notifyDataSetChanged()
        }

    /**
     * Enters or leaves edit mode for the chat message itself, tracked by isRefreshing. When
     * editor_root is showing, it only hides the keyboard and changes nothing else. Entering loads
     * userChat's rich text, shows the edit group, hides the more-actions button and focuses the
     * editor; leaving clears and unfocuses the editor, collapses the panel and empties
     * currentRichText.
     */
    fun ContentFragment.setEditMode(isEdit: Boolean) {
        if (editor_root?.isVisible==true) {
            
            hideKeyBoard()
        } else {
            isRefreshing = isEdit
            // The divider follows the more-actions button: both are hidden in edit mode and shown
            // otherwise.
            moreActionBtn.visibility = if (isEdit) View.GONE else View.VISIBLE
            chatMoreActionDivider.visibility =
                if (moreActionBtn.visibility == View.GONE) View.GONE else View.VISIBLE

              editGroup.visibility =
                  if (isEdit) View.VISIBLE else View.GONE

              // The edit button starts disabled and grey; refreshSendEnabled enables it only once
              // the text differs from the original and fits Const.MAX_LENGTH_EDITOR.
              editBtn.isEnabled = false
              if (editBtn.context != null) {
                  editBtn.imageTintList =
                      colorStateListOf(
                          editBtn.context,
                          R.color.grey14
                      )
              }
              updateToolVisibility(true)
            if (isEdit) {
                 setEditorHint(true)

                    // A message without rich text loads as an empty editor.
                    currentRichText = userChat?.richText.orEmpty()
                  quillEditor?.setRich(currentRichText)

                  quillEditor?.requestFocus()

                // The keyboard state is applied 150 ms later by scheduleEmptyKeyboard, after the
                // focus request above.
                scheduleEmptyKeyboard()
            } else {
                quillEditor?.clear(false)
                quillEditor?.clearFocus()
                // panelState mirrors the panel's state, so both are set together, and only when
                // the panel is not already collapsed.
                if(viewGroupEditor.panelState!=SheetState.COLLAPSED) {
                    viewGroupEditor.panelState = SheetState.COLLAPSED
                    panelState=SheetState.COLLAPSED
                }
                hideKeyBoard()
                currentRichText =""
            }
        }
    }

    /**
     * Maps the screen's arguments to a status code. The branches are checked in order, so callFrom
     * "approval" wins over the flags. With isChannel and isComment both true, callFrom "approval"
     * gives 996 and any other callFrom gives 998; isChannel with isComment false gives 994;
     * anything outside a channel gives 1000.
     */
    fun getStatusCode(fragment: ContentFragment): Int {
        return when {
            fragment.args.callFrom == "approval" -> 996
            fragment.args.isChannel && fragment.args.isComment -> 998
            fragment.args.isChannel && !fragment.args.isComment -> 994
            else -> 1000
        }
    }


        /**
         * Turns a picker result into attachments, keeping at most ten in total. A multi-select
         * result (clipData) is handled first and ends the function; otherwise the single data uri
         * is checked against the contentKey rules and added. Each uri is queried, and its cursor
         * is handed to addUri, which copies and size-checks the file.
         */
        suspend fun processPickedUris(fragment: ContentFragment, data: Intent) {
            // The count is read once, before any uri is added, so the limits below compare against
            // the attachments that existed when the picker returned.
            val totalFiles = fragment.attachments.size
            val clipData = data.clipData
            val uri = data.data
            // A detached fragment has no context, so the result is dropped.
            val context = fragment.context ?: return

            clipData?.let { clipData ->
                // No more than 10 attachments in total
                val itemsToProcess = if (totalFiles != 0 && clipData.itemCount + totalFiles >= 10) {
                    10 - totalFiles
                } else if (totalFiles == 0 && clipData.itemCount > 10) {
                    10
                } else {
                    clipData.itemCount
                }

                // Traced: 3 attached plus 7 picked reaches exactly 10, so 10 - 3 = 7 are added and
                // no alert follows. 7 attached plus 5 picked gives 12, so only 3 are added and the
                // alert shows. 0 attached plus 12 picked adds the first 10, with the alert. With
                // 10 already attached, 10 - 10 = 0, so the loop adds nothing.
                for (index in 0 until itemsToProcess) {
                    val tmpUri = clipData.getItemAt(index).uri
                    fragment.addUri(
                        fragment.attachments,
                        context.contentResolver.query(tmpUri, null, null, null, null),
                        tmpUri
                    )
                }

                // Alerts when the list was already full or when some picked items were left out; a
                // pick that lands exactly on ten does not alert.
                if (totalFiles == 10 || clipData.itemCount + totalFiles > 10) {
                    fragment.showAttachmentLimitAlert { }
                }
                // Returning here means a result carrying both clipData and data is handled only
                // through clipData.
                return
            }

            uri?.let { fileUri ->
                if (totalFiles == 10) {
                    // A single pick onto a full list is refused with the limit alert, and nothing
                    // is added.
                    fragment.showAttachmentLimitAlert { }
                    return
                }

                // Once any attachment is flagged isGoogleDrive, no further single file is added.
                // Which message shows depends on whether the new file's authority equals
                // contentKey. The dialog is run on the UI thread because this code runs in an IO
                // job.
                if (fragment.attachments.any { it.isGoogleDrive }) {
                    val messageResId = if (fileUri.authority != fragment.contentKey) {
                        2132017705
                    } else {
                        2132017706
                    }
                    fragment.runOnUi { ShowMessageDialog(fragment, messageResId)() }
                    return
                }

                // A file from the contentKey authority is accepted on this single-file path only
                // into an empty list.
                if (totalFiles > 0 && fileUri.authority == fragment.contentKey) {
                    fragment.runOnUi { ShowMessageDialog(fragment, 2132017706)() }
                    return
                }

                // addUri closes the cursor itself, and a null cursor from the query adds nothing.
                fragment.addUri(
                    fragment.attachments,
                    context.contentResolver.query(fileUri, null, null, null, null),
                    fileUri
                )
            }
        }

        /**
         * Gives the id of the message at the head of the list: args.msgID for approvals, the first
         * chat row in comment mode and the first idea otherwise. It returns an empty string while
         * that adapter's list is still empty.
         */
        fun getFirstMsgId(fragment: ContentFragment): String {
            return if (fragment.args.callFrom == "approval") {
                fragment.args.msgID
            } else if (fragment.args.isComment) {
                if (fragment.chatAdapter.currentList.isNotEmpty()) fragment.chatAdapter.currentList[0].msgID else ""
            } else {
                if (fragment.ideaAdapter.currentList.isNotEmpty()) fragment.ideaAdapter.currentList[0].idea.msgID else ""
            }
        }

        /**
         * Handles the file picker result. ImagePickResultHandler runs in an IO job built by
         * JobRegistry.launchIoJob, and that job is passed together with the ContentRefreshHandler
         * callback to JobRegistry.launchOnMain. A result other than RESULT_OK, or one with no
         * data, is ignored.
         */
        fun onFilePickerResult(fragment: ContentFragment, result: ActivityResult) {
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.let { imageData ->
                    JobRegistry.launchOnMain(
                        JobRegistry.launchIoJob(ImagePickResultHandler(fragment, imageData)),
                        { ContentRefreshHandler(fragment)(Unit) }
                    )
                }
            }
        }

        /**
         * Gallery result: FilePickCoroutine runs as the IO job, and ReloadAllAction is the
         * main-thread callback given to JobRegistry.launchOnMain.
         */
        fun onGalleryResult(fragment: ContentFragment, resultActivity: ActivityResult) {
            if (resultActivity.resultCode == Activity.RESULT_OK) {
                resultActivity.data?.let { data ->
                    JobRegistry.launchOnMain(
                        JobRegistry.launchIoJob { FilePickCoroutine(fragment, data)() },
                        { ReloadAllAction(fragment)(Unit) }
                    )
                }
            }
        }

        /**
         * Camera result: no intent data is read, because the capture goes to the path stored in
         * fileLazy when the camera was launched from grantedPermissions. CameraResultContinuation
         * runs in the IO job, and MessagesRefreshAction is the main-thread callback.
         */
        fun onCameraResult(fragment: ContentFragment, resultActivity: ActivityResult) {
            if (resultActivity.resultCode == Activity.RESULT_OK) {
                JobRegistry.launchOnMain(
                    JobRegistry.launchIoJob { CameraResultContinuation(fragment).invokeSuspend() },
                    { MessagesRefreshAction(
                        fragment
                    )(Unit) }
                )
            }
        }

        /**
         * Fills the slash-command popup with the commands that match the typed keyword. Nothing
         * happens when isSkipCommandView says to skip or when no command is being typed
         * (commandKeyword is null). Entries with a null or blank command string are dropped and
         * the rest are sorted and tagged with the keyword. The popup is then dismissed when none
         * remain, or placed above the text selection otherwise.
         */
        fun updateChatCommands(
            isSkipCommandView: () -> Boolean,
            fragment: ContentFragment,
            list: List<UserActionCommand>
        ) {
            if (isSkipCommandView() || fragment.commandKeyword.value == null) {
                return
            }

            val filtered = mutableListOf<UserActionCommand>()
            for (item in list) {
                val command = item.command?.command
                if (command == null || command.isBlank()) {
                    continue
                }
                filtered.add(item)
            }

            // sortedWith is stable, so sorting by name and then by command orders by command, with
            // name breaking ties. Traced as (command, name): (b, a), (a, z), (a, c) ends as (a,
            // c), (a, z), (b, a). The map changes the original items, setting their keyword in
            // place.
            filtered.sortedWith(compareBy { it.command?.name })
                .sortedWith(compareBy { it.command?.command })
                .map { it.apply { this.keyword = fragment.commandKeyword.value } }
                .let { commands ->
                    fragment.chatCommandAdapter.submitList(commands)
                    if (commands.isEmpty()) {
                        fragment.commandPopup.dismiss()
                    } else {
                        // The popup height is 32 dp plus a size from
                        // UiHelper.calculateThumbnailSize for the per-type count of the full list
                        // passed in, before filtering.
                        val height = 32.dpToPx().toInt() + UiHelper.calculateThumbnailSize(
                            fragment.requireContext(),
                            fragment.chatCommandAdapter.countByType(list)
                        )

                        // Looks up R.id.editor and asks it for the selection's screen Y;
                        // PopupOffsetLambda receives that value together with the computed height.
                        // With no such editor in the view, the popup is not placed.
                        fragment.view?.findViewById<QuillEditor>(R.id.editor)
                            ?.getSelectionScreenY(PopupOffsetLambda(height, fragment))
                    }
                }
        }

        /**
         * Scrolls to the end of the list when a scroll moves more vertically than horizontally,
         * nothing is being edited and more items remain. The target is itemCount - 1, or itemCount
         * for approvals: with 20 rows a normal screen scrolls to index 19 and an approval screen
         * to 20. A missing adapter counts as 0 rows.
         */
        fun onScrollLoadMore(fragment: ContentFragment, dx: Int, dy: Int) {
            if (dx < dy && !fragment.isLoading && !fragment.isRefreshing) {
                if (fragment.hasMoreItems) {
                    val adapterItemCount =
                        fragment.requireView().findViewById<RecyclerView>(R.id.item_list).adapter?.itemCount
                            ?: 0
                    (adapterItemCount - if (fragment.args.callFrom != "approval") 1 else 0).let {
                        fragment.scrollToItem(it)
                    }
                }
            }
        }

        /**
         * Cập nhật hiển thị các nút của editor theo trạng thái nhập liệu
         */
        fun updateEditorTools(fragment: ContentFragment) {
            // Called from the global layout listener, which can fire while the fragment is being
            // removed; the isAdded check keeps the view lookups from running then.
            if (fragment.isAdded) {
                val focused = fragment.quillEditor?.isImeVisible == true || fragment.mentionLayout?.hasFocus() == true // Editor hoặc layout đang được focus
                // Attachments alone count as content even when the editor is unfocused. Traced:
                // focused while not editing shows the tools and hides both editorMoreActionBtnLay
                // and the edit group. Unfocused with no attachments shows editorMoreActionBtnLay.
                // Focused while editing shows the edit group.
                val hasContent = focused || fragment.attachments.isNotEmpty()
                fragment.updateToolVisibility(hasContent)

                fragment.editorMoreActionBtnLay.isVisible = !hasContent && !fragment.isLoading && !fragment.isRefreshing
                fragment.editGroup.isVisible = hasContent && (fragment.isLoading || fragment.isRefreshing)
            }
        }
        /**
         * Cuộn đến comment khởi tạo
         */
        fun scrollToCurrentComment(fragment: ContentFragment){
            // Scrolls to the comment named by args.targetID. An empty id, or an id not in the
            // list, does nothing; a found index is shifted by one before scrolling, after a 500 ms
            // delay.
            val commentId = fragment.currentChatId
            if(commentId.isNotEmpty()){
                val firstIndex = fragment.commentAdapter.currentList
                    ?.indexOfFirst { it.comment.cmtID == commentId } ?: -1
                if(firstIndex >= 0) fragment.scrollToItem(firstIndex + 1, 500L)
            }
        }
        /**
         * Chạy thông báo khi danh sách file bị chặn không rỗng
         */
        fun checkAttachmentSizes(fragment: ContentFragment) {
            when {
                // With no blocked names, nothing is shown. Otherwise AlertFileSizeCoroutine runs
                // as an IO job, and its result, cast to Company?, goes to CompanyPlanDialogAction
                // on the main thread.
                fragment.blockedFileNames.isEmpty() -> return
                else -> JobRegistry.launchOnMain(JobRegistry.launchIoJob { AlertFileSizeCoroutine(fragment)() }) { CompanyPlanDialogAction(fragment)(it as Company?) }
            }
        }
        /**
         * Kiểm tra người dùng đã tham gia channel hay chưa
         */
        fun checkJoinedChannel(fragment: ContentFragment, workspaceId: String, chatId:String, type: String, onSuccess: () -> Unit){
            // Only workspaceId and type reach the view model; chatId and onSuccess are held by
            // ResultStateHandler, which receives the result.
            fragment.joinedChannelViewModel.getIsJoinChannel(workspaceId, type, ResultStateHandler(onSuccess, fragment, chatId, type))
        }
        /**
         * Mở các asset của chat
         */
        fun openChatAssets(fragment: ContentFragment, chat: UserChat){
            val assets = mutableListOf<Asset?>() // Tạo danh sách asset để hiển thị
            // The assets are changed in place: each id not already starting with "converted:"
            // becomes "converted:<msgID>_<id>", so message m1 with asset a9 yields
            // "converted:m1_a9". The prefix check keeps repeated opens from adding the prefix
            // twice.
            val mediaAssets = (chat.chatAssets ?: emptyList()).map { asset ->
                asset.apply {
                    if(!this.assetID.startsWith("converted:")) // Thêm converted nếu ko tồn tại
                        this.assetID = "converted:${chat.msgID}_${this.assetID}"
                }
            }
            assets.addAll(mediaAssets.toList()) // Thêm các hình ảnh
            // The chat's own asset gets the same prefix so that indexOf can find it in the
            // prefixed list. If it is null or not found, the viewer starts at 0.
            val chatAsset = chat.toChat().asset?.also { asset ->
                if(!asset.assetID.startsWith("converted:")) // Thêm converted nếu ko tồn tại
                    asset.assetID = "converted:${chat.msgID}_${asset.assetID}"
            }
            val currentIndex = maxOf(0, assets.indexOf(chatAsset)) // Tránh vị trí -1 khi không tìm thấy asset
            // Opens through the app's current activity and passes only the non-null assets.
            SwitApplication.appContextHelper.currentActivity.openFile(
                list = assets.filterNotNull(),
                position = currentIndex,
                callFrom = "chat",
                wsID = chat.wsID
            )
        }
    }

    /**
     * Scrolls after a delay without making the caller wait. The coroutine runs in a new Main scope
     * not tied to the lifecycle, and scrollToPosition looks the list up again when the delay ends,
     * so a view destroyed in the meantime just ends the call.
     */
    internal fun scrollToItem(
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

    internal fun openWorkspaceChat(wsID: String, wsDomain: String, chID: String, onSelected: () -> Unit) {
        // The workspace is selected as a CHANNEL view flow first. onSelected runs in its callback,
        // switched to Main, so navigation happens only after the selection.
        viewFlowViewModel.selectWorkspaceByType(Const.VIEW_FLOW_TYPE.CHANNEL, wsID, wsDomain) { withContext(Dispatchers.Main) { onSelected() } }
    }

    internal fun showAttachmentLimitAlert(onConfirm: () -> Unit) {
        // Posted to the activity's UI thread because callers run in IO jobs; a detached fragment
        // has no activity, so no alert shows. onConfirm runs only from the positive button.
        activity?.runOnUiThread {
            AlertDialogBuilder(requireContext()).apply {
                setTitle(R.string.error_limit_attachment)
                setMessage(R.string.error_attachment_limit)
                setPositiveButton(R.string.ok) { onConfirm() }
            }.show()
        }
    }

    private fun scrollToPosition(position: Int, highlight: Boolean, scrollAfterDelay: Boolean) {
        // Reads rvContent, and the call ends when there is no view. smoothScrollToPosition
        // animates while scrollToPosition jumps; highlight rebinds that row so its binding can
        // redraw.
        val list = view?.findViewById<RecyclerView>(R.id.rvContent) ?: return
        if (scrollAfterDelay) list.smoothScrollToPosition(position) else list.scrollToPosition(position)
        if (highlight) list.adapter?.notifyItemChanged(position)
    }

    override fun onAssetClick(assets: Array<String>, assetID: String) {
        // Starts the viewer at the index of assetID in assets, or at 0 when it is missing, and
        // passes the ids as idList with an empty asset list.
        SwitApplication.appContextHelper.currentActivity.openFile(emptyList(), maxOf(0, assets.indexOf(assetID)), wsID = args.wsID, idList = assets.toList())
    }

    /**
     * Callers pass the asset's parentID as imageMsg and the workspace id as text, so text becomes
     * wsID and imageMsg becomes targetID. Only Asset entries are kept from the list, and callFrom
     * is approvalCmt on approval screens and cmt otherwise.
     */
    private fun openFile(commentsWithFiles: List<Any?>, position: Int, imageMsg: String, text: String) {
        val context = SwitApplication.appContextHelper.currentActivity
        val isChannel = args.isChannel
        context.openFile(list = commentsWithFiles.filterIsInstance<Asset>(), position = position,
            callFrom = if (args.callFrom == "approval") {
                "approvalCmt"
            } else "cmt", wsID = text, targetID = imageMsg)
    }

    /**
     * Toggles the visibility of the edit panel and adjusts UI elements accordingly.
     */
    internal fun toggleEditPanel(
        isEnabled: Boolean,
        actionView: View? = null,
        deleteAll: Boolean = false
    ) {
        // Toggles comment edit mode. If editPanel is already showing, this call only hides the
        // keyboard.
        val editPanel: ConstraintLayout? = view?.findViewById(R.id.editPanel)
        if (editPanel?.isVisible == true) {
            hideKeyBoard()
        } else {
            // The tapped row gets the selected background and the previously active row goes back
            // to the selectable one, so at most one row is highlighted.
            actionView?.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.selected_item))
            activeActionView?.let {
                UiHelper.setSelectableBackground(it)
            }
            activeActionView = actionView
            // isEditMode is the same property as isLoading, so this sets the flag that
            // refreshSendEnabled, isEnableBack, updateEditorTools and onCommandTyping read for
            // comment edits.
            isEditMode = isEnabled

            val moreAction = view?.findViewById<View>(R.id.moreActionBtn) as ImageView
            moreAction.visibility = if (isEnabled) View.GONE else View.VISIBLE

            val moreActionDivider: View? = view?.findViewById(R.id.chatMoreActionDivider)
            val moreActDivider: View = moreActionDivider as View
            moreActDivider.visibility = if (moreAction.visibility == View.GONE) View.GONE else View.VISIBLE

            val editGroup = view?.findViewById<View>(R.id.editGroup) as Group
            editGroup.visibility = if (isEnabled) View.VISIBLE else View.GONE

            val btSaveUpdate = view?.findViewById<View>(R.id.editBtn) as ImageButton
            // Disabled until refreshSendEnabled finds the text changed from editingComment.
            btSaveUpdate.isEnabled = false
            btSaveUpdate.context?.let { context ->
                btSaveUpdate.imageTintList = colorStateListOf(context, R.color.disable_controller)
            }
            updateToolVisibility(true)

            if (isEnabled) {
                // queryText is shared with the command switchMap in initView, which also
                // overwrites it whenever the command keyword changes.
                queryText = editingComment?.getRichText() ?: ""
                val quillEditor: QuillEditor? = view?.findViewById(R.id.quillEditor)
                quillEditor?.setRich(queryText)
                val qlEditor: QuillEditor? = view?.findViewById(R.id.quillEditor)
                qlEditor?.requestFocus()
                scheduleEmptyKeyboard()
            } else {
                // deleteAll wipes the editor text when leaving edit mode; without it the text
                // stays in the editor.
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
                // Clearing editingComment ends the highlight that onViewHolderBind gives the
                // edited comment, at that row's next bind.
                editingComment = null
            }
        }
    }

    /**
     * Koin view models: viewModel() instances belong to this fragment, while the sharedViewModel()
     * ones belong to the host activity and are shared with its other fragments.
     */
    internal val ideaViewModel by viewModel<IdeaViewModel>()
    internal val userCommandViewModel by viewModel<UserCommandViewModel>()
    internal val commentViewModel by viewModel<CommentViewModel>()
    internal val viewFlowViewModel by viewModel<ViewFlowViewModel>()
    internal val userViewModel by viewModel<UserViewModel>()
    internal val userChangeViewModel by sharedViewModel<AccountUserViewModel>()
    internal val chatViewModel by viewModel<ChatViewModel>()

    internal val companyViewModel by viewModel<CompanyViewModel>()
    internal val emojiViewModel by sharedViewModel<EmojiViewModel>()
    internal val workspaceViewModel by sharedViewModel<WorkspaceViewModel>()
    internal val joinedProjectViewModel by sharedViewModel<JoinedProjectViewModel>()
    private val valviDexListViewModel by sharedViewModel<ValviDexListViewModel>()
    internal val taskDetailViewModel by sharedViewModel<TaskDetailViewModel>()
    /**
     * Navigation arguments; most routing, socket payloads and adapter choices below depend on
     * isComment, isChannel, callFrom and viewFlowType.
     */
    internal val args: ContentFragmentArgs by navArgs()
    /**
     * The adapters are created on first use, which reads the navigation arguments at that moment.
     */
    internal val chatAdapter by lazy { ChatAdapter(this, args.viewFlowType, args.wsID) }
    internal val ideaAdapter by lazy { IdeaAdapter(this) }
    internal val commentAdapter by lazy { CommentAdapter(this, args.viewFlowType,
        args.callFrom, args.isChannel, args.wsID) }
    private val emojiAdapter by lazy { EmojiAdapter(this) }
    /**
     * Shows the attachments picked for the next comment; initView attaches it to mention_rv and
     * submits the attachments list itself.
     */
    private val mentionAdapter by lazy { AttachmentAdapter(this) }

    /**
     * Attachments for the next comment. addUri appends to it from IO jobs, while the main thread
     * reads it and removes from it.
     */
    @Volatile
    internal var attachments = ArrayList<CommentAttachment>()
    /**
     * Names of files rejected by the per-file limit or the storage check, with brackets, commas
     * and hyphens removed; checkAttachmentSizes shows an alert only when this list is not empty.
     */
    internal val blockedFileNames = ArrayList<String>()
    /**
     * Cache copies accepted so far. Each new file is checked together with these, and removing an
     * attachment removes its file here by matching uri.
     */
    internal var selectedFiles = ArrayList<File>()

    /**
     * Authority of one document provider. Attachments from it are flagged when they are created,
     * and processPickedUris limits how they mix with other files.
     */
    internal val contentKey = "com.google.android.apps.docs.storage"
    /**
     * The slash command being typed, or null when none is. onCommandTyping sets it outside edit
     * modes, onCommandEnd clears it, and the switchMap in initView queries the command list again
     * on every change.
     */
    private var commandKeyword = MutableLiveData<String?>(null)
    private var sourceText: String = ""
    private var currentChatId = ""
    /**
     * Member ids of the current channel, refreshed by the channel observer and passed with every
     * mention keyword update.
     */
    private var channelMembers = emptyList<String>()

    private var queryText = ""
    /**
     * Rich text of the chat message loaded by setEditMode; reset to empty on leaving edit mode.
     */
    private var currentRichText = ""

    private var isEnabled = true

    /**
     * Built on first access. The slash-command adapter is attached only if chatCommandAdapter is
     * already set, so the first access must come after initView assigns it; initView assigns the
     * adapter before handing this popup to the editor.
     */
    internal val commandPopup: PopupWindow by lazy {
        val view = layoutInflater.inflate(R.layout.text_mention_slash_list, null)
            view.findViewById<RecyclerView?>(R.id.rvMentionSlash)?.apply {
                if (this@ContentFragment::chatCommandAdapter.isInitialized) {
                    adapter = chatCommandAdapter
                }
                // No item animator, so list updates while typing apply without animation.
                itemAnimator = null
                setHasFixedSize(false)
            }
        PopupWindow(view, ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Added to contentRecycler in initView and removed in onDestroyView; one instance is kept so
     * that the removal matches the addition.
     */
    internal val layoutChangeListener = LayoutChangeHideKeyboardListener(this)

    /**
     * Loads older comments once the list is at its top, where canScrollVertically(-1) is false. It
     * requires isFirstLoad to be false and more items to exist, and it uses the first current
     * comment, or null, as the anchor for loadRemote. Nothing loads while objMutableLiveData has
     * no value.
     */
    internal val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (!recyclerView.canScrollVertically(-1) && !isFirstLoad) {
                if (hasMoreItems)
                    commentViewModel.objMutableLiveData.value?.let { commentViewModel.loadRemote(it, commentAdapter.currentList.firstOrNull()) }
            }
        }
    }


    /**
     * One receiver for the "MESSAGE" action, created once; the receivers property hands out a
     * fresh copy of this list each time it is read.
     */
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

    /**
     * registerForActivityResult must be called before the fragment is created, so every launcher
     * is registered as a field. This one forwards only RESULT_OK results, and onFilePickerResult
     * checks the code again.
     */
    private val fileLauncher = registerForActivityResult(StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            onFilePickerResult(this, result)
        }
    }

    /**
     * Gallery picker launcher, started from grantedPermissions; only RESULT_OK results reach
     * onGalleryResult.
     */
    internal val pickerLauncher =
        registerForActivityResult(StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                onGalleryResult(this, result)
            }
        }

    /**
     * Forwards every result; onCameraResult checks for RESULT_OK itself.
     */
    private val cameraLauncher =
        registerForActivityResult(StartActivityForResult()) { result ->
            onCameraResult(this, result)
        }

    /**
     * Used by grantedPermissions to start UserCommandActivity with FLAG_ACTIVITY_SINGLE_TOP.
     */
    internal val editLauncher = registerForActivityResult(StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
        }
    }

    /**
     * Wires reaction rows: the add-reaction button opens the emoji sheet, a tap on a reaction runs
     * ReactionClickCoroutine, and a long press lists who reacted. The item is cast by holder type,
     * so an add-reaction holder must be given an AddReaction and a reaction holder an Emoji, or
     * the cast throws.
     */
    internal val fragmentListener = object : ViewHolderBindListener {
        override fun onViewHolderBind(holder: BindingViewHolder<out ViewDataBinding>,
            item: Any) {

            when(holder) {
                is ReactionAdapter.AddReactionViewHolder -> {
                    val reaction = item as AddReaction
                    holder.itemView.findViewById<View>(R.id.container).bindClick {
                        EmojiSheetCoroutine(this@ContentFragment, reaction)()
                    }
                }
                is ReactionAdapter.ReactionItemViewHolder -> {
                    val emoji = item as Emoji
                    val container = holder.itemView.findViewById<LinearLayout>(R.id.container)
                    container.bindClick { ReactionClickCoroutine(this@ContentFragment, emoji)() }
                    container.bindLongClick { lifecycleScope.launch { ReactionUserListCoroutine(this@ContentFragment, emoji, container)() } }
                }
            }
        }
    }

    /**
     * Binds the same way as fragmentListener, as a separate instance.
     */
    internal val emojiBindListener = object : ViewHolderBindListener {
        override fun onViewHolderBind(
            holder: BindingViewHolder<out ViewDataBinding>,
            item: Any
        ) {
            when (holder) {
                is ReactionAdapter.AddReactionViewHolder -> {
                    val reaction = item as AddReaction
                    holder.itemView.findViewById<View>(R.id.container).bindClick {
                        EmojiSheetCoroutine(this@ContentFragment, reaction)()
                    }
                }

                is ReactionAdapter.ReactionItemViewHolder -> {
                    val emoji = item as Emoji
                    val container = holder.itemView.findViewById<LinearLayout>(R.id.container)
                    container.bindClick { ReactionClickCoroutine(this@ContentFragment, emoji)() }
                    container.bindLongClick { lifecycleScope.launch { ReactionUserListCoroutine(this@ContentFragment, emoji, container)() } }
                }
            }
        }
    }

    private var layoutId: Int? = R.layout.fragment_content
    /**
     * Assigned in initView; reading it earlier throws, which is why commandPopup checks
     * isInitialized.
     */
    internal lateinit var chatCommandAdapter: MentionAdapter
    /**
     * Last panel state this fragment set; updated whenever this fragment collapses the editor
     * panel.
     */
    private var panelState: SheetState? = null
    private var isSize = false
    private var isTasks = 0L
    private var currentPosition = 0
    // The comment edit mode under its other name: isLoading is what the send, back and editor checks read
    internal var isEditMode by this::isLoading
    private var isLastPage = false
    private var activeActionView: View? = null
    /**
     * The comment being edited, or null. refreshSendEnabled compares against its rich text and
     * assets, and its row is drawn highlighted while it is set.
     */
    internal var editingComment: Comment? = null
    /**
     * Gates both scroll-based loaders; while it is false, no further items are requested.
     */
    internal var hasMoreItems = false
    private var menu: Menu? = null
    private var ideaDetail: UserIdea? = null
    private var userChatInfo: UserChat? = null
    private var isFirstLoad = false
    var viewFlowEntity: ViewFlowEntity? = null
    /**
     * Pending delayed keyboard update; scheduleEmptyKeyboard cancels it before starting a new one.
     */
    private var loadJob: Job? = null
    /**
     * Flipped by the style and fold buttons, not by the system keyboard. When true, the style box
     * and fold button show, and the tool box and more-actions button are hidden.
     */
    private var isKeyboardVisible = false
    /**
     * Fragment-wide: once any idea's show-more button is tapped, every idea row bound after that
     * shows all its assets.
     */
    private var isInitialized = false

    override fun onUserCommandClick(command: UserActionCommand, actionID: String) = sendUserCommand(command, actionID)

    /**
     * Runs a user command in the current chat view flow; with no view flow data the call does
     * nothing. The request context carries the view flow's workspace and channel ids, and the app
     * id comes from the command's action. The locale string and dark mode go with the request, and
     * the command result is handed to BuilderUtil.action with the same context and app.
     */
    private fun sendUserCommand(event: UserActionCommand, actionID: String) {
        val viewFlow = viewFlowViewModel.getChatViewFlowData(true).value
        if (viewFlow != null) {
            val appID = event.action?.appsID ?: ""
            val actionName = event.action?.name ?: ""
            val callbackID = event.command?.callbackID
            val reqContext = UserActionReqContext(viewFlow.wsID, viewFlow.chID)
            //Initiate post action
            val context = requireContext()
            userCommandViewModel.postAction(
                appID, callbackID, getString(R.string.locale),
                reqContext, actionID, null, UiHelper.isDarkMode(context),
                command = event.command?.command ?: ""
            ) { cmdResult ->
                BuilderUtil.action(requireContext(), reqContext, cmdResult, appID, actionName)
            }
        }
    }

    /**
     * Sends a comment on args.msgID. The target type is approvalCmt on approval screens, chat for
     * comments on a chat message and idea otherwise. postValue lets the callback run off the main
     * thread, and isSendComment receives true only for ResultState.OnSuccess.
     */
    internal fun sendComment(text: String, richText: String, ids: List<String>) {
        commentViewModel.sendComment(
            text, richText, args.msgID, ids,
            if (args.callFrom == "approval") "approvalCmt" else if (args.isComment) "chat" else "idea"
        ) {
            commentViewModel.isSendComment.postValue(it is ResultState.OnSuccess)
        }
    }


    internal var entityId = 0L
    /**
     * The chat message at the head of the list, set from the first item of commentObserver;
     * setEditMode and refreshSendEnabled read its rich text and assets.
     */
    internal var userChat: UserChat? = null

    /**
     * Set in addUri when a file exceeds the per-file limit.
     */
    internal var fileSizeExceeded = false

    // Cancels a pending run, then applies the empty keyboard state after a short delay.
    private fun scheduleEmptyKeyboard() {
        // Only the latest request takes effect: two calls 100 ms apart cancel the first job, and a
        // single update runs 150 ms after the second call.
        val isWorkerActive = loadJob?.isActive
        if (isWorkerActive== true) loadJob?.cancel()
        
        loadJob = CoroutineScope(Dispatchers.IO).launch {
            delay(150)
                
            // The delay runs on IO, and the view update is switched back to Main.
            withContext(Dispatchers.Main) {
            updateEmptyKeyboard()   
            }
        }
    }

    /**
     * true shows the edit placeholder and false the channel input placeholder; the call does
     * nothing when there is no editor.
     */
    private fun setEditorHint(isEdit:Boolean){
        quillEditor?.let {
            val hintText = if(isEdit){
                getString(R.string.chat_hint_placeholder_text2)
            }else{
                getString(R.string.discuss_channel_input_placeholder)
            }
            it.setHint(hintText)
        }
        
    }
    private var optionsMenu: Menu? = null
    var userIdea: UserIdea? = null
    private var layoutResId: Int? = R.layout.fragment_channel_content
    internal var isLoading = false
    internal var isRefreshing = false

    /**
     * Shows the filled icon in the reply colour for a bookmarked idea, and the outline icon in
     * blue otherwise. Before the menu exists, optionsMenu is null and nothing changes;
     * onCreateOptionsMenu applies the icon again once the menu is created.
     */
    private fun updateBookmarkIcon(idea: UserIdea) {
        optionsMenu?.findItem(R.id.contentBookmark)?.let { bookmarkItem ->
            bookmarkItem.icon = context?.getDrawable(
                if (idea.idea.isBookmark) R.drawable.ic_bookmark_blue_filled else R.drawable.ic_bookmark_blue
            )
  
            context?.let {
                UiHelper.tintMenuIcon(
                    it, bookmarkItem,
                    if (idea.idea.isBookmark) R.color.colorReply2 else R.color.blue14
                )
            }
        }
    }

    /**
     * Re-evaluates the action buttons from the editor's rich text, then re-measures the editor
     * panel. Comment edit mode (isLoading) and chat edit mode (isRefreshing) drive editBtn;
     * otherwise the draft is saved and sendBtn is driven.
     */
    private fun refreshSendEnabled() {
        quillEditor?.getRichText { source ->
            context?.let { context ->
                val plainText = richTextToPlainText(context, source, false)
                if (isLoading) {

                    // Enabled only when there is text or the comment has assets, the rich text
                    // differs from the stored one, and the plain text fits
                    // Const.MAX_LENGTH_EDITOR. Traced: editing "hi" with no assets and deleting
                    // everything disables it, typing "hi!" enables it, and restoring exactly "hi"
                    // disables it again.
                    editBtn?.isEnabled =
                            if (plainText.isEmpty() && (editingComment?.cmtAssets.isNullOrEmpty())) {
                                false
                            } else  !QuillUtil.compareRichObjects(
                                editingComment?.getRichText(),
                                source
                            ) && plainText.length <= Const.MAX_LENGTH_EDITOR
                    
                    if (editBtn?.context != null) {
                        editBtn.imageTintList =
                            colorStateListOf(editBtn.context, if (!editBtn.isEnabled) R.color.grey14 else R.color.blue15)
                    }
                } else if (isRefreshing) {
                    // Same rule as for comment editing, compared against the chat message's rich
                    // text and chat assets.
                    editBtn?.isEnabled =
                            if (plainText.isEmpty() && (userChat?.chatAssets.isNullOrEmpty())) {
                                false
                            } else  !QuillUtil.compareRichObjects(
                                userChat?.richText,
                                source
                            ) && plainText.length <= Const.MAX_LENGTH_EDITOR
                    
                    if (editBtn?.context != null) {
                        editBtn.imageTintList =
                            colorStateListOf(
                                editBtn.context,
                                if (!editBtn.isEnabled) R.color.grey14 else R.color.blue15
                            )
                    }
                } else {
                    // The draft is saved under a key per message, and an empty text stores null.
                    // initView restores a non-empty draft from this key the next time the screen
                    // opens.
                    Pref.putString(
                        SharedConst.getSharedKeyCommentInput(args.msgID),
                        if (plainText.isEmpty()) null else source
                    )

                    // Attachments alone enable sending, but text longer than
                    // Const.MAX_LENGTH_EDITOR disables it even when there are attachments.
                    sendBtn?.isEnabled =
                            (plainText.isNotEmpty() || !attachments.isNullOrEmpty()) && plainText.length <= Const.MAX_LENGTH_EDITOR
                }
            }
        }

        quillEditor?.let { editor ->
            // Recalculate panel height for editor content changes
            val editorSlidingPanel = viewGroupEditor ?: return
            // The panel height is recomputed on every text change, with a flag telling whether the
            // drag handle is hidden.
            editor.refreshPanelHeight(editorSlidingPanel, dragHandle.visibility == View.GONE)
        }
    }

    /**
     * Sets the editor toolbar for one state. isNotChatEnabled true shows the extra buttons, the
     * drag handle and, outside edit modes, the send button, and hides editorMoreActionBtnLay;
     * false does the reverse. isKeyboardVisible then chooses between the style box and the tool
     * box.
     */
    private fun updateToolVisibility(isNotChatEnabled: Boolean) {
        additionalBtnLay.visibility = if (isNotChatEnabled) View.VISIBLE else View.GONE
        cmtToolBox.visibility = if(isKeyboardVisible) View.GONE else View.VISIBLE
        cmtStyleBox.visibility = if(isKeyboardVisible) View.VISIBLE else View.GONE

        foldStyleBtn.visibility = if(isKeyboardVisible) View.VISIBLE else View.GONE

        // More-actions shows only while a new comment is being composed with the style box closed.
        moreActionBtn.visibility = if(!isLoading && !isRefreshing && !isKeyboardVisible) View.VISIBLE else View.GONE
        chatMoreActionDivider.visibility =
            if (moreActionBtn.visibility == View.GONE) View.GONE else View.VISIBLE
        editorMoreActionBtnLay.visibility = if (!isNotChatEnabled) View.VISIBLE else View.GONE
        sendBtn.visibility =
            if (isNotChatEnabled && !isLoading && !isRefreshing) View.VISIBLE else View.GONE

        dragHandle.visibility = if (isNotChatEnabled) View.VISIBLE else View.GONE
        
        // Both click handlers are set again on every call and capture this call's argument; each
        // tap flips isKeyboardVisible and runs this method again with that argument. Traced: after
        // a call with true, a tap shows cmtStyleBox and the fold button and hides cmtToolBox and
        // more-actions.
        addStyleBtn.onViewClick {
            isKeyboardVisible = !isKeyboardVisible
            updateToolVisibility(isNotChatEnabled)
            quillEditor.setIndentButtons(styleIndentUpBtn, styleIndentDownBtn, isVisible = isKeyboardVisible)
        }
        
        foldStyleBtn.onViewClick {
            isKeyboardVisible = !isKeyboardVisible
            updateToolVisibility(isNotChatEnabled)
            quillEditor.setIndentButtons(styleIndentUpBtn, styleIndentDownBtn, isVisible = isKeyboardVisible)
        }
    }

    /**
     * Values from the last FileUtils.checkUploadFile call in addUri.
     */
    internal var hasStorageSize = 0L
    /**
     * Path for the camera capture, stored by the callback passed to showCaptureChooser.
     */
    internal var fileLazy = ""
    internal var limitSize = 0
    private val commentViewModelLazy by lazy { EmojiViewModelProvider(this) }

    private val viewModel by lazy { ViewFlowViewModelProvider(this) }

    private val commentVM by lazy { CommentViewModelProvider(this) }

    /**
     * Copies one picked document into the cache directory and sorts it. The first cursor row gives
     * the display name, the stream is copied to the cache file of that name, and the new file is
     * checked together with all earlier selected files. A file within the per-file limit that
     * passes the storage check joins selectedFiles and attachments; any other file goes to
     * blockedFileNames. A null cursor does nothing.
     */
    private suspend fun addUri(
        attachments: ArrayList<CommentAttachment>,
        cursor: Cursor?,
        uri: Uri
    ) {
        cursor?.use { cursor ->
            val count = cursor.count
            // An empty result ends the call; returning from inside use still closes the cursor.
            if (count <= 0) return

            try {
                cursor.moveToFirst()
                val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                val cacheDir = requireContext().cacheDir
                // Only the last segment of the provider's name is used, so the copy stays in the cache directory
                val filePath = "${cacheDir.canonicalPath}/${cursor.getString(nameIndex)?.let { File(it).name }}"

                // If the provider returns no stream, !! throws, and the catch below handles that
                // like any other failure.
                val inputStream = requireContext().contentResolver.openInputStream(uri)!!
                // FileOutputStream truncates an existing file, so a second pick with the same name
                // overwrites the earlier copy.
                inputStream.use { input -> FileOutputStream(File(filePath)).use { input.copyTo(it) } }

                val file = File(filePath)
                // The new file is placed first, followed by every earlier selected file, so the
                // storage check sees the combined selection.
                val filesToCheck = arrayListOf<File>(file)
                filesToCheck.addAll(selectedFiles)

                val checkUploadFile = FileUtils.checkUploadFile(filesToCheck)
                hasStorageSize = checkUploadFile.hasStorageSize
                limitSize = checkUploadFile.limitSize

                // Per-file size is checked before storage. A file that is too large sets
                // fileSizeExceeded and is blocked; a file within the size limit that fails
                // storageCheck is blocked without setting the flag.
                if (FileUtils.isWithinLimit(file.length(), limitSize)) {
                    if (checkUploadFile.storageCheck) {
                        selectedFiles.add(file)
                        // The attachment points to the cache copy, not the provider's uri; the
                        // flag records whether the file came from the contentKey authority.
                        attachments.add(CommentAttachment(Uri.fromFile(file), uri.authority == contentKey))
                    } else {
                        // The regex removes brackets, commas and hyphens, so "a-b[1],c.pdf" is
                        // listed as "ab1c.pdf".
                        blockedFileNames.add(
                            Regex("""\[|\]|,|-""").replace(
                                file.name,
                                ""
                            )
                        )
                    }
                } else {
                    fileSizeExceeded = true
                    blockedFileNames.add(
                        Regex("""\[|\]|,|-""").replace(
                            file.name,
                            ""
                        )
                    )
                }

            } catch (e: Exception) {
                // addUri runs in IO jobs started by the picker handlers, so the error dialog is
                // shown on Main.
                withContext(Dispatchers.Main) {
                    AddUriErrorCoroutine(this@ContentFragment)()
                }
            }
        }
    }

    /**
     * Confirmation shown from isEnableBack when leaving comment edit mode while the send button is
     * enabled. The negative button only closes it; the positive one runs ContentRightButtonAction.
     */
    internal fun showAttachOptionsDialog() {
        AlertDialogBuilder(requireContext()).apply {
            setTitle(2132018635)
            setMessage(2132018634)
            multiButton {
                negativeButton(2132018966)
                positiveButton(
                    2132018632,
                    2) { v -> ContentRightButtonAction(this@ContentFragment)(this, v) }
            }
        }.show()
    }

    /**
     * Same dialog, used when leaving chat message edit mode; the positive button runs
     * ContentResetAction instead.
     */
    internal fun showAttachSourceDialog() {
        AlertDialogBuilder(requireContext()).apply {
            setTitle(2132018635)
            setMessage(2132018634)
            multiButton {
                negativeButton(2132018966)
                positiveButton(
                    2132018632,
                    2) { v -> ContentResetAction(this@ContentFragment)(this, v) }
            }
        }.show()
    }
    private var isRestored = false

    /** Xử lý nút back, trả về true nếu cho phép thoát */
    fun isEnableBack(): Boolean {
        return when{
            commandPopup.isShowing -> { // Đóng popup nếu đang hiển thị
            commandPopup.dismiss()
            false
        }
            viewGroupEditor.panelState == SheetState.EXPANDED -> { // Thu gọn panel của editor nếu đang mở rộng
            viewGroupEditor.panelState = SheetState.COLLAPSED
            false
        }
            isLoading -> {
                when {
                    // With buttonSend enabled, the user is asked first. Otherwise the editor is
                    // cleared and the back press is dispatched again after 100 ms, once the
                    // fragment is started.
                    buttonSend.isEnabled -> showAttachOptionsDialog()
                else -> {
                    quillEditor.clear(false) // Xoá nội dung editor
                    launchDelayed(100L) { // Quay lại sau 100ms
                        this@ContentFragment.whenStarted {
                            requireActivity().onBackPressedDispatcher.onBackPressed()
                        }
                    }
                }
            }
            false
        }
            isRefreshing ->{
            when {
                // Same handling for chat edit mode, with the other confirmation dialog.
                buttonSend.isEnabled -> showAttachSourceDialog()
                else -> {
                    quillEditor.clear(false) // Xoá nội dung editor
                    launchDelayed(100L) { // Quay lại sau 100ms
                        this@ContentFragment.whenStarted {
                            requireActivity().onBackPressedDispatcher.onBackPressed()
                        }
                    }
                }
            }
                false
            }
            else -> true
        }
    }
    /** Danh sách menu theo loại nội dung */
    override val choices: Array<Int> get() {
        // Menu resource ids for the options menu: one for comments on a chat message, two for
        // ideas.
        return when (args.isComment) {
            true -> arrayOf(2131689511)
            else -> arrayOf(2131689493, 2131689513)
        }
    }
    /** Callback khi chọn một lệnh người dùng */
    fun onUserActionCommandClick(item: UserActionCommand, message: String?) {
        // Lệnh từ context menu được gửi trực tiếp
        if (message in arrayOf("user_commands.context_menus:message", "user_commands.context_menus:message_comment")){
            sendUserCommand(item, message.orEmpty())
            return
        }
        when(item.command?.hint.isNullOrEmpty()) {
            true -> { // Lệnh ko có tham số
                attachments.clear()
                // attachments was cleared in place, so setting the adapter again and submitting
                // the list makes it show empty.
                mentionContainer.adapter = mentionAdapter // Gán lại dataset
                mentionAdapter.submitList(attachments)
                quillEditor.clear()
                sendUserCommand(item, message.orEmpty())
            }
            else -> {
                // Rebuilds the editor text as "/" plus the command, followed by the text typed
                // after the keyword: the first keyword length + 1 characters are dropped, so a
                // 3-character keyword drops 4. With no keyword, the whole text is appended.
                val parts = arrayListOf("/${item.command?.command ?: ""}")
                val text = quillEditor.getText()
                if (!text.isBlank()) { // Giữ lại phần text sau lệnh đang gõ
                    when (commandKeyword.value) {
                        null -> parts.add(text)
                        else -> parts.add(text.substring(commandKeyword.value!!.length + 1))
                    }
                }
                val newText = parts.joinToString(" ")
                quillEditor.setRich(newText)
                // Outside edit modes, the new text becomes the command keyword, the same rule
                // onCommandTyping follows.
                if (!isRefreshing && !isLoading) {
                    commandKeyword.setValue(newText) // Ghi nhận lệnh đang gõ
                }
            }
        }
    }

    /** Hiển thị menu chọn nguồn file đính kèm sau khi được cấp quyền */
    override fun grantedPermissions() {
        val popup = BottomSheetMenu(requireContext(), 2131689594)
            .run {
            setOnItemClick { _, itemId ->
                when(itemId){
                    R.id.capture -> { // Mở camera
                        // skipLockscreen runs before the camera opens, and the capture path is
                        // saved to fileLazy for onCameraResult.
                        FileUtils.showCaptureChooser(
                            requireContext(),
                            cameraLauncher,
                            { skipLockscreen() },
                            { path -> fileLazy = path })
                    }
                    R.id.file -> { // Chọn file
                        // The lock screen is skipped before each picker launch.
                        skipLockscreen()
                        // ACTION_GET_CONTENT with multiple selection returns clipData for several
                        // files, which processPickedUris caps at ten.
                        fileLauncher.launch(Intent(Intent.ACTION_GET_CONTENT).apply {
                            putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true) // Chọn nhiều file
                            addCategory(Intent.CATEGORY_OPENABLE)
                            type = "*/*" // Cho phép chọn tất cả kiểu file
                        })
                    }
                    R.id.gallery -> { // Chọn ảnh hoặc video
                        skipLockscreen()
                        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT, MediaStore.Images.Media.EXTERNAL_CONTENT_URI).apply {
                        putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true) // Chọn nhiều file
                        putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*", "video/*"))
                        putExtra(Intent.EXTRA_LOCAL_ONLY, true) // Chỉ file trên thiết bị
                        type = "*/*"
                    }
                        pickerLauncher.launch(intent)
                    }
                    R.id.command -> {
                        // Any slash command being typed is ended before the command screen opens.
                        onCommandEnd()
                        editLauncher.launch(build(requireActivity(), UserCommandActivity::class.java,
                            "data" to bundleOf("type" to UserAction.COMMENT, "viewFlowType" to args.viewFlowType)).apply {
                            addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        })
                    }
                }
            }
            // The entry with that id applies only to comments in a channel.
            setMenuConditions(
                2131365948 to {
                    args.isComment && args.isChannel
                }
            )
            build() }
        popup.show()
    }


    private val selectedIds: ArrayList<String> = arrayListOf()
    private var memberIds: List<String>? = null
    private var isLoaded = false

    /**
     * Wires the screen: the content list and adapters, observers for the channel, the chat or idea
     * and the comments, the attachment list, the slash-command popup, editor controls and buttons,
     * fragment result listeners and the draft restore. Comment mode observes ChatViewModel and
     * idea mode observes IdeaViewModel, and the head adapter follows the same choice.
     */
    override fun initView() {
        super.initView()
        baseView = view
        currentChatId = args.targetID
        // Kept in a field so that the same instance can be removed later; in the notification
        // flow, onPause and onResume also add it to and remove it from the editor.
        actionCallbacks = ViewTreeObserver.OnGlobalLayoutListener { updateEditorTools(this) }

        view?.findViewById<ConstraintLayout>(R.id.content_layout)?.apply {
            // The global layout listener is added on attach and removed on detach so it only runs
            // while the layout is in a window. Removal works only if actionCallbacks is the
            // same instance each time it is called.
            addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    view?.findViewById<ConstraintLayout>(R.id.content_layout)
                        ?.viewTreeObserver?.addOnGlobalLayoutListener(actionCallbacks)
                }

                override fun onViewDetachedFromWindow(v: View) {
                    view?.findViewById<ConstraintLayout>(R.id.content_layout)?.viewTreeObserver?.removeOnGlobalLayoutListener(
                        actionCallbacks
                    )
                }
            })
        }

        view!!.findViewById<RecyclerView>(R.id.contentRecycler).itemAnimator = null
        view!!.findViewById<RecyclerView>(R.id.contentRecycler).layoutManager = LinearLayoutManager(requireContext())
        // The head row comes from the chat or idea adapter, and the comments follow it.
        view!!.findViewById<RecyclerView>(R.id.contentRecycler).adapter = ConcatAdapter(
            if (args.isComment) chatAdapter else ideaAdapter,
            commentAdapter
        )
        commentAdapter.apply {
            // Starts the comment list with a single null row; the comments observer treats a list
            // that holds only nulls as empty.
            submitList(listOf(null))
        }
        (activityTemplate as? ContentActivity)?.run {
            setEnabled(args.isChannel)
        }

        suspendLaunchWhenCreatedOnNullable({ workspaceViewModel.getCurrentWorkspace(args.wsID) }) { _: Workspace? -> }

        contentViewModel.getChannelInfoObserver().observeResult(this) { channel ->
            val oldActiveStatus =
                view!!.findViewById<ConstraintLayout>(R.id.archiveLay).visibility == View.VISIBLE
            // The banner shows for archived channels and for conversations whose partner is no longer active
            val shouldShow = if (!args.isChannel) {
                // For a direct message, the other member is the first member id that is not the
                // current user, or the user when there is no other. The banner shows when that
                // user's status is null, empty, dct, leave or delete; members [me, u2] with u2 at
                // leave shows it.
                if (channel?.chType == "direct message") {
                    val currentUserID = User.currentUserID
                    val dmOtherUserId =
                        channel?.members?.firstOrNull { it != currentUserID } ?: currentUserID
                    val dmOtherUser = AccountUserViewModel.findUser(dmOtherUserId)
                    dmOtherUser.userStatus == null ||
                        dmOtherUser.userStatus in arrayOf("dct", "leave", "delete", "")
                } else {
                    channel?.isArch == true
                }
            } else if (args.isChannel && channel?.chType == "oto") {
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
            // True when this update showed or hid the banner.
            val shouldClearEditor = oldActiveStatus != newActiveStatus

            // While the banner shows, the editor is cleared and the keyboard is hidden three
            // times: now, after the banner's layout, and once more in a post after that.
            if (view!!.findViewById<ConstraintLayout>(R.id.archiveLay).visibility == View.VISIBLE) {
                quillEditor.clear()
                hideKeyBoard()
                view!!.findViewById<TextView>(R.id.archivedView).setText(
                    if (args.isChannel) R.string.group_active
                    else R.string.dm_active
                )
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
                    listener = SheetState.COLLAPSED
                }
            }

            // Kept for mention lookups; a channel with null members keeps the previous list.
            channel?.members?.let { channelMembers = it }
        }
        contentViewModel.getRemoteErrorObserver().observe(this) { error ->
            if (error.first == 602) {
                // Remote error 602 closes the screen.
                finishBaseActivity()
            }
        }
        userViewModel.errorHandlerLiveData.observeError(this)

        // The view model flags are set before content is requested below.
        chatViewModel.isChannel = args.isChannel
        commentViewModel.isWorkSpaceViewFlow = args.isChannel
        viewFlowViewModel.updatetViewFlow(args.viewFlowType, msgID = args.msgID)
        if (args.isComment) {
            chatViewModel.errorHandlerLiveData.observeError(this)

            chatViewModel.commentObserver.observe(this) { currentList ->
                if (currentList.isNotEmpty()) {
                    // The first item becomes userChat. On the first delivery, while the chat list
                    // is still empty, the editor is cleared; a deleted message closes the screen.
                    currentList[0]?.let {
                        userChat = it
                        if (chatAdapter.currentList.isEmpty()) {
                            quillEditor.clear()
                        }
                        if (it.isDelete) {
                            finishBaseActivity()
                        }
                    }
                    // toList gives the adapter a new list instance, so a diff runs even when the
                    // observer delivers the same list object again.
                    chatAdapter.submitList(currentList.toList(), HideLoadingRunnable(this))
                }
            }
        } else {
            ideaViewModel.errorHandlerLiveData.observeError(this)
            ideaViewModel.errorObserver.observe(this) {
                if (it is ResultState.OnRemoteError) {
                    // Any remote error hides the content list. Error 602 shows a non-cancelable
                    // dialog that closes the screen; other codes show the generic error dialog,
                    // which also closes the screen.
                    view!!.findViewById<RecyclerView>(R.id.contentRecycler).visibility = View.GONE
                    if (it.code == 602) {
                        AlertDialogBuilder(requireContext()).apply {
                            setMessage(R.string.approval_item_not_exist)
                            setCancelable(false)
                            setPositiveButton(R.string.btn_dialog_ok) {
                                finishBaseActivity()
                            }
                        }.show()
                    } else {
                        ErrorDialogs.showError(
                            requireContext(),
                            it.code
                        ) { finishBaseActivity() }
                    }
                }
            }
            ideaViewModel.ideaObserver.observe(this) { currentList ->
                if (currentList.isNotEmpty()) {
                    currentList[0]?.let {
                        // The first idea becomes userIdea and sets the bookmark icon.
                        userIdea = it
                        userIdea?.let { userIdea -> this@ContentFragment.updateBookmarkIcon(userIdea) }
                    }
                    ideaAdapter.submitList(currentList, HideLoadingRunnable(this))
                }
            }
        }
        commentViewModel.liveData.observe(this) { state ->
            if (state is ResultState.OnSuccess) {
                val list = state.response as List<UserComment?>
                // Without a context, the screen is treated as online.
                val isConnected = context?.let { con ->
                    NetworkReceiver.helper.isOnline(
                        con
                    )
                } ?: true
                // Offline with an empty result and no comments shown: leave the list as it is
                if (list.isEmpty() && !isConnected &&
                    commentAdapter.currentList.none { it != null }
                ) {
                    return@observe
                }
                commentAdapter.submitList(list, HideLoadingRunnable(this))
            }
        }

        // When comment loading completes and there is no target comment, the action buttons are
        // re-evaluated.
        commentViewModel.isTaskCommentLoad.observe(this) { complete ->
            if (complete && args.targetID.isEmpty()) {
                refreshSendEnabled()
            }
        }
        view!!.findViewById<RecyclerView>(R.id.contentRecycler).addOnLayoutChangeListener(
            layoutChangeListener
        )
        view!!.findViewById<RecyclerView>(R.id.contentRecycler).addOnScrollListener(scrollListener)
        // Requests the content, then passes the resulting ViewFlowEntity to
        // ViewFlowEntityObserver.
        suspendLaunchWhenCreatedOnNullable({ RequestContentCoroutine(this)() }) { ViewFlowEntityObserver(this)(it) }

        // Horizontal list of the attachments picked for the next message
        view!!.findViewById<RecyclerView>(R.id.mention_rv).apply {
            layoutManager = LinearLayoutManager(requireContext()).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
        }
        view!!.findViewById<RecyclerView>(R.id.mention_rv).adapter = mentionAdapter
        mentionAdapter.submitList(attachments)
        // Created here, before the popup is handed to the editor below, so commandPopup finds it
        // initialized and attaches it.
        chatCommandAdapter = MentionAdapter(view!!.findViewById(R.id.quillEditor), commandListener = this)

        // Slash commands, their popup and the sliding panel are not used for approvals
        if (args.callFrom != "approval") {
            view!!.findViewById<QuillEditor>(R.id.quillEditor)
                .addCommandTypeListener(this@ContentFragment)

            view!!.findViewById<QuillEditor>(R.id.quillEditor)
                .setPopupWindow(commandPopup)

            view!!.findViewById<QuillEditor>(R.id.quillEditor)
                .setSlidingPanel(view!!.findViewById<EditorSlidingUpPanelLayout>(R.id.slidingLayout))
        }

        view!!.findViewById<QuillEditor>(R.id.quillEditor)
            .addTextChangeListener(this@ContentFragment)

        // Any touch on the editor closes the popup; returning false lets the editor handle the
        // touch as usual.
        view!!.findViewById<QuillEditor>(R.id.quillEditor).setOnTouchListener { _, _ ->
            commandPopup.dismiss(); false
        }

        // The more-actions buttons open the attach sheet directly when storage permission is held,
        // and ask for it first otherwise.
        view!!.findViewById<ImageView>(R.id.moreActionBtn).onViewClick {
            if (hasPermissions(requireContext(), getStoragePermissions())) {
                grantedPermissions()
            } else {
                permissionsLauncher.launch(getStoragePermissions())
            }
        }

        view!!.findViewById<ImageView>(R.id.editorMoreActionBtn).onViewClick {
            if (hasPermissions(requireContext(), getStoragePermissions())) {
                grantedPermissions()
            } else {
                permissionsLauncher.launch(getStoragePermissions())
            }
        }

        // Returns true when it closed the popup.
        fun dismissPopup(): Boolean {
            // Close the popup only when neither a mention nor a slash command is being typed
            if (userViewModel.getMentionKeyword().value?.mentionKeyword == null && commandKeyword.value == null) {
                chatCommandAdapter.submitList(null)
                commandPopup.dismiss()
                return true
            }
            return false
        }
        userViewModel.getMentionObserver().observe(
            this,
            { dismissPopup() }
        )

        // Each change of the command keyword switches to a new command query for this workspace,
        // reading null as empty, and stores the keyword in queryText. distinctUntilChanged drops
        // repeated identical results, and CommandListObserver receives them together with
        // dismissPopup.
        commandKeyword.switchMap { query ->
            liveData {
                queryText = query.orEmpty()
                emitSource(userCommandViewModel.getCommandLiveData(args.wsID, query.orEmpty(), UserAction.COMMENT))
            }.distinctUntilChanged()
        }.observe(this, CommandListObserver(::dismissPopup, this))

        // Hands the formatting buttons and the send button to the editor.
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
        // The panel height is recomputed on each focus change.
        view!!.findViewById<QuillEditor>(R.id.quillEditor).setOnFocusChangeListener { _, hasFocus ->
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
                    listener = SheetState.COLLAPSED
                }
            }
        }

        // Cancel, edit and send each read the editor's rich text and pass it to their own handler.
        view!!.findViewById<ImageButton>(R.id.cancelBtn).onViewClick {
            view!!.findViewById<QuillEditor>(R.id.quillEditor)
                .getRichText(RichTextChangeHandler(this))
        }

        view!!.findViewById<ImageButton>(R.id.editBtn).onViewClick {
            view!!.findViewById<QuillEditor>(R.id.quillEditor)
                .getRichText(EditSubmitHandler(this))
        }

        // Further view setup runs in viewInitCoroutine, bound to lifecycleScope.
        lifecycleScope.launch { viewInitCoroutine(this@ContentFragment) }

        view!!.findViewById<ImageButton>(R.id.sendBtn).onViewClick {
            view!!.findViewById<QuillEditor>(R.id.quillEditor)
                .getRichText(CommentSubmitHandler(this))
        }
        // Shows the result of converting an idea to a task or attaching it to one; a missing
        // action_type is treated as convertedToTask. The message is formatted with a count of 1,
        // and confirming opens the task link with the workspace, project and task ids, each empty
        // when absent.
        setFragmentResultListener("REQUEST_KEY_ACTION_COMPLETE") { _, bundle ->
            val wsId = bundle.getString("wsID").orEmpty()
            val selectedPrjId = bundle.getString("selectedPrjID").orEmpty()
            val taskId = bundle.getString("taskID").orEmpty()
            val actionType = bundle.getString("action_type")
                ?: "convertedToTask"
            AlertDialogBuilder(requireContext()).apply {
                setTitle(
                    if (actionType == "convertedToTask") R.string.idea_converted_to_task
                    else R.string.idea_attached_to_task
                )
                val qty = 1
                val message = MessageFormat.format(
                    this@ContentFragment.getString(
                        if (actionType == "convertedToTask") R.string.dialog_convert_to_task_msg
                        else R.string.dialog_attach_to_task_msg
                    ),
                    qty
                )
                setMessage(message)
                setPositiveButton(R.string.confirm) {
                    ViewFlow.handleNotificationLink("task", listOf(wsId, selectedPrjId, taskId), requireActivity())
                }
            }.show()
        }
        // Shows where a message was moved; a missing is_channel is read as false, which opens the
        // room link.
        setFragmentResultListener("REQUEST_KEY_SHARED_MOVE_MESSAGE") { _, bundle ->
            context?.let {
                val wsId = bundle.getString("wsID", "").orEmpty()
                val chId = bundle.getString("chID", "").orEmpty()
                val isChannel = bundle.getBoolean(
                    "is_channel", false
                )
                AlertDialogBuilder(it).apply {
                    setTitle(if (isChannel) R.string.message_moved_channel else R.string.message_moved_direct_message)
                    val qty = 1
                    val message = MessageFormat.format(
                        this@ContentFragment.getString(if (isChannel) R.string.dialog_move_message_to_channel_msg else R.string.dialog_move_message_to_dm_msg),
                        qty
                    )
                    setMessage(message)
                    setPositiveButton(R.string.confirm) {
                        // a channel opens by workspace + channel id, a DM room (valvidex) by its room id
                        if (isChannel) ViewFlow.handleNotificationLink("ch", listOf(wsId, chId), requireActivity())
                        else ViewFlow.handleNotificationLink("valvidex", listOf(chId, ""), requireActivity())
                    }
                }.show()
            }
        }

        // Restore the unsent input saved for this message or view flow
        suspendLaunchWhenCreatedOnNullable({
            viewFlowViewModel.getViewFlowEntity(args.viewFlowType)
        }) { entity: ViewFlowEntity? ->
            if (entity != null) {
                // Reads the draft that refreshSendEnabled saves under the same per-message key. It
                // is applied only when a view flow entity exists and the draft is not empty.
                val msgId = args.msgID
                val prevInputData = Pref.getString(
                    SharedConst.getSharedKeyCommentInput(msgId)
                )
                if (!prevInputData.isNullOrEmpty()) {
                    view?.findViewById<QuillEditor>(R.id.quillEditor)?.setRich(prevInputData, true)
                }
            }
        }
    }
    /**
     * Set at the start of initView; used by the attach-state listener and by onPause and onResume.
     */
    private lateinit var actionCallbacks: ViewTreeObserver.OnGlobalLayoutListener

    /**
     * Typing a command is ignored in either edit mode, so the popup never offers commands while
     * editing.
     */
    override fun onCommandTyping(text: String) {
        if (!isRefreshing && !isLoading) {
            commandKeyword.value = text
        }
    }


    /**
     * Keeps the menu for later bookmark updates. The bookmark item is tinted with the text colour;
     * then, for an idea that is already loaded, the state icon replaces it.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        optionsMenu = menu
        val bookmarkView = menu.findItem(R.id.contentBookmark)
        if (bookmarkView != null) {
            context?.let { UiHelper.tintMenuIcon(it, bookmarkView, R.color.textColor) }
        }
        if (!args.isComment) {
            userIdea?.let { updateBookmarkIcon(it) }
        }
    }

    override fun onDestroyView() {
        hideKeyBoard()
        // These keys are removed from the activity's intent extras, so later reads of the same
        // intent no longer find them.
        activity?.intent?.getBundleExtra("data")?.run {
            remove("open_channel_detail_chat_comment")
            remove("open_idea_list")
            remove("open_idea_detail")
        }

        requireView().findViewById<QuillEditor>(R.id.editor).removeTextChangeListener(this)
        super.onDestroyView()
        requireView().findViewById<RecyclerView>(R.id.contentRecycler).removeOnLayoutChangeListener(layoutChangeListener)
        requireView().findViewById<RecyclerView>(R.id.contentRecycler).removeOnScrollListener(scrollListener)
    }

    /**
     * A null keyword ends the mention search. The workspace comes from the arguments, falling back
     * to the view flow entity and then to an empty string.
     */
    override fun onMentionEnd() {
        userViewModel.mentionKeyword.value = MentionKeywordData(if (this.args.wsID.isNotEmpty()) this.args.wsID else this.viewFlowEntity?.wsID ?: "", null, memberUserList = channelMembers, isChannel = args.isChannel)
    }

    /**
     * Sends the typed mention text with the same workspace choice and member list.
     */
    override fun onMentionTyping(text: String) {
        userViewModel.mentionKeyword.value = MentionKeywordData(if (this.args.wsID.isNotEmpty()) this.args.wsID else this.viewFlowEntity?.wsID ?: "", text, memberUserList = channelMembers, isChannel = args.isChannel)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // callFrom for the thread screen: a comment in a channel gives comment, a comment outside
        // a channel gives dm, and an idea gives idea.
        val navigateToDM = {
            navigate(R.id.threadFragment, bundleOf("wsID" to args.wsID, "msgID" to args.msgID, "type" to "dm", "callFrom" to (if (args.isComment) if (args.isChannel) "comment" else "dm" else "idea"), "viewFlowType" to args.viewFlowType))
        }
        val navigateToChannel = {
            navigate(R.id.threadFragment, bundleOf("wsID" to args.wsID, "msgID" to args.msgID, "type" to "channels", "callFrom" to (if (args.isComment) if (args.isChannel) "comment" else "dm" else "idea"), "viewFlowType" to args.viewFlowType))
        }
        // type is "valvidex_comment" outside a channel. In a channel it is "comment" for comments and
        // "idea" otherwise.
        val navigateToValviDex: () -> Unit = {
            navigate(R.id.allChatFragment, bundleOf("msgID" to args.msgID, "type" to (if (!args.isChannel) "valvidex_comment" else if (args.isComment) "comment" else "idea"), "viewFlowType" to args.viewFlowType))
        }
        // Same bundle as navigateToValviDex, sent to a different destination id.
        val navigateToAllChannelDM: () -> Unit = {
            navigate(2131364229, bundleOf("msgID" to args.msgID, "type" to (if (!args.isChannel) "valvidex_comment" else if (args.isComment) "comment" else "idea"), "viewFlowType" to args.viewFlowType))
        }
        when (item.itemId) {
            // Needs the chat message; without one the item is not handled and false is returned.
            // The current user comes from the view model, falling back to UserViewModel.findUser.
            // A null user ends the call silently, and the menu opens only while the fragment is
            // resumed.
            R.id.goToChannelChatDetail -> {
                userChat?.let {
                    launchDelayed(0L) {
                        val currentUser = userViewModel.getUser(args.wsID, User.getCurrentUserID())?.toSimpleUser() ?: UserViewModel.findUser(this@ContentFragment.args.wsID, User.getCurrentUserID())
                        val company = companyViewModel.getCompanyByKeyID(Company.getCompanyKeyID())
                        this@ContentFragment.whenResumed {
                            OptionsMenuCoroutine(it, currentUser ?: return@whenResumed, this@ContentFragment, {
                                navigateToDM.invoke()
                            }, {
                                navigateToChannel.invoke()
                            }, {
                                navigateToValviDex.invoke()
                            }, {
                                navigateToAllChannelDM.invoke()
                            }, company)()

                        }
                    }
                } ?: return false
            }
            R.id.contentBookmark -> {
                // Comments have no bookmark action; for an idea, the first row's bookmark state is
                // inverted and sent.
                if (args.isComment) {

                } else {
                    ideaAdapter.currentList?.let {
                        if (it.isNotEmpty()) {
                            val firstItem = it.first()
                            val isBookmark = (firstItem as UserIdea).idea.isBookmark
                            ideaViewModel.setBookmark(args.wsID, args.msgID, "ch", !isBookmark)
                        }
                    }
                }
            }
            // Same flow for the idea options, which needs userIdea.
            R.id.contentOption -> {
                userIdea?.let {
                    launchDelayed(0L) {
                        val currentUser = userViewModel.getUser(args.wsID, User.getCurrentUserID())?.toSimpleUser() ?: UserViewModel.findUser(this@ContentFragment.args.wsID, User.getCurrentUserID())
                        val company = companyViewModel.getCompanyByKeyID(Company.getCompanyKeyID())
                        this@ContentFragment.whenResumed {
                            OptionsMenuActionContinuation(it, currentUser ?: return@whenResumed, this@ContentFragment, {
                                navigateToDM.invoke()
                            }, {
                                navigateToChannel.invoke()
                            }, {
                                navigateToValviDex.invoke()
                            }, {
                                navigateToAllChannelDM.invoke()
                            }, company).invokeSuspend()
                        }
                    }
                } ?: return false
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        // The command popup is closed whenever the fragment pauses.
        commandPopup.dismiss()
        // In the notification flow, the layout listener is registered only while the fragment is
        // resumed.
        if (args.viewFlowType == Const.VIEW_FLOW_TYPE.NOTIFICATION) {
            requireView().findViewById<QuillEditor>(R.id.editor)?.viewTreeObserver?.removeOnGlobalLayoutListener(actionCallbacks)
        }
    }

    override fun onResume() {
        super.onResume()
        if (args.viewFlowType == Const.VIEW_FLOW_TYPE.NOTIFICATION) {
            requireView().findViewById<QuillEditor>(R.id.editor)?.viewTreeObserver?.addOnGlobalLayoutListener(actionCallbacks)
        }
    }

    // Binds the idea, chat, comment, attachment and asset rows of the content list to their views.
    override fun onViewHolderBind(holder: BindingViewHolder<out ViewDataBinding>, _item: Any) {
        when {
            holder is IdeaAdapter.IdeaViewHolder && _item is UserIdea -> {
                // System messages get no reactions and no divider.
                val isSystem = _item.idea.getMsg().isSystemMessage()
                if (!isSystem) {
                    val idea = _item.idea
                    val reactionRecyclerView = holder.itemView.findViewById<RecyclerView>(R.id.reactionRecyclerView)
                    // Reactions are loaded in a suspend call and bound once they are ready.
                    suspendLaunchWhenCreatedOnNullable({ processReactionsCoroutine2(this, idea) }, { reactions -> ReactionListBinder(reactionRecyclerView, this)(reactions) })
                }
                val ideaBinding = DataBindingUtil.getBinding<IdeaBinding>(holder.itemView)
                ideaBinding?.let {
                    ideaBinding.divider.isVisible = !isSystem
                    // The author is looked up on every bind from the idea's workspace and user
                    // ids.
                    _item.user = SimpleUser.toUser(UserViewModel.findUser(_item.idea.wsID ?: "", _item.idea.userID))
                    bindIdeas(ideaBinding.profileView, _item)

                    val chat = Idea.toChat(_item.idea)
                    val assets = chat.chatAssets ?: emptyList()
                    val assetsSize = assets.size

                    // A single asset with a thumbnail shows as media, a single asset without one
                    // shows as an asset card, and more than one asset shows as a list.
                    ideaBinding.ideaMsgSingleMedia.isVisible = assetsSize == 1 && chat.asset?.hasThumbnail() ?: false
                    ideaBinding.ideaMsgSingleMediaAsset.isVisible = assetsSize == 1 && !(chat.asset?.hasThumbnail() ?: false)
                    ideaBinding.ideaMsgMultipleAsset.isVisible = assetsSize > 1

                    if (assetsSize > 1) {
                        // All-image sets show in a four-column grid; anything else shows in a
                        // vertical list.
                        val isAllImage = chat.chatAssets?.all { it.isImage() } == true
                        val adapter = ContentAssetAdapter(isAllImage, chat.wsID)
                        ideaBinding.listView.itemAnimator = null
                        ideaBinding.listView.adapter = adapter
                        if (isAllImage) {
                            ideaBinding.listView.layoutManager = GridLayoutManager(requireContext(), 4)
                            // The row's RecyclerView is reused across binds, so the decoration is
                            // added only when none is present.
                            if (ideaBinding.listView.itemDecorationCount == 0) {
                                ideaBinding.listView.addItemDecoration(adapter.GridSpacingDecoration())
                            }
                        } else {
                            ideaBinding.listView.layoutManager = LinearLayoutManager(requireContext())
                            if (ideaBinding.listView.itemDecorationCount == 0) {
                                ideaBinding.listView.addItemDecoration(adapter.BottomSpacingDecoration())
                            }
                        }
                        // Before show-more is tapped, only four assets show: 7 assets show 4, with
                        // a button for the remaining 3.
                        if (isInitialized) {
                            adapter.submitList(assets)
                        } else {
                            adapter.submitList(assets.subList(0, min(4, assetsSize)))
                        }
                        ideaBinding.actionButton.isVisible = assetsSize > 4 && !isInitialized
                        ideaBinding.actionButton.text = getString(R.string.idea_show_more_x, assetsSize - 4)
                        ideaBinding.actionButton.onClick {
                            // Tapping sets the fragment-wide flag, so later binds show all assets
                            // for every idea.
                            isInitialized = true
                            adapter.submitList(assets)
                            ideaBinding.actionButton.isVisible = false
                        }
                    }
                }
            }

            holder is ChatAdapter.ChatViewHolder && _item is UserChat -> {
                val itemView = holder.itemView
                val emojiRecycler = itemView.findViewById<RecyclerView>(R.id.emojiRecycler)
                // Reactions for the chat row are loaded in a suspend call and bound once they are
                // ready.
                suspendLaunchWhenCreatedOnNullable({ ProcessReactionsCoroutine(this, _item)() }, { reactions -> ReactionListBinder(emojiRecycler, this)(reactions) })
                val commentBtn = itemView.findViewById<ChatContentView>(R.id.comment)
                // The comment view starts hidden on every bind; tapping comment_lay shows it.
                commentBtn.setCommentViewVisible(false)
                itemView.findViewById<CardView>(R.id.chat_card_view_user)?.onClick {
                    showUserProfile(_item)
                }
                itemView.findViewById<ConstraintLayout>(R.id.chat_layout)?.onClick {
                    lifecycleScope.launch { ContentTypeDispatcher(_item, this@ContentFragment)() }
                }
                itemView.findViewById<ConstraintLayout>(R.id.task_layout)?.bindClick {
                    ChatValidationBinder(_item, this@ContentFragment, itemView)(this, itemView)
                }
                itemView.findViewById<Button>(R.id.reply_comment)?.onClick {
                    quillEditor.requestFocus()
                    showKeyboard(quillEditor)
                }
                itemView.findViewById<ConstraintLayout>(R.id.comment_lay)?.onClick {
                    itemView.findViewById<ChatContentView>(R.id.comment).setCommentViewVisible(true)
                }
                itemView.findViewById<ConstraintLayout>(R.id.chat_thread_layout)?.onClick {
                    ViewFlow.handleNotificationLink("chat", listOf(_item.wsID, _item.chID ?: "", _item.msgID), requireActivity())
                }
            }

            holder is CommentAdapter.CommentHolder && _item is UserComment -> {
                // The comment being edited keeps the long-press background and every other row
                // gets the selectable background, so a rebind clears an old highlight.
                if (_item.comment.cmtID == editingComment?.cmtID) {
                    holder.itemView.findViewById<ConstraintLayout>(R.id.commentLay).run {
                        setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.longPressCommentBg))
                    }
                } else {
                    UiHelper.setSelectableBackground(holder.itemView.findViewById<ConstraintLayout>(R.id.commentLay))
                }
                val progressBar = holder.itemView.findViewById<ProgressBar>(R.id.uploading_progress)
                // Indeterminate progress is set for at most one asset with singleUploadCount 0, or
                // for several assets with uploadCount below 1; 3 assets with uploadCount 0 show
                // it.
                val isMultiple = (_item.comment.cmtAssets?.size ?: 0) > 1
                val isUploadCommentAssets = !isMultiple && _item.comment.singleUploadCount == 0L
                val isUploadCommentMultipleAssets = isMultiple && _item.comment.uploadCount < 1

                val setIndeterminateProgressAnimationAction = { progressBar.isIndeterminate = true }
                if (isUploadCommentAssets) {
                    setIndeterminateProgressAnimationAction()
                } else if (isUploadCommentMultipleAssets) {
                    setIndeterminateProgressAnimationAction()
                }

                // The target comment's accent starts fading after 1 s, fades over 2 s and is then
                // hidden; every other row hides the accent at once.
                if (currentChatId == _item.comment.cmtID) {
                    holder.itemView.findViewById<View>(R.id.targetAccentView)?.let {
                        val fadeAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.myanimation).apply {
                            startOffset = 1000
                            duration = 2000
                            fillAfter = true
                            setAnimationListener(object : Animation.AnimationListener {
                                override fun onAnimationStart(animation: Animation?) {}

                                override fun onAnimationEnd(animation: Animation?) {
                                    it.visibility = View.GONE
                                }

                                override fun onAnimationRepeat(animation: Animation?) {}
                            })
                        }

                        requireActivity().runOnUiThread(object : Runnable {
                            override fun run() {
                                it.startAnimation(fadeAnimation)
                            }
                        })
                    }

                } else {
                    holder.itemView.findViewById<View>(R.id.targetAccentView).visibility = View.GONE
                }
                // A tap opens the comment options, and a long press runs CommentBinder.
                holder.itemView.findViewById<ConstraintLayout>(R.id.commentLay).bindClick {
                    CommentOptionsLauncher(this@ContentFragment, _item)(this, holder.itemView)
                }
                holder.itemView.findViewById<ConstraintLayout>(R.id.commentLay).bindLongClick {
                    CommentBinder(this@ContentFragment, _item, holder)(this, holder.itemView)
                }
            }

            holder is CommentAdapter.DateHolder && _item is UserComment -> {
                // The label depends on whether callFrom is task.
                holder.itemView.findViewById<TextView>(R.id.remind_me).run {
                    text = getString(if (args.callFrom != "task") R.string.task_discuss_title else R.string.comment_add_mention)
                    // Either button removes the notice comment: remind invites with true, ignore
                    // invites with false, and both then delete it.
                    onClick {
                        commentViewModel.inviteMention(_item.comment, true)
                        commentViewModel.deleteComment(_item.comment)
                    }
                }
                holder.itemView.findViewById<View>(R.id.mentionFailIgnoreBtn).onClick {
                    commentViewModel.inviteMention(_item.comment, false)
                    commentViewModel.deleteComment(_item.comment)
                }
            }

            holder is CommentAdapter.NotificationHolder -> {
                val remindMe = holder.itemView.findViewById<SwitButton>(R.id.remind_me)
                val ignore = holder.itemView.findViewById<SwitButton>(R.id.mentionFailIgnoreBtn)
                remindMe.text = getString(if (args.callFrom != "task") R.string.task_discuss_title else R.string.comment_add_mention)
                val item = holder.itemView.findViewById<RichTextFormatView>(R.id.item_holder)
                // The listener is set only once per view, and the item is bound only when it is
                // set, so later binds of the same view skip holder.bind.
                if (item != null && item.richTextViewHolderBindListener == null) {
                    item.richTextViewHolderBindListener = object : ViewHolderBindListener {
                        override fun onViewHolderBind(
                            holder: BindingViewHolder<out ViewDataBinding>,
                            item: Any,
                        ) {
                            // The buttons are redrawn after the rich text binds.
                            remindMe.invalidate()
                            ignore.invalidate()
                        }
                    }
                    holder.bind(_item)
                }
            }

            holder is AttachmentAdapter.AttachmentHolder && _item is CommentAttachment -> {
                val fullPath = _item.uri.path ?: ""
                // The type comes from the extension after the last dot; no dot, or an unknown
                // extension, gives "*". "/cache/photo.jpg" maps to image/jpeg and shows as an
                // image.
                val fileExtension = if (fullPath.contains(".")) {
                    val ext = fullPath.substring(fullPath.lastIndexOf(".") + 1)
                    MimeTypeMap.getSingleton().getMimeTypeFromExtension(ext) ?: "*"
                } else {
                    "*"
                }
                val isImage = fileExtension.startsWith("image/")
                holder.itemView.findViewById<CardView>(R.id.imageLay).isVisible = isImage
                holder.itemView.findViewById<ConstraintLayout>(R.id.fileLay).isVisible = !isImage

                if (isImage) {
                    Glide.with(holder.itemView.findViewById<ImageView>(R.id.thumb_image))
                        .asBitmap()
                        .thumbnail(0.7F)
                        .placeholder(R.drawable.ico_card_loading)
                        .load(_item.uri.path)
                        .into(holder.itemView.findViewById<ImageView>(R.id.thumb_image))
                } else {
                    // Non-image files show an icon chosen by name, the file name and the size of
                    // the cache copy.
                    val newFile = File(_item.uri.path)
                    holder.itemView.findViewById<ImageView>(R.id.thumb_file).setImageResource(UiHelper.getFileIconRes(newFile.name, ""))
                    holder.itemView.findViewById<TextView>(R.id.file_title).text = newFile.name
                    holder.itemView.findViewById<TextView>(R.id.file_size).text = TextFormatter.formatFileSize(newFile.length())
                }

                // Removing an attachment also removes its cache file from selectedFiles by
                // matching uri, then redraws the list.
                holder.itemView.findViewById<ImageView>(R.id.btnDel).onViewClick {
                    attachments.remove(_item)
                    selectedFiles.removeIf { Uri.fromFile(it) == _item.uri }
                    submitCommentList()
                    mentionAdapter.submitList(attachments.toList())
                }
            }

            holder is AssetAdapter.MultiImageViewHolder && _item is Asset -> {
                holder.itemView.findViewById<MaterialCardView>(R.id.multiImage).onViewClick {
                    // The workspace id comes from the head row. The image's index in its adapter's
                    // list is where the viewer starts, and an item that is not found opens
                    // nothing.
                    val wsId = if (args.isComment) {
                        chatAdapter.currentList.firstOrNull()?.wsID ?: ""
                    } else {
                        ideaAdapter.currentList.firstOrNull()?.idea?.wsID ?: ""
                    }
                    val assetAdapter = holder.bindingAdapter as? AssetAdapter
                    assetAdapter?.currentList?.let { currentList ->
                        val assetList = currentList.toList()
                        val index = assetList.indexOf(_item)
                        if (index >= 0 && assetList.isNotEmpty()) {
                            openFile(assetList, index, _item.parentID ?: "", wsId)
                        }
                    }
                }
            }

            holder is AssetAdapter.FileViewHolder && _item is Asset -> {
                holder.itemView.findViewById<ConstraintLayout>(R.id.assetFileLay).onViewClick {
                    // Same as the image case, for file assets.
                    val wsId = if (args.isComment) {
                        chatAdapter.currentList.firstOrNull()?.wsID ?: ""
                    } else {
                        ideaAdapter.currentList.firstOrNull()?.idea?.wsID ?: ""
                    }
                    val assetAdapter = holder.bindingAdapter as? AssetAdapter
                    assetAdapter?.currentList?.let { currentList ->
                        val assetList = currentList.toList()
                        val index = assetList.indexOf(_item)
                        if (index >= 0 && assetList.isNotEmpty()) {
                            openFile(assetList, index, _item.parentID ?: "", wsId)
                        }
                    }
                }
            }
        }
    }

    private var fileAdapter: MentionAdapter? = null
    private var isEmojiKeyboardVisible = false
    private var myData: UserIdea? = null
    private var myChat: UserChat? = null

    private var clickTime: Long = 0
    private var displayMessage: String? = null
    private var oldSize = 0
    private var fragmentLayoutId: Int? = 2131558647

    /**
     * Activity-scoped view models from the androidx provider, created on first access.
     */
    internal val contentViewModel: ChannelViewModel by lazy {
        ViewModelProvider(requireActivity())[ChannelViewModel::class.java]
    }
    internal val joinedChannelViewModel: JoinedChannelViewModel by lazy {
        ViewModelProvider(requireActivity())[JoinedChannelViewModel::class.java]
    }
    private val entityViewModel: ValviDexListViewModel by lazy {
        ViewModelProvider(requireActivity())[ValviDexListViewModel::class.java]
    }
    private val transferViewModel: TaskDetailViewModel by lazy {
        ViewModelProvider(requireActivity())[TaskDetailViewModel::class.java]
    }
    private val accountUserViewModel: AccountUserViewModel by lazy {
        ViewModelProvider(requireActivity())[AccountUserViewModel::class.java]
    }


    @Volatile
    private var revisionRanges: ArrayList<CommentAttachment>? = null
    private val requestedTabs = ArrayList<String>()
    private lateinit var tabSlots: ArrayList<File>
    private lateinit var actionTitle: String

    private lateinit var navigationInset: androidx.lifecycle.MutableLiveData<String>
    private lateinit var pageUiCallbackLock: ViewTreeObserver.OnGlobalLayoutListener
    private lateinit var fragmentCallbacks: View.OnLayoutChangeListener

    private lateinit var replyPickLauncher: ActivityResultLauncher<Intent>
    private lateinit var draftLauncher: ActivityResultLauncher<Intent>
    private lateinit var importLauncher: ActivityResultLauncher<Intent>
    private lateinit var modalRoute: ActivityResultLauncher<Intent>
    private var commitRequests: List<String>? = null
    private val imageViewModel: EmojiViewModel by lazy {
        ViewModelProvider(requireActivity())[EmojiViewModel::class.java]
    }

    override val text2: String
        get() {
            return if (args.isComment) {
                getString(R.string.mob_comments)
            } else {
                getString(R.string.mob_ideas)
            }
        }

    /**
     * Adds the text listener again on restore, and restores the other listeners 150 ms later once
     * the fragment is resumed.
     */
    override fun restoreView() {
        super.restoreView()

        val editor = requireView().findViewById<QuillEditor>(R.id.content_editor)
        editor.addTextChangeListener(this)

        lifecycleScope.launch(Dispatchers.Main) {
            delay(150)
            whenResumed {
                restoreViewListeners()
            }
        }
    }


    /**
     * Socket join messages for this screen: two comment-room joins on `contents:service`,
     * the channel message room on `msg:service` and the ideation room on `idea:service`.
     * Each one yields a payload only when the screen's arguments match it, otherwise null.
     */
    override fun getMessages(): ArrayList<SocketManager.PendingMessages.PendingMessage> {
        // The list always holds all four entries; which of them carry a payload depends on the
        // arguments.
        val messages = ArrayList<SocketManager.PendingMessages.PendingMessage>()
        val messageRegister = object : SocketManager.PendingMessages.PendingMessage {
            override fun getTopic(): String? = "contents:service"

            override fun getOptions(): JSONObject? = null

            override fun getPayload(): JSONObject? {
                    // Shares its conditions with messageRegisterNormal: both apply only to
                    // comments outside a channel in the notification flow. They differ only in
                    // parent_id, which is the channel id here and the message id there.
                    if (args.isChannel) return null
                    if (!args.isComment) return null
                    if (args.viewFlowType != Const.VIEW_FLOW_TYPE.NOTIFICATION) return null

                    return JSONObject(
                        TypeTokens.baseRepo.toJson(
                            mapOf(
                                "user_id" to User.currentUserID,
                                "room_id" to args.chID,
                                "parent_id" to args.chID,
                                "sub_type" to "join",
                                "type" to "contents",
                                "version" to "0.1",
                            ),
                        ),
                    )
                }
        }

        val messageRegisterNormal = object : SocketManager.PendingMessages.PendingMessage {
            override fun getTopic(): String? = "contents:service"

            override fun getOptions(): JSONObject? = null

            override fun getPayload(): JSONObject? {
                    if (args.isChannel) return null
                    if (!args.isComment) return null
                    if (args.viewFlowType != Const.VIEW_FLOW_TYPE.NOTIFICATION) return null

                    return JSONObject(
                        TypeTokens.baseRepo.toJson(
                            mapOf(
                                "user_id" to User.currentUserID,
                                "room_id" to args.chID,
                                "parent_id" to args.msgID,
                                "sub_type" to "join",
                                "type" to "contents",
                                "version" to "0.1",
                            ),
                        ),
                    )
                }
        }

        val channelMsgRegister = object : SocketManager.PendingMessages.PendingMessage {
            override fun getTopic(): String? = "msg:service"

            override fun getOptions(): JSONObject? = null

            override fun getPayload(): JSONObject? {
                    // Applies to a channel in the notification flow, unless callFrom is ideas.
                    if (!args.isChannel) return null
                    if (args.callFrom == "ideas") return null
                    if (args.viewFlowType != Const.VIEW_FLOW_TYPE.NOTIFICATION) return null

                    return JSONObject(
                        TypeTokens.baseRepo.toJson(
                            mapOf(
                                "ch_id" to args.chID,
                                "type" to "message",
                                "sub_type" to "init",
                                "version" to "0.1",
                            ),
                        ),
                    )
                }
        }

        val ideationMsgRegister = object : SocketManager.PendingMessages.PendingMessage {
            override fun getTopic(): String? = "idea:service"

            override fun getOptions(): JSONObject? = null

            override fun getPayload(): JSONObject? {
                    // Applies to any idea in the notification flow; an idea in a channel opened
                    // with callFrom ideas gets this payload and no channel message payload.
                    if (args.isComment) return null
                    if (args.viewFlowType != Const.VIEW_FLOW_TYPE.NOTIFICATION) return null
                    return JSONObject(
                        TypeTokens.baseRepo.toJson(
                            mapOf(
                                "ch_id" to args.chID,
                                "type" to "ideation",
                                "sub_type" to "init",
                                "version" to "0.1",
                            ),
                        ),
                    )
                }
        }

        messages.add(messageRegister)
        messages.add(messageRegisterNormal)
        messages.add(channelMsgRegister)
        messages.add(ideationMsgRegister)
        return messages
    }

    private fun showConfirm(onConfirmClick: () -> Unit) {
        // Shows ShowConfirmDialog with the callback to run on confirm.
        ShowConfirmDialog(this@ContentFragment, onConfirmClick)()
    }

    /**
     * Same bundle as the chat avatar click (bindChatProfileClick): the settings screen shows the
     * profile of the chat's user or app; a blocked profile or a chat with neither does nothing.
     */
    private fun showUserProfile(userChat: UserChat) {
        if (userChat.user == null && userChat.app == null) return
        if (userChat.properties?.profile?.attribute?.isBlockClick == true) return
        // The user's profile takes precedence over the app's.
        val userType = if (userChat.user == null) userChat.app!!.userType else userChat.user!!.userType
        // When Company.isPremium() is true, a user profile is opened without a workspace id; an
        // app profile always carries its own.
        val wsId = if (userChat.user == null) userChat.app!!.wsID else if (Company.isPremium()) null else userChat.user!!.wsID
        val bundle = bundleOf("user_id" to userChat.userID, "user_type" to userType, "wsID" to wsId)
        // Flow type 4 is the all-DM list
        if (args.viewFlowType == Const.VIEW_FLOW_TYPE.DM) bundle.putString("callFrom", "valviDex")
        ViewFlow.startSettings(bundle)
    }
    /**
     * Set to COLLAPSED when the panel is collapsed from the archive banner handling or on focus
     * loss.
     */
    var listener: SheetState? = null
    internal var isEditing: Boolean = false
    private var selectedTextRestorer: String? = null
    /**
     * refreshList redraws through this alias of ideaAdapter.
     */
    internal val adapter: IdeaAdapter get() = ideaAdapter

    /**
     * The list that the ListHost interface exposes: rvContent.
     */
    override fun getRecyclerView(): RecyclerView = rvContent

    override val isToggled: Boolean
        get() = true

    /**
     * Receivers paired with the intent filters they are registered with.
     */
    override val receivers: ArrayList<Pair<BroadcastReceiver, IntentFilter>> get() = ArrayList<Pair<BroadcastReceiver, IntentFilter>>(broadcastReceivers)

    /**
     * Broadcast actions this fragment listens for.
     */
    override val items: List<String> get() = listOf(
        "io.swit.base.consts.BROADCAST.EMOJI_DOWNLOADED",
        "io.swit.base.consts.BROADCAST.USER_SETTED"
    )

    /**
     * Backed by layoutResId, so a value that is set is the value read back.
     */
    override var layoutResource: Int?
        get() = layoutResId
        set(value) {
            layoutResId = value
        }

        /** Redraws the first list item; failures are ignored. */
    override fun refreshList() {
            // Only the idea adapter's first row is redrawn.
            try {
                adapter.notifyItemChanged(0)
            } catch (e: Exception) {
            }
        }

    override fun onCommandEnd() {
        // A null keyword means no command is being typed, so dismissPopup can then close the
        // popup.
        commandKeyword.setValue(null)
    }

    override fun refresh() {
        // addUri returns at once for a null cursor, so the effect of this call lies in the
        // refreshSendEnabled block.
        suspendLaunchWhenCreatedOnNullable({ addUri(attachments, null, Uri.EMPTY) }, { refreshSendEnabled() })
    }

    override fun onSelectedTextChange(source: String) {
    }

    override fun onTextChange(source: String) {
        // Every text change re-checks the buttons and, outside edit modes, saves the draft.
        refreshSendEnabled()
    }

    fun getCount(): Int = args.viewFlowType
}

// View lookups that the kotlin-android-extensions plugin generated for fragment_channel_content
private val androidx.fragment.app.Fragment.addStyleBtn get() = requireView().findViewById<ImageView>(R.id.addStyleBtn)
/**
 * Each access does a fresh findViewById through requireView, so it throws once the view is
 * destroyed and otherwise returns whatever the current view holds.
 */
private val androidx.fragment.app.Fragment.additionalBtnLay get() = requireView().findViewById<View>(R.id.additionalBtnLay)
private val androidx.fragment.app.Fragment.buttonSend get() = requireView().findViewById<View>(R.id.buttonSend)
private val androidx.fragment.app.Fragment.chatMoreActionDivider get() = requireView().findViewById<View>(R.id.chatMoreActionDivider)
private val androidx.fragment.app.Fragment.chatRichText get() = requireView().findViewById<View>(R.id.chatRichText)
private val androidx.fragment.app.Fragment.cmtStyleBox get() = requireView().findViewById<View>(R.id.cmtStyleBox)
private val androidx.fragment.app.Fragment.cmtToolBox get() = requireView().findViewById<Group>(R.id.cmtToolBox)
private val androidx.fragment.app.Fragment.comment get() = requireView().findViewById<View>(R.id.comment)
private val androidx.fragment.app.Fragment.commentRichText get() = requireView().findViewById<View>(R.id.commentRichText)
private val androidx.fragment.app.Fragment.editBtn get() = requireView().findViewById<ImageButton>(R.id.editBtn)
private val androidx.fragment.app.Fragment.editGroup get() = requireView().findViewById<View>(R.id.editGroup)
private val androidx.fragment.app.Fragment.editor get() = requireView().findViewById<QuillEditor>(R.id.editor)
private val androidx.fragment.app.Fragment.editorMoreActionBtnLay get() = requireView().findViewById<View>(R.id.editorMoreActionBtnLay)
private val androidx.fragment.app.Fragment.editor_root get() = requireView().findViewById<View>(R.id.editor_root)
private val androidx.fragment.app.Fragment.foldStyleBtn get() = requireView().findViewById<ImageView>(R.id.foldStyleBtn)
private val androidx.fragment.app.Fragment.mentionContainer get() = requireView().findViewById<RecyclerView>(R.id.mentionContainer)
private val androidx.fragment.app.Fragment.mentionLayout get() = requireView().findViewById<View>(R.id.mentionLayout)
private val androidx.fragment.app.Fragment.moreActionBtn get() = requireView().findViewById<ImageView>(R.id.moreActionBtn)
private val androidx.fragment.app.Fragment.quillEditor get() = requireView().findViewById<QuillEditor>(R.id.quillEditor)
private val androidx.fragment.app.Fragment.rvContent get() = requireView().findViewById<RecyclerView>(R.id.rvContent)
private val androidx.fragment.app.Fragment.sendBtn get() = requireView().findViewById<ImageButton>(R.id.sendBtn)
private val androidx.fragment.app.Fragment.styleIndentDownBtn get() = requireView().findViewById<ImageView>(R.id.styleIndentDownBtn)
private val androidx.fragment.app.Fragment.styleIndentUpBtn get() = requireView().findViewById<ImageView>(R.id.styleIndentUpBtn)
private val androidx.fragment.app.Fragment.viewGroupEditor get() = requireView().findViewById<EditorSlidingUpPanelLayout>(R.id.viewGroupEditor)
private val androidx.fragment.app.Fragment.dragHandle get() = requireView().findViewById<View>(R.id.handle)
