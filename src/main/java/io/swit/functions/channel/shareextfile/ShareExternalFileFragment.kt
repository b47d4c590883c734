/*
 * Lets the user send content shared in from another app to a channel or direct message of a
 * workspace. initView checks for a stored token, loads the first locally joined workspace, sets up
 * the views and reads the launching intent. Plain text goes into the message box; anything else is
 * copied into the cache directory by handleIntent and addUri and listed as attachments. The chosen
 * workspace and channel live in currentWorkspace and currentChannel, set through
 * onWorkspaceChanged and setChannel, and the send button acts only through runIfReady. The
 * attachments and selectedFiles lists are changed together when a file is added or deleted, and
 * the adapter is always refreshed from attachments.
 */
package io.swit.functions.channel.shareextfile

import chat.ChatAttachmentAdapter
import android.annotation.SuppressLint
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.provider.OpenableColumns
import android.text.InputFilter
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.net.toUri
import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import androidx.recyclerview.widget.RecyclerView
import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener
import com.bumptech.glide.Glide
import com.tramsun.libs.prefcompat.Pref
import app.ui.callbacks.Indexed
import app.ui.callbacks.Toggleable
import databinding.DialogProgressBinding
import app.ui.actions.AlertDialogBuilder
import app.dialog.JobRegistry
import app.dialog.UiHelper
import io.swit.R
import io.swit.SwitApplication
import io.swit.base.abstracts.BaseFragment
import io.swit.base.database.model.Channel
import io.swit.base.database.model.ChatAttachment
import io.swit.base.database.model.CheckUploadFile
import io.swit.base.database.model.Workspace
import io.swit.functions.channel.options.SelectLocationBottomSheetDialog
import io.swit.utils.files.FileUtils
import io.swit.viewmodels.ChatViewModel
import io.swit.viewmodels.CompanyViewModel
import io.swit.viewmodels.FileUploadViewModel
import io.swit.viewmodels.JoinedChannelViewModel
import io.swit.viewmodels.ViewFlowViewModel
import io.swit.viewmodels.WorkspaceViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import androidx.core.widget.doOnTextChanged
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.utils.TextFormatter
import io.swit.common.helpers.CoroutineLauncher
import io.swit.util.ViewUtils
import app.utils.onViewClick
import java.io.File

/**
 * Reports itself as always toggled with a fixed index, and its refresh does nothing.
 */
class ShareExternalFileFragment : BaseFragment(), Toggleable, Indexed {

    internal val companyViewModel: CompanyViewModel by viewModel()
    private val viewFlowViewModel: ViewFlowViewModel by viewModel()
    private val workspaceViewModel: WorkspaceViewModel by viewModel()
    private val fileUploadViewModel: FileUploadViewModel by viewModel()
    internal val joinedChannelViewModel: JoinedChannelViewModel by viewModel()
    internal val chatViewModel: ChatViewModel by viewModel()

    /**
     * Stays null until onWorkspaceChanged gets a workspace, and runIfReady will not send while it
     * is null.
     */
    internal var currentWorkspace: Workspace? = null
    internal var currentChannel: Channel? = null
    /**
     * Both this and hasStorageSize are overwritten by the latest FileUtils.checkUploadFile result
     * in addUri.
     */
    internal var limitSize: Int = 0
    /**
     * True only when the current workspace has a non-empty id. It picks the "channels" or "dm"
     * picker type and the placeholder label that setChannel shows.
     */
    internal var isChannel: Boolean = true
    internal var hasStorageSize: Long = 0
    internal var sizeExceeded: Boolean = false
    /**
     * Holds the rows shown in the list and the files sent; each entry's file path matches a File
     * in selectedFiles.
     */
    internal val attachments = arrayListOf<ChatAttachment>()
    /**
     * Holds the names of copied files that failed the size or storage check, with brackets, commas
     * and hyphens removed.
     */
    internal val failedNames = arrayListOf<String>()

    // Files shared from Google Drive are flagged on their attachment
    private val googleDocsAuthority = "com.google.android.apps.docs.storage"

