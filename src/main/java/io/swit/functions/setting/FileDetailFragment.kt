/*
 * Shows the details of one stored file: initView reads the asset and workspace IDs from the
 * navigation arguments and, when the asset ID is non-empty, refresh asks the activity-shared
 * gallery view model for that asset and observes the result. Each non-null emission fills the
 * thumbnail, name, type, size, date, owner and a date-sorted list of SharedAssetInfo entries. The
 * fragment passes itself to that list's adapter as the bind listener, so bound rows get a click
 * action that opens the linked chat, idea, task or direct-message content through ViewFlow, or
 * shows an error dialog for any other link type.
 */
package io.swit.functions.setting

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import app.adapter2.SharedAssetAdapter
import app.adapter2.isRemoteAsset
import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener
import app.dialog.UiHelper
import app.dialog.ViewFlow
import app.filebox.navigation.FileDetailFragmentArgs
import app.filebox.navigation.SharedDateComparator
import app.ui.actions.AlertDialogBuilder
import app.ui.callbacks.Toggleable
import app.utils.DateHelper
import app.utils.TextFormatter
import app.utils.onViewClick
import app.utils.toPagedList
import com.bumptech.glide.Glide
import io.swit.R
import io.swit.SwitApplication
import io.swit.base.abstracts.BaseFragment
import io.swit.base.consts.ConnectionConst
import io.swit.base.database.model.RefData
import io.swit.base.database.model.RefDataPath
import io.swit.base.database.model.SharedAssetInfo
import io.swit.viewmodels.ValviDexListViewModel
import io.swit.viewmodels.AssetViewModel
import io.swit.viewmodels.FileGalleryAssetViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Date

/**
 * Passes itself to SharedAssetAdapter as the ViewHolderBindListener, which is how onViewHolderBind
 * below receives each shared-entry row.
 */
class FileDetailFragment : BaseFragment(), Toggleable, ViewHolderBindListener {

    override var layoutResource: Int? = R.layout.bottom_sheet_file_info
    /**
     * Holds assetID and wsID from the navigation arguments; both are passed together to
     * getAssetByID in refresh.
     */
    private val navArgsDelegate by navArgs<FileDetailFragmentArgs>()
    private val assetViewModel: AssetViewModel by sharedViewModel()
    /**
     * Obtained with sharedViewModel, so this instance belongs to the host activity and is the same
     * object other fragments of that activity see.
     */
    private val galleryViewModel: FileGalleryAssetViewModel by sharedViewModel()
    private val dmListViewModel: ValviDexListViewModel by viewModel()

    override fun initView() {
        super.initView()
        // With an empty asset ID nothing is requested, and every view keeps the values it has in
        // the layout.
        if (navArgsDelegate.assetID.isEmpty()) {
            return
        }
        refresh()
    }

