/*
 * Shows one task's attachments in a list, either mail attachments (Gmail when the type argument is
 * 1, Outlook when it is 2) or files (type 3), and for files lets the user add more from the
 * camera, an image picker or a document picker. A picker result goes to uploadFile, which copies
 * each picked content URI into the cache directory through addUri, checks it against the size
 * limit and gathers oversized names in failedFiles. upload then adds placeholder assets and hands
 * the files to AttachmentHelper. The viewFlow and workspace fields are filled by observers that
 * onViewCreated starts, and upload reads them, so those observers must have delivered values
 * first.
 */
package io.swit.functions.project.task.detail

import android.app.Activity
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.FileProvider
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import io.swit.BuildConfig
import io.swit.R
import io.swit.base.abstracts.BaseFragment
import app.binding.ViewHolderBindListener
import app.binding.BindingViewHolder
import io.swit.base.customviews.BottomMenuSheet
import io.swit.base.database.model.Asset
import io.swit.base.database.model.TaskAttachmentsMail
import io.swit.base.database.model.ViewFlowEntity
import io.swit.base.database.model.Workspace
import io.swit.functions.project.task.detail.adapter.AttachmentAdapter
import io.swit.common.interfaces.EmojiSearchHandler
import io.swit.common.interfaces.ScreenView
import io.swit.common.helpers.ActionRouter
import io.swit.util.ViewUtils
import app.utils.onClick
import io.swit.m.u.AttachmentHelper
import io.swit.viewmodels.AssetViewModel
import io.swit.viewmodels.ViewFlowViewModel
import io.swit.viewmodels.WorkspaceViewModel
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class TaskDetailAttachmentsListFragment : BaseFragment(), EmojiSearchHandler, ScreenView, ViewHolderBindListener {

    override fun allowsBackNavigation(): Boolean = true

    override fun getLayoutId(): Int? = R.layout.fragment_task_detail_attachment_list

    /**
     * The add menu, and with it every upload path, exists only for the files list (type 3).
     */
    override fun getMenuIds(): Array<Int> = if (navArgs.type == 3) arrayOf(R.menu.menu_add) else arrayOf()

    private val navArgs by navArgs<TaskDetailAttachmentsListArgs>()

    /**
     * Guards the reload in the attachment observer so that an empty result triggers reloadData
     * only once.
     */
    private var needsRefresh: Boolean = false

    fun isNeedsRefresh(): Boolean = needsRefresh

    fun setNeedsRefresh(value: Boolean) {
        needsRefresh = value
    }

    private val assetViewModel by sharedViewModel<AssetViewModel>()

    private val viewFlowViewModel by viewModel<ViewFlowViewModel>()

    private val workspaceViewModel by viewModel<WorkspaceViewModel>()

    private var viewFlow: ViewFlowEntity = ViewFlowEntity()

    lateinit var adapter: AttachmentAdapter

    /**
     * Names of files rejected by the size check, collected across the addUri calls of one
     * uploadFile run and cleared once they have been reported.
     */
    private val failedFiles: ArrayList<String> = arrayListOf()

    /**
     * A canceled picker or a result without an intent uploads nothing; otherwise the copying and
     * upload run on the IO dispatcher, off the main thread.
     */
    private val filePickLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode != Activity.RESULT_OK) {
            return@registerForActivityResult
        }

        val intentData = it.data ?: return@registerForActivityResult

        CoroutineScope(Dispatchers.IO).async {
            uploadFile(intentData)
        }
    }

    private val imagePickLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode != Activity.RESULT_OK) {
            return@registerForActivityResult
        }

        val intentData = it.data ?: return@registerForActivityResult
        CoroutineScope(Dispatchers.IO).async {
            uploadFile(intentData)
        }
    }

    /**
     * The camera writes the photo to the file prepared before launch, so the result intent is
     * ignored and cameraPicturePath is read instead.
     */
    private val cameraLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode != Activity.RESULT_OK) {
            return@registerForActivityResult
        }

        CoroutineScope(Dispatchers.IO).async {
            upload(arrayListOf(Uri.fromFile(File(cameraPicturePath))))
        }
    }

    /**
     * Set by the camera menu branch just before the camera is launched.
     */
    private var cameraPicturePath: String = ""

    /**
     * Copies one picked item into the cache directory under its display name and adds the cached
     * file's URI to list if it passes the size check. A null or empty cursor adds nothing.
     */
    private suspend fun addUri(list: ArrayList<Uri>, cursor: Cursor?, uri: Uri) {
        cursor ?: return
        if (cursor.count > 0) {
            try {
                cursor.moveToFirst()
                val cacheDir = requireContext().cacheDir.canonicalFile
                // Taking .name of the display name drops any directory parts a provider might put
                // in it.
                val displayName = File(cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME))).name
                val file = File(cacheDir, displayName).canonicalPath
                // Rejects names that resolve outside the cache directory; a display name of ".."
                // resolves to the cache's parent and fails this test.
                if (!file.startsWith(cacheDir.path + File.separator)) {
                    throw java.io.IOException("Invalid file name")
                }
                val input = requireContext().contentResolver.openInputStream(uri)!!
                val output = FileOutputStream(File(file))

                // use closes both streams even if the copy throws.
                input.use { i ->
                    output.use { o ->
                        i.copyTo(o)
                    }
                }
                val f = File(file)
                if (isNotLimit(f)) {
                    list.add(Uri.fromFile(f))
                } else {
                    // Strips brackets, commas and hyphens before the name is reported, so
                    // "a-[1],b.pdf" is listed as "a1b.pdf".
                    failedFiles.add(Regex("\\[|\\]|,|-").replace(f.name, ""))
                }
            } catch (e: java.lang.Exception) {
                CoroutineScope(Dispatchers.Main).launch {
                    Toast.makeText(requireActivity(), R.string.all_unable_attach_file, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * A multi-item pick arrives in clipData, a single pick in data; each URI is queried for its
     * metadata and passed to addUri.
     */
    private suspend fun uploadFile(intent: Intent) {
        val list = ArrayList<Uri>()

        val clip = intent.clipData
        if (clip == null) {
            intent.data?.let {
                val cursor = requireContext().contentResolver.query(it, null, null, null, null)
                cursor.use { c -> addUri(list, c, it) }
            }
        } else {
            for (i in 0 until clip.itemCount) {
                val tmpUri = clip.getItemAt(i).uri
                val cursor = requireContext().contentResolver.query(tmpUri, null, null, null, null)
                cursor.use { c -> addUri(list, c, tmpUri) }
            }
        }

        if (list.isNotEmpty()) {
            upload(list)
        }
        if (failedFiles.isNotEmpty()) {
            // The limit shown comes from the workspace tier and free-plan expiry, with 0 used when
            // there is no expiry.
            val limit = AttachmentHelper.calcLimit(workspace.tier, workspace.freeExpire?.time ?: 0L)
            // One rejected file gets a single-name message; several get a header line followed by
            // one line each, so "a.pdf" and "b.pdf" give the header, then "- a.pdf " and "- b.pdf
            // " on separate lines.
            val msg = if (failedFiles.size == 1) {
                getString(R.string.limit_file_size_desc, failedFiles[0], limit.toString())
            } else {
                var tmp = getString(R.string.limit_file_multil_size_desc, limit.toString()).plus("\n")
                for (name in failedFiles) {
                    tmp = tmp.plus("- $name \n")
                }
                tmp
            }
            // This runs on the IO dispatcher, so the message is posted to the UI thread.
            requireActivity().runOnUiThread(FailedFilesToast(this, msg))
            failedFiles.clear()
        }
    }

    /**
     * Files outside a channel view flow are never size-checked. A channel with no current
     * workspace rejects every file. Size is passed in whole MiB by integer division, so 1,572,864
     * bytes counts as 1.
     */
    private suspend fun isNotLimit(file: File): Boolean {
        if (!viewFlowViewModel.getLastViewFlow().isChannel) return true
        val workspace = workspaceViewModel.getCurrentWorkspace(viewFlowViewModel.getLastViewFlow().wsID) ?: return false
        return AttachmentHelper.isLimited(file.length() / 1048576, workspace.tier, workspace.freeExpire?.time)
    }

    /**
     * All placeholders from one call share one tmpId, so the first callback can remove them
     * together; the second callback refetches the task's attachments.
     */
    private fun upload(files: ArrayList<Uri>) {
        val tmpId = ViewUtils.tmpId()
        if (navArgs.type == 3) assetViewModel.addTmpAttachments(files.map {
            // A placeholder has an empty assetID, which onViewHolderBind treats as still
            // uploading.
            Asset("", fileName = AttachmentHelper.getFileName(requireContext(), it)).also { f -> f.tmpID = tmpId }
        })
        AttachmentHelper.uploadAttachments(context, files, viewFlow.wsID, viewFlow.wsDomain, viewFlow.prjID,
                navArgs.taskID, workspace.tier, workspace.freeExpire?.time ?: 0L, { assetViewModel.removeTmpAttachments(tmpId) },
                { assetViewModel.getAttachments(navArgs.taskID) })
    }

    override fun onViewCreated() {
        super.onViewCreated()

        viewFlowViewModel.viewFlowLiveData.observe(this) {
            if (it != null) viewFlow = it
        }
        adapter = AttachmentAdapter(this)

        requireView().findViewById<RecyclerView>(R.id.attachmentRecycler).adapter = adapter

        observeLiveData(assetViewModel.attachmentPreviewListLiveData, this) {
            // When the total count is 0, reload once; needsRefresh then stays true, so a task that
            // really has no attachments does not reload in a loop.
            if (it?.attachTotalCnt == 0 && !this.isNeedsRefresh()) {
                this.setNeedsRefresh(true)
                reloadData()
            }

            // The type argument picks which list is shown: 1 is gmail, 2 is outlook, 3 is files.
            when (navArgs.type) {
                1 -> adapter.submitList(it?.gmail)
                2 -> adapter.submitList(it?.outlook)
                3 -> {
                    adapter.submitList(it?.files)
                    // Only the files list returns to the first row after each update.
                    requireView().findViewById<RecyclerView>(R.id.attachmentRecycler).scrollToPosition(0)
                }
            }
        }

        // Any completed delete refetches the whole attachment list rather than removing one row.
        observeLiveData(assetViewModel.deleteAssetLiveDate, this) {
            assetViewModel.getAttachments(navArgs.taskID)
        }

        observeCurrentWorkspace()
    }

    /**
     * Holds a blank workspace until the observer below delivers one, so an upload started earlier
     * reads that blank workspace's tier.
     */
    private var workspace: Workspace = Workspace("")

    override fun observeCurrentWorkspace() {
        super.observeCurrentWorkspace()
        workspaceViewModel.currentWorkspaceLocalData(navArgs.wsID).observe(this) {
            workspace = it
        }
    }

    /**
     * Without permissions this asks for them and returns false; the sheet is not shown until the
     * user taps the menu again.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menuAdd) {
            if (hasPermissions(requireContext(), permissions())) {
                showUploadSheet()
                return true
            }
            permissionLauncher().launch(permissions())
        }
        return false
    }

    override fun showUploadSheet() {
        BottomMenuSheet(requireContext(), R.menu.sheet_upload).apply {
            setListener(UploadSheetListener(this@TaskDetailAttachmentsListFragment))
        }.build().show()
    }

    override fun onViewHolderBind(holder: BindingViewHolder<*>, item: Any) {
        when (holder) {
            is AttachmentAdapter.MailViewHolder -> {
                val mail = item as TaskAttachmentsMail
                holder.itemView.onClick {
                    // Only mailType 2 maps to outlook; every other value opens as gmail.
                    val emailType = if (mail.mailType == 2) "outlook" else "gmail"
                    navigate(R.id.nav_id_fragment_task_detail_mail, bundleOf(
                            "taskID" to navArgs.taskID,
                            "mailID" to mail.objectID,
                            "wsID" to navArgs.wsID,
                            "emailType" to emailType
                    ), null)
                }
            }
            is AttachmentAdapter.AssetViewHolder -> {
                val asset = item as Asset
                if (asset.assetID.isBlank()) { // placeholder for a file still uploading
                    return
                }
                holder.itemView.findViewById<View>(R.id.rootLay).onClick {
                    // The position counts Asset items only, so it matches the gallery's list of
                    // files.
                    val files = adapter.currentList.filterIsInstance<Asset>()
                    ActionRouter.DialogLauncherInstance.show(
                            bundleOf(
                                    "start_destination" to R.id.nav_id_fragment_file_gallery,
                                    "taskID" to navArgs.taskID,
                                    "callFrom" to "task",
                                    "position" to files.indexOf(asset)
                            )
                    )
                }

                // Deleting refreshes the list through the deleteAssetLiveDate observer.
                holder.itemView.findViewById<View>(R.id.assetDeleteBtn).onClick {
                    assetViewModel.deleteAsset(navArgs.wsID, asset.assetID)
                }
            }
        }
    }

    private inner class UploadSheetListener(val callingFragment: Fragment) : BottomMenuSheet.Listener {
        override fun onMenuItemClicked(itemId: Int) {
            when (itemId) {
                R.id.menuCamera -> {
                    // Creating the image file runs on the IO dispatcher, and its path is stored
                    // before launch so that cameraLauncher can find the photo.
                    lifecycleScope.launch(Dispatchers.IO) {
                        val file = AttachmentHelper.createImageFile()
                        cameraPicturePath = file.path
                        val picUri = FileProvider.getUriForFile(
                                requireContext(),
                                BuildConfig.APPLICATION_ID + ".provider", file
                        )
                        with(Intent(MediaStore.ACTION_IMAGE_CAPTURE)) {
                            resolveActivity(requireContext().packageManager)
                            putExtra(MediaStore.EXTRA_OUTPUT, picUri)
                            putExtra(Intent.EXTRA_ALLOW_MULTIPLE, false)
                            cameraLauncher.launch(this)
                        }
                    }
                }
                // Image picks and all other menu items both use ACTION_OPEN_DOCUMENT with multiple
                // selection; only the MIME filter and the launcher differ.
                R.id.menuImage -> {
                    val intent = Intent()
                    intent.action = Intent.ACTION_OPEN_DOCUMENT
                    intent.addCategory(Intent.CATEGORY_OPENABLE)
                    intent.type = "image/*"
                    intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                    imagePickLauncher.launch(intent)
                }
                else -> {
                    val intent = Intent()
                    intent.action = Intent.ACTION_OPEN_DOCUMENT
                    intent.addCategory(Intent.CATEGORY_OPENABLE)
                    intent.type = "*/*"
                    intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                    filePickLauncher.launch(intent)
                }
            }
        }
    }
}