    /**
     * Binds one attachment row. It shows a thumbnail or a type icon, then the file name and
     * on-disk size, and wires the delete button.
     */
    private val viewHolderListener: ViewHolderBindListener = object : ViewHolderBindListener {
        override fun onViewHolderBind(holder: BindingViewHolder<out ViewDataBinding>, _item: Any) {
            if (holder is ChatAttachmentAdapter.AttachmentViewHolder && _item is ChatAttachment) {
                val listItem: ChatAttachment = _item
                val view = holder.itemView
                val uri = listItem.uri
                val extensionSource = uri.path ?: ""
                // The extension is everything after the last dot of the path's last segment, so
                // "a.tar.gz" gives "gz" and a dot in a folder name is not taken for one.
                val extension = extensionSource.substringAfterLast("/").substringAfterLast(".", "")
                // An unknown or missing extension gives "*", so the row is treated as a non-image
                // and gets a file-type icon.
                val mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension) ?: "*"
                val isImage = mimeType.startsWith("image/")
                view.findViewById<ImageView>(R.id.thumbImg).visibility = if (isImage) View.VISIBLE else View.GONE
                view.findViewById<ImageView>(R.id.mimeImg).visibility = if (!isImage) View.VISIBLE else View.GONE
                // The uri comes from a cache File in addUri, so it is a file uri whose path names
                // that cached copy.
                val fileIcon = File(uri.path!!)
                if (isImage) {
                    Glide.with(holder.itemView.findViewById<ImageView>(R.id.thumbImg))
                        .asBitmap()
                        .thumbnail(0.7f)
                        .placeholder(2131232488)
                        .apply(SwitApplication.thumbnailOptions)
                        .load(uri.path)
                        .into(view.findViewById<ImageView>(R.id.thumbImg))
                } else {
                    val imageView = view.findViewById<ImageView>(R.id.mimeImg)
                    imageView.setImageResource(
                        UiHelper.getFileIconRes(
                            fileIcon.name,
                            ""
                        )
                    )
                }
                view.findViewById<TextView>(R.id.tv_name).text = fileIcon.name
                // The size is read from the cached file each time the row binds.
                view.findViewById<TextView>(R.id.tv_size).text = TextFormatter.formatFileSize(fileIcon.length())
                val btnDel = view.findViewById<ImageView>(R.id.btnDel)
                // Delete removes the entry from both lists; File equality compares paths, so the
                // rebuilt File matches the one added in addUri. Removing the last attachment
                // finishes the activity.
                btnDel.onViewClick {
                    attachments.remove(listItem)
                    selectedFiles.remove(File(listItem.uri.path!!))
                    updatePhotoList()
                    if (attachments.isEmpty()) {
                        finishBaseActivity()
                    }
                }
            }
        }
    }
    /**
     * Passed with every new file to FileUtils.checkUploadFile, so the storage check counts the
     * files already accepted.
     */
    private var selectedFiles = arrayListOf<File>()
    private val adapter: ChatAttachmentAdapter by lazy { ChatAttachmentAdapter(viewHolderListener) }

    internal fun openChannelSelector() {
        // The picker's channel page sets its result on this sheet's fragment manager.
        childFragmentManager.setFragmentResultListener("REQUEST_KEY_SELECT_CHANNEL", this, SelectedChannelsResultHandler(this)::invoke)
        // The workspace id is an empty string when no workspace is set.
        SelectLocationBottomSheetDialog().apply {
            arguments = bundleOf(
                "start_destination" to R.id.startFragment,
                "wsID" to (currentWorkspace?.wsID ?: ""),
                "type" to if (isChannel) "channels" else "dm"
            )
        }.show(childFragmentManager, null)
    }

    /**
     * Reads the message text and a temporary id, then shows a progress dialog that cannot be
     * dismissed by back or outside taps. Its negative button finishes the activity.
     */
    internal fun sendMessage() {
        val text = requireView().findViewById<EditText>(R.id.contentEdt).text.toString()
        val uuid = ViewUtils.tmpId()
        val dialogLoading = AlertDialogBuilder(requireContext())
        dialogLoading.setTitle(2132017352)
        dialogLoading.setMessage(2132019364)
        val progressBinding = DialogProgressBinding.inflate(layoutInflater)
        // The bar's progress starts at the number of attachments.
        progressBinding.progressBar.progress = attachments.size
        dialogLoading.setView(progressBinding.root)
        dialogLoading.setCancelable(false)
        dialogLoading.setNegativeButton(2132018374) {
            finishBaseActivity()
        }
        val dialogAlert = dialogLoading.show()
        // The dialog reference is passed to the send coroutines; with attachments the text goes
        // along with them, otherwise only non-blank text is sent on its own.
        dialogAlert?.let {
            when {
                attachments.isNotEmpty() -> {
                    // The work runs in a new scope that is not tied to the fragment, so cancelling
                    // the dialog finishes the activity without stopping the upload.
                    // SendMsgCoroutine uploads, sends, then dismisses the dialog and finishes.
                    CoroutineScope(Dispatchers.Main).launch {
                        SendMsgCoroutine(this, uuid, this@ShareExternalFileFragment, it, text).run()
                    }
                }
                text.isNotBlank() -> {
                    // The box is cleared before the text-only send starts.
                    requireView().findViewById<EditText>(R.id.contentEdt).setText("")
                    CoroutineScope(Dispatchers.Main).launch {
                        SendChannelMsgCoroutine(this@ShareExternalFileFragment, text, uuid, it).run()
                    }
                }
            }
        }
    }

    /**
     * Submits the same list instance each time and then forces a full redraw, so changes made in
     * place show up.
     */
    private fun updatePhotoList() {
        adapter.submitList(attachments)
        adapter.notifyDataSetChanged()
        // The counter shows the attachment count and is hidden when there are none.
        requireView().findViewById<TextView>(R.id.countPhoto).text = attachments.size.toString()
        requireView().findViewById<TextView>(R.id.countPhoto).visibility =
            if (attachments.size == 0) View.GONE else View.VISIBLE
    }

    private fun setupViews() {
        // Any edit re-checks the send button, which stays disabled until both a workspace and a
        // channel are set.
        requireView().findViewById<EditText>(R.id.contentEdt).doOnTextChanged { _, _, _, _ ->
            requireView().findViewById<ImageButton>(R.id.writeBtn).isEnabled =
                currentWorkspace != null && currentChannel != null
        }
        // Caps the message at 4000 characters.
        requireView().findViewById<EditText>(R.id.contentEdt).filters =
            arrayOf<InputFilter>(InputFilter.LengthFilter(4000))
        requireView().findViewById<RecyclerView>(R.id.attachmentsRecycler).adapter = adapter
        requireView().findViewById<ConstraintLayout>(R.id.chooseWorkspaceLay).onViewClick {
            openChannelSelector()
        }
        requireView().findViewById<ConstraintLayout>(R.id.chooseChannelsLay).onViewClick {
            openChannelSelector()
        }
        // Tapping the counter shows or hides the attachment list.
        requireView().findViewById<TextView>(R.id.countPhoto).onViewClick {
            val recycler = requireView().findViewById<RecyclerView>(R.id.attachmentsRecycler)
            recycler.visibility = if (recycler.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
    }

    /**
     * For a non-null workspace it first requests that workspace's users. When the id differs from
     * the current one, the channel is cleared and, for a non-empty id, the first locally joined
     * channel is looked up in the background. For example, switching from workspace "A" to "B"
     * clears the channel and then selects B's first joined channel, while picking "A" again keeps
     * the channel.
     */
    internal fun onWorkspaceChanged(workspace: Workspace?) {
        workspace?.let {
            workspaceViewModel.requestUsersInWorkspace(it.wsID, true)
        }
        if (currentWorkspace?.wsID != workspace?.wsID) {
            setChannel(null)
            val id = workspace?.wsID
            setChannel(null)
            if (id != null && id.isNotEmpty()) {
                CoroutineLauncher.runAsync {
                    setChannel(joinedChannelViewModel.getJoinedChannelsLocal(id).firstOrNull())
                }
            }
        }
        currentWorkspace = workspace
        val id = workspace?.wsID
        // A null or empty id, as for direct messages, gives false, and the flag is copied into
        // chatViewModel.
        isChannel = !(id == null || id.isEmpty())
        chatViewModel.isChannel = this@ShareExternalFileFragment.isChannel
        // Re-applies the current channel on the main thread so the label and button reflect the
        // new workspace and isChannel.
        CoroutineLauncher.launchOnMain(requireContext()) {
            setChannel(currentChannel)
        }
    }

    /**
     * Meant to run off the main thread, as initView starts it through CoroutineLauncher.runAsync.
     * clipData takes precedence over data. Each uri's cursor is closed by use after addUri.
     */
    internal suspend fun handleIntent(intent: Intent) {
        val clip = intent.clipData
        val uri = intent.data
        if (clip == null) {
            if (uri != null) {
                val cursor = requireContext().contentResolver.query(uri, null, null, null, null)
                cursor.use { addUri(attachments, it, uri) }
            }
        } else {
            // At most the first 10 shared items are taken
            val size = minOf(clip.itemCount, 10)
            for (i in 0 until size) {
                val tmpUri = clip.getItemAt(i).uri
                val cursor = requireContext().contentResolver.query(tmpUri, null, null, null, null)
                cursor.use { addUri(attachments, it, tmpUri) }
            }
            if (clip.itemCount > 10) {
                notifyTooManyFiles()
            }
        }
        // The list and any failed-files dialog are updated on the main thread once all items are
        // processed.
        withContext(Dispatchers.Main) {
            updatePhotoList()
            showFailedFilesDialog()
        }
    }

    /**
     * Copies the shared content into the cache dir and adds it as an attachment
     * when it passes the size and storage checks; otherwise its name is kept in [failedNames].
     */
    @SuppressLint("Range")
    private suspend fun addUri(
        attachments: ArrayList<ChatAttachment>,
        cursor: Cursor?,
        uri: Uri
    ) {
        // A null or empty cursor adds nothing and records no failure.
        if (cursor == null || (cursor?.count ?: -1) <= 0) {
            return
        }
        try {
            cursor?.moveToFirst()
            // The display name is cut to its last path segment by File(it).name, so the copy is
            // written straight into the cache directory.
            val fileName =
                requireContext().cacheDir.canonicalPath + "/" + cursor?.getString(
                    cursor.getColumnIndex(
                        OpenableColumns.DISPLAY_NAME
                    )
                )?.let { File(it).name }
            // A null stream throws here, and the catch below shows a toast instead of adding the
            // file.
            val inputStream = requireContext().contentResolver.openInputStream(uri)!!
            inputStream.use {
                // An existing cached file with the same name is overwritten; the copy uses an 8
                // KiB buffer.
                File(fileName).outputStream().use { outputStream ->
                    inputStream.copyTo(outputStream, 8 * 1024)
                }
            }
            // Checks the new file together with every previously accepted file.
            val listData: CheckUploadFile =
                FileUtils.checkUploadFile(arrayListOf(File(fileName), *selectedFiles.toTypedArray()))
            hasStorageSize = listData.hasStorageSize
            limitSize = listData.limitSize
            // The size limit is checked before storage. Either failure records the cleaned name,
            // so "a[1]-b,c.pdf" becomes "a1bc.pdf"; only a size failure sets sizeExceeded.
            if (FileUtils.isWithinLimit(File(fileName).length(), limitSize)) {
                if (listData.storageCheck) {
                    val file = File(fileName)
                    selectedFiles.add(file)
                    // The flag is true only when the uri's authority equals googleDocsAuthority.
                    val isFromGoToBeDriver = uri.authority == googleDocsAuthority
                    attachments.add(ChatAttachment(file.toUri(), isFromGoToBeDriver))
                } else {
                    val replaceFileName =
                        File(fileName).name.replace(Regex("\\[|\\]|,|-"), "")
                    failedNames.add(replaceFileName)
                }
            } else {
                sizeExceeded = true
                val replaceFileName =
                    File(fileName).name.replace(Regex("\\[|\\]|,|-"), "")
                failedNames.add(replaceFileName)
            }
        } catch (e: Exception) {
            // Any failure while copying or checking shows a toast on the main thread, and the item
            // is skipped.
            withContext(Dispatchers.Main) {
                Toast.makeText(requireActivity(), 2132017382, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Shown when more than 10 files were shared.
     */
    internal suspend fun notifyTooManyFiles() {
        withContext(Dispatchers.Main) {
            showErrorDialog()
        }
    }

    /**
     * Stores the channel at once but updates the views in a new main-thread coroutine. When the
     * fragment has no view, only the field changes.
     */
    internal fun setChannel(channel: Channel?) {
        currentChannel = channel

        CoroutineScope(Dispatchers.Main).launch {
            view?.rootView?.let { view ->
                view.findViewById<TextView>(R.id.name_area)?.let {
                    // With no channel, the label falls back to a string chosen by isChannel.
                    it.text = currentChannel?.chName ?: getString(if (isChannel) 2132018401 else 2132018421)
                }
                view.findViewById<ImageButton>(R.id.writeBtn).isEnabled =
                    !(currentWorkspace == null || currentChannel == null)
            }
        }
    }

    /**
     * The index is an adapter position, and the notify runs on the main thread so background
     * callers can use it.
     */
    internal suspend fun refreshAttachment(index: Int) {
        withContext(Dispatchers.Main) {
            adapter.notifyItemChanged(index)
        }
    }

    /**
     * When any file failed, it clears the names, shows the generic error dialog and resets
     * sizeExceeded.
     */
    private fun showFailedFilesDialog() {
        if (failedNames.isNotEmpty()) {
            lifecycleScope.launch {
                failedNames.clear()
                showErrorDialog()
                sizeExceeded = false
            }
        }
    }

    internal fun showErrorDialog() {
        val dialog = AlertDialogBuilder(requireContext())
        dialog.setTitle(2132018483)
        dialog.setMessage(2132019157)
        dialog.setNegativeButton(2132018474)
        dialog.show()
    }

    /**
     * Checks the workspace first and then the channel, showing a dialog and skipping the action if
     * either is missing. With attachments, the action goes through CoroutineLauncher.runAsync and
     * back to the main thread; otherwise it runs directly.
     */
    internal fun runIfReady(action: () -> Unit) {
        when {
            currentWorkspace == null -> {
                val dialog = AlertDialogBuilder(requireContext())
                dialog.setTitle(2132019943)
                dialog.setMessage(2132017746)
                dialog.setNegativeButton(2132018474)
                dialog.show()
            }
            currentChannel == null -> {
                val dialog = AlertDialogBuilder(requireContext())
                dialog.setTitle(2132019943)
                dialog.setMessage(2132017744)
                dialog.setNegativeButton(2132018474)
                dialog.show()
            }
            attachments.isNotEmpty() -> {
                CoroutineLauncher.runAsync {
                    withContext(Dispatchers.Main) {
                        action()
                    }
                }
            }
            else -> action()
        }
    }

    override fun initView() {
        super.initView()
        this.setBaseView(this.view)
        // A missing or empty stored token shows a dialog whose button finishes the activity.
        if (Pref.getString("SHARED_PREFERENCE_KEY_NEW_TOKEN", "").isNullOrEmpty().not()) {
            // Loads the first locally joined workspace on the IO dispatcher. whenStarted then
            // waits until the fragment is started before touching the views.
            lifecycleScope.launch(Dispatchers.IO) {
                if (!isActive) {
                    return@launch
                }
                val workspace =
                    workspaceViewModel.checkJoinWorkspaceLocal().firstOrNull()
                whenStarted {
                    setupViews()
                    onWorkspaceChanged(workspace)

                    activity?.intent?.let { intent ->
                        if (intent.type == "text/plain") {
                            val newTitle = getString(R.string.all_send_msg)
                            setTitle(newTitle)
                            val sharedText = intent.getStringExtra(Intent.EXTRA_TEXT)
                            if (sharedText.isNullOrBlank()) {
                                finishBaseActivity()
                            }
                            this@ShareExternalFileFragment.requireView().findViewById<RecyclerView>(R.id.attachmentsRecycler).visibility =
                                View.GONE
                            this@ShareExternalFileFragment.requireView().findViewById<TextView>(R.id.countPhoto).visibility =
                                View.GONE
                            if (sharedText.isNullOrBlank()) {
                                finishBaseActivity()
                            }
                            this@ShareExternalFileFragment.requireView().findViewById<EditText>(R.id.contentEdt).setText(sharedText)
                        } else {
                            val newTitle = getString(R.string.all_upload_file)
                            setTitle(newTitle)
                            // Any other type is read as files in the background through
                            // handleIntent.
                            CoroutineLauncher.runAsync {
                                handleIntent(intent)
                            }
                        }
                        // The send button is wired only when the activity has an intent, and every
                        // tap goes through runIfReady.
                        requireView().findViewById<ImageButton>(R.id.writeBtn).onViewClick {
                            runIfReady {
                                sendMessage()
                            }
                        }
                    }
                }
            }
        } else {
            val dialog = AlertDialogBuilder(requireContext())
            dialog.setTitle(2132020304)
            dialog.setMessage(2132020305)
            dialog.setNegativeButton(2132017224) {
                finishBaseActivity()
            }
            dialog.show()
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Closes the dialog held by AlertDialogBuilder when the fragment is destroyed.
        AlertDialogBuilder.closeDialog()
    }

    override var layoutResource: Int? = 2131558763

    override val isToggled: Boolean get() = true

    override val index: Int = 0x7f080305

    override fun refresh() {

    }
}
