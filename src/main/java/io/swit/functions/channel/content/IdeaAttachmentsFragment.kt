/*
 * Lists an idea's attachments, either read-only (view mode) or editable with add and delete, and
 * hands the resulting asset lists back through a fragment result when the user presses back. Both
 * asset lists come from the fragment arguments. A file-type filter chosen on another screen comes
 * back through a fragment result and narrows the list. In view mode, rows are loaded from local
 * storage by asset ID, and tapping a row opens a gallery dialog. In edit mode, the add menu opens
 * an upload sheet; picked content is copied into the cache directory on IO coroutines and uploaded
 * to the current workspace.
 */
package io.swit.functions.channel.content

import android.app.Activity
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Parcelable
import android.provider.OpenableColumns
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.swit.R
import io.swit.base.abstracts.BaseFragment
import app.binding.ViewHolderBindListener
import app.binding.BindingViewHolder
import io.swit.base.customviews.BottomMenuSheet
import io.swit.base.database.model.Asset
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.UserAsset
import io.swit.base.database.model.Workspace
import io.swit.common.interfaces.EmojiSearchHandler
import io.swit.common.interfaces.ScreenView
import io.swit.common.helpers.ActionRouter
import app.utils.onClick
import io.swit.util.upload.AttachmentHelper
import io.swit.viewmodels.AssetViewModel
import io.swit.viewmodels.FileUploadViewModel
import io.swit.viewmodels.ViewFlowViewModel
import io.swit.viewmodels.WorkspaceViewModel
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class IdeaAttachmentsFragment : BaseFragment(), ScreenView, ViewHolderBindListener, EmojiSearchHandler {

    override val layoutRes: Int? = R.layout.fragment_idea_attachments

    private val viewFlowViewModel by viewModel<ViewFlowViewModel>()
    private val workspaceViewModel by viewModel<WorkspaceViewModel>()
    private val fileUploadViewModel by viewModel<FileUploadViewModel>()
    private val assetViewModel by viewModel<AssetViewModel>()

    private val navArgs: IdeaAttachmentsFragmentArgs by navArgs()

    /**
     * Read lazily, so the arguments are only read on first access; a missing key yields an empty
     * list, and filtering and the back result then work on nothing.
     */
    private val originalAssets: ArrayList<Asset> by lazy {
        requireArguments().getParcelableArrayList("idea_original_assets") ?: ArrayList()
    }

    /**
     * Entries blanked by a delete keep an empty assetID and are dropped from the back result.
     */
    private val addAssets: ArrayList<Asset> by lazy {
        requireArguments().getParcelableArrayList("idea_add_assets") ?: ArrayList()
    }

    private val adapter: IdeaAttachmentsAdapter by lazy { IdeaAttachmentsAdapter(this) }

    /**
     * An empty value means no filter; any other value is compared against each asset's fileMime in
     * updateList.
     */
    private var assetType: String = ""

    override fun initView() {
        super.initView()
        handleArguments(view)
        // The filter control is visible only in view mode.
        requireView().findViewById<View>(R.id.typeFilter).visibility =
            if (!navArgs.isViewMode) {
                View.INVISIBLE
            } else {
                View.VISIBLE
            }
        // This is derived from the filter's visibility, so exactly one of the two shows: edit mode
        // shows the description, and view mode removes it with GONE.
        requireView().findViewById<View>(R.id.attachmentsDesc).visibility =
            if (requireView().findViewById<View>(R.id.typeFilter).visibility == View.INVISIBLE) {
                View.VISIBLE
            } else {
                View.GONE
            }
        // The filter screen replies through the REQUEST_KEY_ACTION_COMPLETE listener registered
        // below.
        requireView().findViewById<View>(R.id.typeFilter).onClick {
            navigateTo(
                R.id.nav_id_fragment_file_type_filter,
                bundleOf(
                    "callFrom" to "idea",
                ),
                null,
            )
        }
        requireView().findViewById<RecyclerView>(R.id.attachmentsRecycler).apply {
            itemAnimator = null
            layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            adapter = this@IdeaAttachmentsFragment.adapter
        }
        // A missing "assetTypeName" falls back to the "all" label. updateList rebuilds from the
        // argument lists even in view mode, replacing rows that came from local storage.
        setFragmentResultListener("REQUEST_KEY_ACTION_COMPLETE") { _, bundle ->
            assetType = bundle.getString("assetType", "")
            requireView().findViewById<TextView>(R.id.typeFilter).text =
                bundle.getString("assetTypeName") ?: getString(R.string.filter_file_type_all)
            updateList()
        }
        // View mode shows the stored copies looked up by ID; edit mode builds the rows directly
        // from the arguments.
        if (navArgs.isViewMode) {
            assetViewModel.getLocalAssetsByAssetIDs(originalAssets.map { it.assetID }).observe(this) {
                onAssetsLoaded(it)
            }
        } else {
            updateList()
        }
        viewFlowViewModel.getChatViewFlowData(true).observe(this) {
        }
        initData()
    }

    /**
     * initView calls this last, after the local lookup at 109 is already being observed, so the
     * insert below can feed that query.
     */
    override fun initData() {
        super.initData()
        if (navArgs.isViewMode) {
            assetViewModel.insertAssets(originalAssets)
        }
    }

    /**
     * Only a success state changes the screen; loading or error states leave the list as it was.
     * Each UserAsset is shown through its asset.
     */
    private fun onAssetsLoaded(it: ResultState<*>) {
        if (it is ResultState.OnSuccess<*>) {
            val response = it.response as List<UserAsset>
            requireView().findViewById<View>(R.id.emptyGroup).visibility =
                if (response.isEmpty()) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            adapter.submitList(response.map { it.asset })
        }
    }

    /**
     * Original assets always come before added ones. For example, assetType "pdf" keeps only
     * assets whose fileMime is exactly "pdf", while "googledocs" keeps any of the five listed mime
     * strings.
     */
    private fun updateList() {
        val list = mutableListOf<Asset>()
        if (assetType.isNotEmpty()) {
            // The Google Docs filter covers every G Suite document type
            if (assetType == "googledocs") {
                val gsuiteList = listOf("gdoc", "getc", "gsheet", "gslides", "godo")
                list.addAll(originalAssets.filter { it.fileMime in gsuiteList })
                list.addAll(addAssets.filter { it.fileMime in gsuiteList })
            } else {
                list.addAll(originalAssets.filter { it.fileMime == assetType })
                list.addAll(addAssets.filter { it.fileMime == assetType })
            }
        } else {
            list.addAll(originalAssets)
            list.addAll(addAssets)
        }
        adapter.submitList(list)
        // Forces every row to rebind whatever the adapter's diff decides, so rows whose objects
        // were changed in place are redrawn.
        adapter.notifyDataSetChanged()
        requireView().findViewById<View>(R.id.emptyGroup).visibility =
            if (list.isEmpty()) {
                View.VISIBLE
            } else {
                View.GONE
            }
    }

    /**
     * Results that are not OK or carry no data are ignored. uploadFile runs on IO because it
     * queries and copies content.
     */
    private val filePickActivityResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode != Activity.RESULT_OK) return@registerForActivityResult
            val intent = it.data ?: return@registerForActivityResult
            CoroutineScope(Dispatchers.IO).async {
                uploadFile(intent)
            }
        }

    /**
     * Multi-select clipData takes precedence over a single data URI. URIs that fail to copy are
     * skipped, so the upload covers only the successfully cached files.
     */
    private fun uploadFile(intent: Intent) {
        val attachments = arrayListOf<Uri>()
        val clipData = intent.clipData
        val singleUri = intent.data

        if (clipData != null) {
            for (i in 0 until clipData.itemCount) {
                val uri = clipData.getItemAt(i).uri
                val cursor = requireContext().contentResolver.query(uri, null, null, null, null)
                // use accepts a null cursor and closes a non-null one after addUri returns.
                cursor.use { addUri(attachments, it, uri) }
            }
        } else if (singleUri != null) {
            val cursor = requireContext().contentResolver.query(singleUri, null, null, null, null)
            cursor.use { addUri(attachments, it, singleUri) }
        }

        if (attachments.isNotEmpty()) {
            // If the last view flow's workspace cannot be found, the copied files are not uploaded
            // and nothing is reported.
            CoroutineScope(Dispatchers.IO).async {
                val vfEntity = viewFlowViewModel.getLastViewFlow()
                val workspace = workspaceViewModel.getCurrentWorkspace(vfEntity.wsID)
                if (workspace != null) {
                    upload(attachments, workspace)
                }
            }
        }
    }

    /**
     * Pick the images from gallery.
     */
    private val imagePickActivityResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Gallery results go through uploadFile, the same path as the file picker, so single
            // and multiple picks are both handled.
            if (it.resultCode != Activity.RESULT_OK) return@registerForActivityResult
            val intent = it.data ?: return@registerForActivityResult
            CoroutineScope(Dispatchers.IO).async {
                uploadFile(intent)
            }
        }

    /**
     * A null freeExpire is passed as 0L. Per-file results go to AttachmentUploadListener, which
     * holds this fragment.
     */
    private fun upload(uris: ArrayList<Uri>, workspace: Workspace) {
        AttachmentHelper.uploadFiles(context, uris, workspace.wsID, workspace.wsDomain, workspace.tier
            , workspace.freeExpire?.time ?: 0L,
            AttachmentUploadListener(this))
    }

    /**
     * Copies the content into the cache directory under its display name, for example "report.pdf"
     * to <cache>/report.pdf, and adds a file URI for it. A second file with the same name
     * overwrites the earlier copy. An empty cursor adds nothing and shows no message.
     */
    private fun addUri(attachments: ArrayList<Uri>, cursor: Cursor?, uri: Uri) {
        if (cursor != null && cursor.count > 0) {
            try {
                cursor.moveToFirst()
                val cacheDir = requireContext().cacheDir.canonicalFile
                val realPath = File(cacheDir, cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME))).canonicalPath
                // Canonicalising and requiring the cache dir as the direct parent rejects names
                // that resolve elsewhere, such as "../x" or "a/b". The failed require throws and
                // lands in the catch below.
                require(File(realPath).parentFile == cacheDir)
                // A null stream fails the !! and is handled by the same catch, as is a missing
                // DISPLAY_NAME column.
                val input = requireContext().contentResolver.openInputStream(uri)!!
                input.use {
                    FileOutputStream(File(realPath)).use { output ->
                        input.copyTo(output)
                    }
                }
                attachments.add(Uri.fromFile(File(realPath)))
            } catch (e: Exception) {
                // addUri runs on an IO coroutine, so the toast is posted to the main dispatcher.
                CoroutineScope(Dispatchers.Main).launch {
                    Toast.makeText(requireActivity(), R.string.all_unable_attach_file, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
    /**
     * Opens Camera to take a photo.
     */
    private var cameraPicturePath: String = ""
    /**
     * The result's data is not read; the URI is built from cameraPicturePath when the result
     * arrives, so that field must already name the captured photo.
     */
    private val cameraActivityResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode != Activity.RESULT_OK) return@registerForActivityResult
            CoroutineScope(Dispatchers.IO).async {
                val vfEntity = viewFlowViewModel.getLastViewFlow()
                val workspace = workspaceViewModel.getCurrentWorkspace(vfEntity.wsID)
                if (workspace != null) {
                    val photoUri = Uri.fromFile(File(cameraPicturePath))
                    upload(arrayListOf(photoUri), workspace)
                }
            }
        }

    /**
     * View mode shows no add menu.
     */
    override fun getMenuIds(): Array<Int> = if (navArgs.isViewMode) arrayOf() else arrayOf(R.menu.menu_add)

    /**
     * Without the permission, this only launches the request and returns false; the upload sheet
     * is not opened on that path.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.menuAdd -> {
                if (hasPermissions(requireContext(), requiredPermission)) {
                    displayUploadBottomSheet()
                    return true
                }
                requestPermissionLauncher.launch(requiredPermission, null)

                return false
            }
            else -> {
                return false
            }
        }
    }

    override fun onBackPressed(): Boolean {
        // Deleted added assets are filtered out by their blanked ID. The originals are returned
        // unfiltered, including any blanked in place, since the rows share those objects.
        val addAssets = addAssets.filter {
            it.assetID.isNotEmpty()
        }
        val originalAssets = originalAssets
        setFragmentResult("REQUEST_KEY_ATTACHMENTS", bundleOf(
            "idea_original_assets" to originalAssets,
            "idea_add_assets" to addAssets
        ))
        return true
    }

    override fun displayUploadBottomSheet() {
        BottomMenuSheet(requireContext(), R.menu.sheet_upload).apply {
            // Menu item clicks go to UploadSheetClickListener, which holds this fragment.
            setOnMenuItemClickListener(UploadSheetClickListener(this@IdeaAttachmentsFragment))
        }.build().show()
    }

    override fun onViewHolderBind(holder: BindingViewHolder<out ViewDataBinding>, _item: Any) {
        if (holder is IdeaAttachmentsAdapter.IdeaAttachmentViewHolder && _item is Asset) {
            // View mode hides delete, and a tap opens the gallery at the item's position among the
            // Asset rows, passing all their IDs in order and the "user" argument.
            if (navArgs.isViewMode) {
                holder.itemView.findViewById<ImageView>(R.id.assetDeleteBtn).visibility = View.GONE
                holder.itemView.findViewById<LinearLayout>(R.id.rootLay).onClick {
                    val assets =
                        adapter.currentList.filterIsInstance<Asset>()
                    val index = assets.indexOf(_item)
                    ActionRouter.DialogLauncherInstance.openDialog(
                        bundleOf(
                            "start_destination" to R.id.nav_id_fragment_file_gallery,
                            "callFrom" to "idea",
                            "position" to index,
                            "idea_asset_ids" to assets.map { it.assetID },
                            "user" to requireArguments().getParcelable<Parcelable>("user"),
                            "isFromCh" to true,
                        ),
                    )
                }
            } else {
                holder.itemView.findViewById<ImageView>(R.id.assetDeleteBtn).onClick {
                    // Deletion blanks every asset with the matching ID in place instead of
                    // removing it. The row stays in the list, and onBackPressed later tells
                    // deleted entries apart by their empty assetID.
                    val successFunction = {
                        val items = adapter.currentList.map { vo ->
                            if (vo is Asset) {
                                if (vo.assetID == _item.assetID) {
                                    // Asset that deleted.
                                    vo.localUri = ""
                                    vo.assetID = ""
                                    vo.assetSize = 0.0
                                    vo.fileName = ""
                                }
                                vo
                            } else {
                                vo
                            }
                        }
                        adapter.submitList(items, null)
                        adapter.notifyDataSetChanged()
                    }
                    // When replying, an original asset is only blanked locally. Any other asset is
                    // deleted through fileUploadViewModel, and the blanking runs from its
                    // callback.
                    if (navArgs.isReply && originalAssets.contains(_item)) {
                        successFunction()
                    } else {
                        fileUploadViewModel.deleteAsset("", _item.assetID) { successFunction() }
                    }
                }
            }
        }
    }
}
