/*
 * Lets the user attach files to an approval: picked documents, gallery media or a camera photo.
 * Each pick is copied into the app cache when needed, checked against the upload and storage
 * limits, and shown as a placeholder preview while it uploads. Uploaded assets then join the
 * attachment list. Rejected names gather in assetViewModel.failAssets and raise one warning dialog
 * per batch. When toggled, the fragment hands the attachment list back to its caller as a fragment
 * result.
 */
package io.swit.functions.approval

import android.app.Activity
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.view.MenuItem
import android.view.View
import android.webkit.MimeTypeMap
import android.widget.ImageView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.net.toFile
import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import app.approval.ui.AssetAdapter
import app.binding.BindingViewHolder
import app.binding.BottomSheetMenu
import app.binding.ViewHolderBindListener
import app.ui.callbacks.ChoiceProvider
import app.ui.callbacks.Toggleable
import app.ui.actions.AlertDialogBuilder
import io.swit.R
import io.swit.SwitApplication
import io.swit.base.abstracts.BaseFragment
import io.swit.base.database.model.Asset
import io.swit.base.database.model.CheckUploadFile
import io.swit.base.database.model.Company
import io.swit.viewmodels.AssetViewModel
import io.swit.viewmodels.CompanyViewModel
import io.swit.viewmodels.FileUploadViewModel
import io.swit.viewmodels.ViewFlowViewModel
import io.swit.viewmodels.WorkspaceViewModel
import io.swit.utils.files.FileUtils
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.getViewModel
import app.utils.TextFormatter
import app.utils.suspendLaunchWhenCreatedOnNullable
import utils.removeAttachment
import app.utils.onViewClick
import app.utils.toPagedList
import java.io.File