    /**
     * Only a SharedAssetViewHolder paired with a SharedAssetInfo item is handled; any other holder
     * or item type is left without a click action.
     */
    override fun onViewHolderBind(holder: BindingViewHolder<out ViewDataBinding>, _item: Any) {
        when {
            holder is SharedAssetAdapter.SharedAssetViewHolder && _item is SharedAssetInfo -> {
                holder.itemView.onViewClick {
                    val switLink = _item.switLink
                    // An entry without a link does nothing when tapped.
                    if (switLink != null) {
                        val refPath = switLink.path
                        // A null type matches none of the string cases and falls to the error
                        // dialog below, like any unknown type.
                        when (switLink.type) {
                            "chat",
                            "idea",
                            "chat_comment",
                            "idea_comment",
                            -> {
                                // Chat and idea links are addressed by workspace, parent, contents
                                // and comment IDs; each missing path part becomes an empty string.
                                ViewFlow.handleRefDataLink(
                                    switLink.type ?: "chat",
                                    RefData(
                                        RefDataPath(
                                            wsID = refPath?.wsID ?: "",
                                            parentID = refPath?.parentID ?: "",
                                            contentsID = refPath?.contentID ?: "",
                                            cmtID = refPath?.cmtID ?: ""
                                        ), type = switLink.type ?: "chat"
                                    ), requireActivity()
                                )
                            }

                            "task",
                            "task_comment",
                            -> {
                                // Task links use project and task IDs in place of the parent and
                                // contents IDs of the chat branch.
                                ViewFlow.handleRefDataLink(
                                    switLink.type ?: "task",
                                    RefData(
                                        RefDataPath(
                                            wsID = refPath?.wsID ?: "",
                                            prjID = refPath?.prjID ?: "",
                                            taskID = refPath?.taskID ?: "",
                                            cmtID = refPath?.cmtID ?: ""
                                        ), type = switLink.type ?: "task"
                                    ), requireActivity()
                                )
                            }

                            "dm",
                            "dm_comment",
                            -> {
                                // Unlike the other branches, this RefDataPath is built by
                                // position: cmpID comes first, then six empty ids, then contentsID,
                                // parentID and roomID. Reordering the RefDataPath constructor
                                // parameters would silently misroute these values.
                                ViewFlow.handleRefDataLink(
                                    switLink.type ?: "dm",
                                    RefData(
                                        RefDataPath(
                                            refPath?.cmpID ?: "",
                                            "",
                                            "",
                                            "",
                                            "",
                                            "",
                                            "",
                                            refPath?.contentID ?: "",
                                            refPath?.parentID ?: "",
                                            refPath?.roomID ?: ""
                                        ), type = switLink.type ?: "dm"
                                    ), requireActivity()
                                )
                            }

                            else -> {
                                // Shows a dialog with only an OK button for any other link type,
                                // including a null type, and navigates nowhere.
                                AlertDialogBuilder(requireContext()).apply {
                                    setTitle(R.string.share_error_case_title)
                                    setMessage(R.string.share_error_case_msg)
                                    setPositiveButton(R.string.ok)
                                }.show()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Called from initView once the asset ID is known to be non-empty; each emission redraws every
     * field from the latest asset.
     */
    override fun refresh() {
        with(
            galleryViewModel.getAssetByID(
                navArgsDelegate.assetID,
                navArgsDelegate.wsID
            )
        ) {
            // The observer is tied to the fragment's view lifecycle, so it is removed when the
            // view is destroyed. Every refresh() call adds another observer on the LiveData that
            // getAssetByID returns, and each one rebinds the same views.
            observe(viewLifecycleOwner) { mAsset ->
                if (mAsset != null) {
                    // Views are looked up on every emission through requireView, which throws if
                    // the view is gone.
                    val ivThumb = requireView().findViewById<ImageView>(R.id.assetImg)
                    val thumbAsset = mAsset.asset
                    // Refers to the same object as thumbAsset; it is only used to pick the error
                    // icon.
                    val thumb = thumbAsset
                    // Glide.with(ivThumb) ties the request to this view, and into(ivThumb)
                    // replaces any earlier request on it. If the load fails, the icon that
                    // UiHelper.getFileIconRes picks from the file name and MIME type is shown.
                    Glide.with(ivThumb)
                        .load(
                            if (thumbAsset.assetID.isEmpty()) {
                                thumbAsset.thumbnail
                            } else {
                                // A non-empty assetID marks a stored asset whose thumbnail is a
                                // server path turned into a URL; if such an asset has no
                                // thumbnail, nothing is loaded and the file icon is shown. With an
                                // empty assetID the thumbnail is loaded as it stands.
                                thumbAsset.thumbnail?.let { ConnectionConst.URLS.getFileUrl(it) }
                            }
                        )
                        .apply(SwitApplication.originalSizeOptions)
                        .error(
                            UiHelper.getFileIconRes(
                                thumb.fileName,
                                thumb.fileMime
                            )
                        )
                        .into(ivThumb)
                    requireView().findViewById<TextView>(R.id.file_info_name_txt).text =
                        mAsset.asset.fileName
                    requireView().findViewById<TextView>(R.id.typeTxt).apply {
                        // Every "img_oth" in the MIME text becomes "image", so "img_oth" shows as
                        // "image". A null MIME gives an empty text, and the line below then hides
                        // the view.
                        text = mAsset.asset.fileMime?.replace("img_oth", "image") ?: ""
                        visibility = if (text.isNotEmpty()) View.VISIBLE else View.GONE
                    }
                    requireView().findViewById<TextView>(R.id.sizeTxt).apply {
                        // The size string is parsed into a long before formatting: "2048" is
                        // formatted as 2048L, while "abc" is caught and formatted as 0L.
                        text = TextFormatter.formatFileSize(
                            try {
                                // A fileSize that is not a number shows as size 0 instead of
                                // failing. A null fileSize is not caught here: the `!!` throws
                                // NullPointerException.
                                mAsset.asset.fileSize!!.toLong()
                            } catch (e: NumberFormatException) {
                                0L
                            }
                        )
                    }
                    requireView().findViewById<TextView>(R.id.dateTxt).apply {
                        // When the creation date is null, the current time is formatted instead,
                        // so the field is never blank.
                        text = DateHelper.formatDate(
                            context,
                            2,
                            mAsset.asset.created ?: Date()
                        )
                    }
                    val fileSharedInfo = mAsset.asset.sharedInfo
                    // The adapter is only attached and filled when there are shared entries. A
                    // later emission with none leaves the old rows in the adapter, but the two
                    // visibility steps below hide them.
                    if (!fileSharedInfo.isNullOrEmpty()) {
                        requireView().findViewById<RecyclerView>(R.id.sharedInList).apply {
                            // The same lazily built adapter instance is assigned on every
                            // emission.
                            adapter = sharedAdapter
                        }

                        // Entries are sorted by SharedDateComparator, then converted with
                        // toPagedList, which is given the entry count.
                        sharedAdapter.submitList(
                            fileSharedInfo.sortedWith(
                                SharedDateComparator<SharedAssetInfo>()
                            ).toPagedList(fileSharedInfo.size)
                        )
                    }
                    // The section and its list are both shown or hidden on the same null-or-empty
                    // test as the list update above.
                    requireView().findViewById<LinearLayout>(R.id.sharedLay).visibility =
                        if (fileSharedInfo.isNullOrEmpty()) {
                            View.GONE
                        } else {
                            View.VISIBLE
                        }
                    requireView().findViewById<RecyclerView>(R.id.sharedInList).visibility =
                        if (fileSharedInfo.isNullOrEmpty()) {
                            View.GONE
                        } else {
                            View.VISIBLE
                        }
                    requireView().findViewById<TextView>(R.id.ownerNameTxt).apply {
                        // The owner row is hidden only when both user and accountUser are null.
                        if (mAsset.user == null && mAsset.accountUser == null) {
                            visibility = View.GONE
                        } else {
                            visibility = View.VISIBLE
                            // The user's name is preferred. If user exists but its userName is
                            // null, accountUser's name is used, and an empty string is used when
                            // both names are missing.
                            text = mAsset.user?.userName ?: (mAsset.accountUser?.userName ?: "")
                        }
                    }
                }
            }
        }
    }

    /**
     * Always reports true, whatever the fragment's state.
     */
    override val isToggled: Boolean get() {
        return true
    }

    /**
     * Created on first use and kept for the fragment instance rather than its view, so a recreated
     * view reuses the same adapter and listener.
     */
    private val sharedAdapter: SharedAssetAdapter by lazy {
        SharedAssetAdapter(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
