package io.swit.functions.channel.content

import app.ui.actions.AlertDialogBuilder
import android.app.Activity
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.provider.OpenableColumns
import androidx.activity.result.ActivityResult
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.binding.ViewHolderBindListener
import app.ui.callbacks.ChoiceProvider
import app.ui.callbacks.ListHost
import app.ui.callbacks.ReceiverRegistry
import app.ui.callbacks.StringSupplier
import app.ui.callbacks.Toggleable
import chat.ChatChatMentionListenerPlaceholder
import commands.ChatCommandAdapter
import app.dialog.JobRegistry
import app.dialog.UiHelper
import io.swit.R
import io.swit.base.abstracts.BaseFragment
import io.swit.base.customviews.editor.QuillEditor
import io.swit.base.customviews.editor.listener.TextChangeListener
import io.swit.base.database.model.CommentAttachment
import io.swit.base.database.model.UserActionCommand
import io.swit.base.database.model.UserIdea
import io.swit.base.database.model.ViewFlowEntity
import io.swit.utils.files.FileUtils
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.mention.MentionEventListener
import app.socket.SocketManager
import utils.commandComparator
import utils.dpToPx
import utils.runOnMain

class ContentFragment : BaseFragment(),
    ReceiverRegistry, ListHost, SocketManager.PendingMessages,
    MentionEventListener, ChatChatMentionListenerPlaceholder, ChoiceProvider, Toggleable,
    TextChangeListener, StringSupplier, ViewHolderBindListener {

    private lateinit var chatCommandAdapter: ChatCommandAdapter

    private var hasStorageSize = 0L
    private var limitSize = 0

    private var isRefreshing = false
    private var isLoading = false
    private var hasMoreItems = false

    private var userIdea: UserIdea? = null
    private var viewFlowEntity: ViewFlowEntity? = null

    private var layoutResId: Int? = 2131558647

    private val commentViewModel by lazy { CompanyViewModelProvider(this) }
    private val commentViewModelLazy by lazy { EmojiViewModelProvider(this) }

    private val viewModel by lazy { ViewFlowViewModelProvider(this) }
    private val ideaViewModel by lazy { IdeaViewModelProvider(this) }

    private val commentVM by lazy { CommentViewModelProvider(this) }

    private val attachmentViewModel by lazy { WorkspaceViewModelProvider(this) }

    private val userViewModel by lazy { UserViewModelProvider(this) }

    // Attachment related
    @Volatile
    private var attachments: ArrayList<CommentAttachment> = ArrayList()

    private var selectedFiles: ArrayList<File> = ArrayList()
    private val blockedFileNames: ArrayList<String> = ArrayList()
    private var fileSizeExceeded = false
    private lateinit var commandKeyword: MutableLiveData<String>

    // Authority of URIs whose attachments count as Google Drive files
    private lateinit var contentKey: String

    companion object {

        suspend fun processPickedUris(fragment: ContentFragment, data: Intent) {
            val totalFiles = fragment.attachments.size
            val clipData = data.clipData
            val uri = data.data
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

                for (index in 0 until itemsToProcess) {
                    val tmpUri = clipData.getItemAt(index).uri
                    fragment.addUri(
                        fragment.attachments,
                        context.contentResolver.query(tmpUri, null, null, null, null),
                        tmpUri
                    )
                }

                // The callback runs only when the cap was already reached or some picked items
                // were dropped; a clip landing exactly on 10 does not trigger it.
                if (totalFiles == 10 || clipData.itemCount + totalFiles > 10) {
                    fragment.runAction { }
                }
                // A clip result never falls through to the single-URI branch, even when data also
                // carries a URI.
                return
            }

            uri?.let { fileUri ->
                if (totalFiles == 10) {
                    fragment.runAction { }
                    return
                }

                // Once a Drive attachment is held, no further single file is accepted; the message
                // shown depends on whether the new URI is also from contentKey.
                if (fragment.attachments.any { it.isGoogleDrive }) {
                    val messageResId = if (fileUri.authority != fragment.contentKey) {
                        2132017705
                    } else {
                        2132017706
                    }
                    fragment.runOnMain { fragment.showMessageDialog(messageResId) }
                    return
                }

                // A Drive file is accepted only as the first attachment.
                if (totalFiles > 0 && fileUri.authority == fragment.contentKey) {
                    fragment.runOnMain { fragment.showMessageDialog(2132017706) }
                    return
                }

                fragment.addUri(
                    fragment.attachments,
                    context.contentResolver.query(fileUri, null, null, null, null),
                    fileUri
                )
            }
        }

        fun getFirstMsgId(fragment: ContentFragment): String {
            // Approval screens use the message id from the arguments; otherwise the first row of
            // the active list is used, or "" when that list is empty.
            return if (fragment.fragmentArgs.callFrom == "approval") {
                fragment.fragmentArgs.msgId
            } else if (fragment.fragmentArgs.isComment) {
                if (fragment.chatAdapter.currentList.isNotEmpty()) fragment.chatAdapter.currentList[0].msgID else ""
            } else {
                if (fragment.adapter2.currentList.isNotEmpty()) fragment.adapter2.currentList[0].idea.msgID else ""
            }
        }

        fun onFilePickerResult(fragment: ContentFragment, result: ActivityResult) {
            if (result.resultCode == Activity.RESULT_OK) {
                // A cancelled pick or a missing data intent starts no job.
                result.data?.let { imageData ->
                    JobRegistry.launchOnMain(
                        JobRegistry.launchIoJob(ImagePickResultHandler(fragment, imageData)),
                        ContentRefreshHandler(fragment)
                    )
                }
            }
        }

        fun onGalleryResult(fragment: ContentFragment, resultActivity: ActivityResult) {
            if (resultActivity.resultCode == Activity.RESULT_OK) {
                resultActivity.data?.let { data ->
                    JobRegistry.launchOnMain(
                        JobRegistry.launchIoJob(FilePickCoroutine(fragment, data)),
                        ReloadAllAction(fragment)
                    )
                }
            }
        }

        fun onCameraResult(fragment: ContentFragment, resultActivity: ActivityResult) {
            if (resultActivity.resultCode == Activity.RESULT_OK) {
                JobRegistry.launchOnMain(
                    JobRegistry.launchIoJob(CameraResultContinuation(fragment)),
                    MessagesRefreshAction(
                        fragment
                    )
                )
            }
        }

        fun updateChatCommands(
            isSkipCommandView: () -> Boolean,
            fragment: ContentFragment,
            list: List<UserActionCommand>
        ) {
            // With no command keyword set, the list is left unchanged and the popup is not
            // touched.
            if (isSkipCommandView() || fragment.commandKeyword.value == null) {
                return
            }

            val filtered = mutableListOf<UserActionCommand>()
            for (item in list) {
                val command = item.command?.command
                // Commands with a null or blank command text are left out.
                if (command == null || command.isBlank()) {
                    continue
                }
                filtered.add(item)
            }

            // The second sort overrides the first, so items are ordered by command text, with name
            // order kept among equal texts.
            filtered.sortedWith(commandComparator { it.command?.name })
                .sortedWith(commandComparator { it.command?.command })
                .map { it.apply { this.keyword = fragment.commandKeyword.value } }
                .let { commands ->
                    fragment.chatCommandAdapter.submitList(commands)
                    // An empty result closes the popup instead of showing an empty one.
                    if (commands.isEmpty()) {
                        fragment.popupWindow.dismiss()
                    } else {
                        // The popup height is 32dp plus a size computed from the unfiltered list's
                        // counts.
                        val height = 32.dpToPx().toInt() + UiHelper.calculateThumbnailSize(
                            fragment.requireContext(),
                            fragment.chatCommandAdapter.countByType(list)
                        )

                        fragment.view?.findViewById<QuillEditor>(R.id.editor)
                            ?.getSelectionScreenY(ChatCommandPositionCallback(height, fragment))
                    }
                }
        }

        fun onScrollLoadMore(fragment: ContentFragment, dx: Int, dy: Int) {
            // Loading starts only on a vertical-leaning scroll and never while a load or refresh
            // is running.
            if (dx < dy && !fragment.isLoading && !fragment.isRefreshing) {
                if (fragment.hasMoreItems) {
                    val adapterItemCount =
                        fragment.requireView().findViewById<RecyclerView>(R.id.item_list).adapter?.itemCount
                            ?: 0
                    (adapterItemCount - if (fragment.fragmentArgs.callFrom != "approval") 1 else 0).let {
                        fragment.scrollToItem(it)
                    }
                }
            }
        }
    }

    private suspend fun addUri(
        attachments: ArrayList<CommentAttachment>,
        cursor: Cursor?,
        uri: Uri
    ) {
        cursor?.let { cursor ->
            val count = cursor.count
            // An empty cursor adds nothing and records no blocked name.
            if (count <= 0) return

            try {
                cursor.moveToFirst()
                val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                val cacheDir = requireContext().cacheDir
                // Only the last segment of the provider's name is used, so the copy stays in the cache directory
                val filePath = "${cacheDir.canonicalPath}/${cursor.getString(nameIndex)?.let { File(it).name }}"

                val inputStream = requireContext().contentResolver.openInputStream(uri)!!
                // The copy is written before any size or storage check, so a rejected file still
                // leaves its copy in the cache directory.
                FileOutputStream(File(filePath)).use { inputStream.copyTo(it) }

                val file = File(filePath)
                // The new file is listed first, followed by every file already selected, so the
                // storage check covers the running total.
                val filesToCheck = arrayListOf<File>(file)
                filesToCheck.addAll(selectedFiles)

                val checkUploadFile = FileUtils.checkUploadFile(filesToCheck)
                // These values are overwritten on every call, so they always reflect the most
                // recent check.
                hasStorageSize = checkUploadFile.hasStorageSize
                limitSize = checkUploadFile.limitSize

                // The per-file limit is checked before storage; a file over the limit sets
                // fileSizeExceeded even when storage would allow it.
                if (FileUtils.isWithinLimit(file.length(), limitSize)) {
                    if (checkUploadFile.storageCheck) {
                        selectedFiles.add(file)
                        // The attachment refers to the cached copy, and its Drive flag comes from
                        // the source URI's authority.
                        attachments.add(CommentAttachment(Uri.fromFile(file), uri.authority == contentKey))
                    } else {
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
                // Any failure, including a null stream from openInputStream, is reported on the
                // main thread; the attachment list is left as it was.
                withContext(Dispatchers.Main) {
                    AddUriErrorCoroutine(this@ContentFragment)
                }
            }
        }
    }

    private fun showAttachOptionsDialog() {
        AlertDialogBuilder(requireContext()).apply {
            setTitle(2132018635)
            setMessage(2132018634)
            multiButton {
                addCancelButton(2132018966)
                addButton(
                    2132018632,
                    2, ContentRightButtonAction(this@ContentFragment)
                )
            }
        }.show()
    }

    private fun showAttachSourceDialog() {
        AlertDialogBuilder(requireContext()).apply {
            setTitle(2132018635)
            setMessage(2132018634)
            multiButton {
                addCancelButton(2132018966)
                addButton(
                    2132018632,
                    2, ContentResetAction(this@ContentFragment)
                )
            }
        }.show()
    }

}