class CreateApprovalAttachmentsFragment : BaseFragment(), Toggleable,
    ViewHolderBindListener, ChoiceProvider {

    /**
     * Koin view models are resolved lazily, so each lookup happens on first use rather than at
     * construction.
     */
    private val companyViewModel: CompanyViewModel by lazy {
        getViewModel()
    }
    private val viewFlowViewModel: ViewFlowViewModel by lazy {
        getViewModel()
    }

    private val workspaceViewModel: WorkspaceViewModel by lazy {
        getViewModel()
    }

    internal val assetViewModel: AssetViewModel by lazy {
        getViewModel()
    }

    internal val fileUploadViewModel: FileUploadViewModel by lazy {
        getViewModel()
    }
    override var layoutResource: Int? = R.layout.view_approval_attachments
    /**
     * Files accepted in earlier picks; addUri adds them to each new check, so limits apply to the
     * running total.
     */
    internal var pendingFiles: ArrayList<File> = arrayListOf()
    /**
     * Values from the most recent FileUtils.checkUploadFile call; alertLimitFileSize formats them
     * into its dialog text.
     */
    private var storageSize: Long = 0
    private var limitSize: Int = 0
    /**
     * Set by any oversized file in a batch and cleared only after the dialog is shown. One
     * oversized file therefore switches the whole batch to the per-file warning.
     */
    private var limitExceeded: Boolean = false
    /**
     * Shows upload placeholders; attachmentAdapter holds the finished assets. Both pass this as
     * the bind listener, so onViewHolderBind serves rows from both lists.
     */
    private val previewAdapter: AssetAdapter by lazy {
        AssetAdapter(
            this
        )
    }
    private val attachmentAdapter: AssetAdapter by lazy {
        AssetAdapter(
            this
        )
    }

    /**
     * Launchers are registered as property initializers because registerForActivityResult must run
     * before the fragment is created. A null result intent, as on cancel, ends the callback with
     * nothing uploaded.
     */
    private val filePickActivityResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val intent = result.data ?: return@registerForActivityResult
        lifecycleScope.launch { uploadFile(intent) }
    }

    private val imagePickActivityResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val intent = result.data ?: return@registerForActivityResult
        lifecycleScope.launch { uploadFile(intent) }
    }

    /**
     * The camera writes to a file path instead of returning data, so only the result code is
     * checked here.
     */
    private val cameraActivityResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode != Activity.RESULT_OK) return@registerForActivityResult
        lifecycleScope.launch {
            // This runs only when the capture was confirmed;
            // cameraPicturePath must already be set by the showCaptureChooser callback.
            uploadCameraFile(Uri.fromFile(File(cameraPicturePath)))
        }
    }


    /**
     * Empty until showCaptureChooser's path callback sets it.
     */
    private var cameraPicturePath: String = ""

    /**
     * Unlike addUri, the camera file is already on disk, so no copy is made. Only this file is
     * passed to the check, without pendingFiles.
     */
    private suspend fun uploadCameraFile(uri: Uri) {
        val uris = ArrayList<Uri>()
        val file = uri.toFile()
        val list = arrayListOf(file)
        val check: CheckUploadFile = FileUtils.checkUploadFile(list)
        storageSize = check.storageSize
        limitSize = check.uploadMaxSize
        // Only a file that is within the size limit and passes attachCheck is kept. Its sanitized
        // name otherwise goes to failAssets, and only the size case sets limitExceeded.
        if(FileUtils.isWithinLimit(file.length(), limitSize)){
            if(check.attachCheck){
                pendingFiles.add(file)
                uris.add(element = uri)
            }else{
                // The regex strips brackets, commas and hyphens; for example, "a-[1],b.png"
                // becomes "a1b.png".
                assetViewModel.failAssets.add(file.name.replace(regex = "\\[|\\]|,|-".toRegex(), replacement = ""))
            }
        }else{
            limitExceeded = true
            assetViewModel.failAssets.add(file.name.replace(regex = "\\[|\\]|,|-".toRegex(), replacement = ""))
        }
        // Called even when the file was accepted; it returns at once if failAssets is empty.
        alertLimitFileSize()
        if(uris.isNotEmpty()){
            showPreviewAssets(uris)
        }
    }

    /**
     * A multi-select result carries clipData, and that takes priority. Otherwise the single data
     * URI is used, and an intent with neither yields no uploads.
     */
    internal suspend fun uploadFile(intent: Intent) {
        val uris = ArrayList<Uri>()
        val clipData = intent.clipData
        val data = intent.data
        if (clipData == null) {
            if(data!=null){
                val cursor: Cursor? = SwitApplication.getInstance().contentResolver.query(data, null, null, null, null)
                // use closes the cursor after addUri and also accepts a null cursor, which addUri
                // ignores.
                cursor.use { addUri(uris, it, data) }
            }
        } else {
            for (i in 0 until clipData.itemCount) {
                val tmpUri = clipData.getItemAt(i).uri
                val cursor: Cursor? = SwitApplication.getInstance().contentResolver.query(tmpUri, null, null, null, null)
                cursor.use { addUri(uris, it, tmpUri) }
            }
        }
        // Runs after the whole batch, so several rejected files produce one dialog.
        alertLimitFileSize()

        if(uris.isNotEmpty()){
            showPreviewAssets(uris)
        }
    }

    /**
     * Copies the content into the cache directory under its display name, then checks it. Any
     * failure, such as a missing column, a null input stream or a path outside the cache, is
     * caught and shown as a toast. A null or empty cursor adds nothing and shows no toast.
     */
    private suspend fun addUri(uris: ArrayList<Uri>, cursor: Cursor?, uri: Uri) {
        if (cursor != null && cursor.count > 0) {
            try {
                cursor.moveToFirst()
                val cachePath = SwitApplication.getInstance().cacheDir.canonicalPath
                // Taking .name keeps only the last path segment of the display name.
                val displayName = File(cursor.getString(
                    cursor.getColumnIndex(
                        OpenableColumns.DISPLAY_NAME
                    )
                )).name
                val imgPath = File(cachePath, displayName).canonicalPath
                // Canonical paths resolve "..", so this check throws unless the copy stays
                // directly inside the cache directory. The catch block below turns that into the
                // error toast.
                require(imgPath.startsWith(cachePath + File.separator))
                val inputStream = SwitApplication.getInstance().contentResolver.openInputStream(
                    uri
                )!!
                File(imgPath).outputStream().use { output ->
                    inputStream.use { it.copyTo(output) }
                }
                val file = File(imgPath)
                val list = arrayListOf(file)
                // The new file is checked together with every pending file, so attachCheck sees
                // the combined total.
                list.addAll(pendingFiles)
                val check: CheckUploadFile = FileUtils.checkUploadFile(list)
                storageSize = check.storageSize
                limitSize = check.uploadMaxSize
                if(FileUtils.isWithinLimit(file.length(), limitSize)){
                    if(check.attachCheck){
                        pendingFiles.add(file)
                        uris.add(
                            element = Uri.fromFile(file)
                        )
                    }else{
                        assetViewModel.failAssets.add(file.name.replace(regex = "\\[|\\]|,|-".toRegex(), replacement = ""))
                    }
                }else{
                    limitExceeded = true
                    assetViewModel.failAssets.add(file.name.replace(regex = "\\[|\\]|,|-".toRegex(), replacement = ""))
                }
            } catch (e: Exception) {
                // Waits until the fragment is resumed, because a picker result can arrive before
                // that. The inner catch swallows a failure, such as a detached activity.
                lifecycleScope.launchWhenResumed {
                    try {
                        Toast.makeText(requireActivity(), R.string.string_choose_file_error, Toast.LENGTH_SHORT).show()
                    } catch (ignored: Exception) {

                    }
                }
            }
        }
    }

    /**
     * The company is loaded asynchronously to pick the message variant. If it comes back null, no
     * dialog appears and failAssets and limitExceeded carry over to the next call.
     */
    private fun alertLimitFileSize() {
        if (assetViewModel.failAssets.isEmpty()) {
            return
        } else {
            suspendLaunchWhenCreatedOnNullable({
                companyViewModel.getCompanyByKeyID(Company.getCompanyKeyID())
            }) {
                if (it != null) {
                    it as Company
                    try {
                        // Per-file size message with limitSize, whose text depends on isDowngrade.
                        // Otherwise a storage message with storageSize, whose text depends on
                        // isUpgrade; only this one is non-cancelable.
                        if (limitExceeded) {
                            AlertDialogBuilder(requireContext()).apply {
                                setTitle(R.string.string_7_day_limit_warning)
                                setMessage(
                                    getString(
                                        if (it.isDowngrade)
                                            R.string.string_7_day_limit_warning_7_day_2
                                        else
                                            R.string.string_7_day_limit_warning_7_day,
                                        TextFormatter.formatFileSize(limitSize.toLong())
                                    )
                                )
                                setPositiveButton(getString(R.string.mob_confirm))
                                show()
                            }
                        } else {
                            AlertDialogBuilder(requireContext()).apply {
                                setTitle(R.string.string_7_day_limit_warning)
                                setMessage(
                                    getString(
                                        if (it.isUpgrade)
                                            R.string.string_50gb_limit_warning_4
                                        else
                                            R.string.string_50gb_limit_warning_3,
                                        TextFormatter.formatFileSize(storageSize)
                                    )
                                )
                                setPositiveButton(getString(R.string.mob_confirm))
                                setCancelable(false)
                                show()
                            }
                        }
                        // Cleared only after a dialog was attempted, so the next batch starts
                        // fresh.
                        limitExceeded = false
                        assetViewModel.failAssets.clear()
                    }catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * Builds placeholder assets with an empty ID for the preview list, then uploads them; on
     * finish (after the uploaded assets are appended) the placeholders are removed again.
     */
    private fun showPreviewAssets(uris: ArrayList<Uri>) {
        val assets = ArrayList<Asset>()
        uris.forEach { uri: Uri ->
            val filePath = uri.path ?: ""
            // The MIME type comes from the text after the last dot. For example,
            // "/cache/photo.jpg" gives "image/jpeg", and a path with no dot or an unknown
            // extension gives "*".
            val extension = if (filePath.lastIndexOf(".") != -1) {
                val fileType = filePath.substring(filePath.lastIndexOf(".") + 1)
                val singleton = MimeTypeMap.getSingleton()
                if (singleton.getMimeTypeFromExtension(fileType) != null) {
                    singleton.getMimeTypeFromExtension(fileType) ?: "*"
                } else {
                    "*"
                }
            } else {
                "*"
            }
            // Only the major type is kept: "image/jpeg" becomes "image" and "application/pdf"
            // becomes "application". Only images get a local path, presumably for a thumbnail.
            val fileName = extension.substringBefore("/")
            val isImage = fileName == "image"

            val filename = FileUtils.getFileName(SwitApplication.getInstance(), uri)
            val path = if(isImage) uri.path else null

            // An empty ID marks a placeholder, and onViewHolderBind hides the remove button for
            // it.
            assets.add(Asset("", null, null, fileName, filename, path))
        }
        assetViewModel.addPreviewAssets(assets)
        // Of the four callbacks, the first receives the uploaded assets and the last removes these
        // placeholders. The two middle ones do nothing.
        FileUtils.uploadFiles(
            uris,
            { uploaded: List<Asset> -> appendUploadedAssets(uploaded) },
            {},
            {},
            { assets.forEach { asset -> assetViewModel.removePreviewAssets(asset) } }
        )
    }

    /** Uploaded assets join the saved attachments; an asset already listed keeps its entry. */
    private fun appendUploadedAssets(uploaded: List<Asset>) {
        // distinctBy keeps the first occurrence of each ID. For example, current [A, B] plus
        // uploaded [B, C] gives [A, B, C].
        val assets = ((attachmentAdapter.currentList?.toList() ?: listOf()) + uploaded).distinctBy { it.assetID }
        attachmentAdapter.submitList(assets.toPagedList(assets.size))
    }

    /**
     * Reading this property has a side effect: it posts the current attachments under
     * "approvalAttachments"/"data", then always reports true.
     */
    override val isToggled: Boolean get() {
        val requestKey = "approvalAttachments"
        val list = attachmentAdapter.currentList?.toList() ?: listOf()
        setFragmentResult(requestKey, bundleOf("data" to list))
        return true
    }

    override fun grantedPermissions() {
        // One bottom sheet offers three sources, and each result flows back through its own
        // launcher above.
        BottomSheetMenu(requireContext(), R.menu.menu_image_picker_bottom_sheet).apply {
            setOnItemClick { _, itemId ->
                when (itemId) {
                    R.id.capture_photo -> {
                        // The first lambda skips the lock screen before the camera opens. The
                        // second stores the output path that cameraActivityResult later reads.
                        FileUtils.showCaptureChooser(requireContext(), cameraActivityResult, {
                            skipLockscreen()
                        }, {
                            cameraPicturePath = it
                        })
                    }
                    R.id.action_file_picker -> {
                        skipLockscreen()
                        // GET_CONTENT with multiple selection returns clipData, which uploadFile
                        // loops over.
                        val intent = Intent(Intent.ACTION_GET_CONTENT).apply {
                            putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                            addCategory(Intent.CATEGORY_OPENABLE)
                            type = "*/*"
                        }
                        filePickActivityResult.launch(intent)
                    }
                    R.id.image_picker -> {
                        skipLockscreen()
                        val intent =
                            Intent(Intent.ACTION_OPEN_DOCUMENT, MediaStore.Images.Media.EXTERNAL_CONTENT_URI).apply {
                                    putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true)
                                    // Accept only images and videos
                                    putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*", "video/*"))
                                    putExtra(Intent.EXTRA_LOCAL_ONLY, true)
                                    // The broad type is narrowed by the EXTRA_MIME_TYPES list
                                    // above.
                                    type = "*/*"
                            }
                        imagePickActivityResult.launch(intent)
                    }
                }
            }
            // The view_photo item gets a condition that always returns false.
            setMenuConditions(R.id.view_photo to {
                false
            })
        }.build().show()
    }

    override fun initView() {
        super.initView()

        setBaseView(view)

        // Previews are listed above saved attachments in one RecyclerView.
        rvAttachments.adapter = ConcatAdapter(previewAdapter, attachmentAdapter)
        assetViewModel.previewAssetObserver.observe(this) {
            previewAdapter.submitList(it.toPagedList(it.size))
        }

        // Attachments passed in through the fragment arguments seed the list, so reopening the
        // screen shows what was already chosen.
        arguments?.get("approvalAttachments")?.let {
            if (it is List<*>) {
                @Suppress("UNCHECKED_CAST")
                attachmentAdapter.submitList((it as? List<Asset>)?.toPagedList(it.size))
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_add_files -> {
                // With permissions already held, the picker opens at once. Otherwise the request
                // goes through permissionsLauncher.
                if (hasPermissions(requireContext(), getStoragePermissions())) {
                    grantedPermissions()
                } else {
                    permissionsLauncher.launch(getStoragePermissions())
                }
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onViewHolderBind(holder: BindingViewHolder<out ViewDataBinding>, _item: Any) {
        if (holder is AssetAdapter.AssetViewHolder && _item is Asset) {
            // The remove button is only shown for assets that already have an ID
            holder.itemView.findViewById<ImageView>(R.id.assetClose).visibility =
                if (_item.assetID.isNotEmpty()) View.VISIBLE else View.GONE
            holder.itemView.findViewById<ImageView>(R.id.assetClose).onViewClick {
                // pendingFiles entries are matched by file name against the asset's ID.
                pendingFiles.removeIf { it.name == _item.assetID }
                assetViewModel.removePreviewAssets(_item)
                val adapter = attachmentAdapter
                val removed = listOf(_item)
                // A copy of the current list minus this asset is built now, but submitted only
                // inside removeAttachment's callback.
                val pages = adapter.currentList?.toMutableList()
                pages?.removeIf { page -> removed.contains(page) }
                removeAttachment(fragment = this) {
                    adapter.submitList(pages?.toPagedList(pages.size))
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun refresh() {

    }

    override val choices: Array<Int>
        get() = arrayOf(R.menu.menu_done_only)

    /** The capture chooser's path callback: the camera writes the picture there. */
    internal fun setCameraPicturePath(path: String) {
        // Same effect as the chooser's path callback in grantedPermissions.
        cameraPicturePath = path
    }

    /** Skips the lock screen once, before the camera or a picker leaves the app. */
    internal fun requestSkipLockscreen() = skipLockscreen()

    /** The camera result: uploads the picture the camera wrote to cameraPicturePath. */
    internal suspend fun uploadCapturedPicture() = uploadCameraFile(Uri.fromFile(File(cameraPicturePath)))

    companion object {
        // Give the companion access to these members of a given fragment instance.
        internal fun getFileUploadViewModel(fragment: CreateApprovalAttachmentsFragment): FileUploadViewModel = fragment.fileUploadViewModel

        // The saved attachments' adapter (the previews have their own)
        internal fun getAttachmentAdapterOf(fragment: CreateApprovalAttachmentsFragment): AssetAdapter = fragment.attachmentAdapter
    }
}

// View lookups that the kotlin-android-extensions plugin generated for view_approval_attachments
private val androidx.fragment.app.Fragment.rvAttachments get() = requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvAttachments)
