/*
 * Shows a paged list of the user's assets under three filter bars (type, box and member) whose
 * labels and colours follow the FileFilterData emitted by the shared AssetViewModel. initView
 * attaches AssetListAdapter to the RecyclerView, starts the observers, wires each filter bar to a
 * FileFilterDialog, and decides which bars show from the navigation arguments and guest status.
 * The list observer switches between the list, an empty state and a network-error layout. Refresh
 * buttons, reconnection and row clicks all act through assetViewModel, and onDestroy empties it.
 */
package io.swit.functions.setting

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.navArgs
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter2.AssetListAdapter
import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener
import app.ui.callbacks.StringSupplier
import app.ui.callbacks.Toggleable
import app.compat.setTextColorRes
import app.filebox.navigation.ViewFilesFragmentArgs
import app.utils.NetworkReceiver
import app.utils.colorStateListOf
import utils.runWithViewFlow
import app.utils.onClick
import io.swit.R
import io.swit.SwitApplication
import io.swit.base.abstracts.BaseFragment
import io.swit.base.consts.Const
import io.swit.base.customviews.component.SwitButton
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.User
import io.swit.base.database.model.UserAsset
import io.swit.base.database.model.getGeneralType
import io.swit.viewmodels.AssetViewModel
import io.swit.viewmodels.FileFilterData
import io.swit.viewmodels.UserInProjectViewModel
import io.swit.viewmodels.ViewFlowViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Passes itself to the adapter as bind listener, so every bound row goes through onViewHolderBind;
 * isToggled and text2 fill the Toggleable and StringSupplier contracts.
 */
@Suppress("unused")
class ViewFilesFragment : BaseFragment(), Toggleable, StringSupplier, ViewHolderBindListener {

    /**
     * Despite the name this holds the navigation arguments, not a ViewModel; its isFromCh,
     * isFromValviDex, isFromProfile and isFromProject flags decide bar visibility, dialog bundles
     * and the mode passed when a file opens.
     */
    private val filterViewModel by navArgs<ViewFilesFragmentArgs>()

    /**
     * Koin's sharedViewModel scopes this to the activity, so its state is not dropped with the
     * fragment; onDestroy clears it explicitly.
     */
    private val assetViewModel by sharedViewModel<AssetViewModel>()

    private val viewFlowViewModel by viewModel<ViewFlowViewModel>()

    private val userInProjectViewModel by viewModel<UserInProjectViewModel>()

    override var layoutResource: Int? = R.layout.fragment_view_files

    /**
     * Built at construction with this fragment as listener and attached to the RecyclerView in
     * initView.
     */
    private val adapter = AssetListAdapter(this@ViewFilesFragment)

    private fun observeViewModels() {
        assetViewModel.objMutableLiveData.observe(this) {

            if (it == null)
                return@observe

            // Maps the type code to its position in FILE_TYPE_CODE_ARR; a null or empty code gives
            // DEFAULT_INDEX, and an unknown code gives -1, which getOrNull below turns into a null
            // label.
            val index = if (!it.code.isNullOrEmpty()) {
                Const.FILE.FILE_TYPE_CODE_ARR.indexOf(it.code)
            } else {
                DEFAULT_INDEX
            }

            val fileFilterData = it
            // Stored for the member filter click, which reads chID from it; clicking before the
            // first non-null emission passes an empty room ID.
            this.fileFilterData = fileFilterData

            val resource = R.array.filter_files_text
            val fileTypeArray = resources.getStringArray(resource)
            // Looks up the label with the same index, so filter_files_text has to follow the order
            // of FILE_TYPE_CODE_ARR.
            val typeValue = fileTypeArray.getOrNull(index)

            // Index 0 counts as no type filter, so the array's first label is never shown; for
            // example index 2 with a label present shows that label in the accent colour.
            val isTypeEmpty = (typeValue == null || index == DEFAULT_INDEX)

            requireView().findViewById<TextView>(R.id.typeFilterTxt).text =
                if (isTypeEmpty)
                    getString(R.string.filter_type)
                else
                    typeValue

            requireView().findViewById<TextView>(R.id.typeFilterTxt).setFilterTextState(isTypeEmpty)

            // "allBox" is handled like a missing box name: both show the filter_filebox
            // placeholder in the neutral colour.
            val isBoxEmpty =
                (fileFilterData.boxName.isNullOrEmpty() || fileFilterData.boxName == "allBox")

            val box = fileFilterData.boxName

            requireView().findViewById<TextView>(R.id.boxFilterTxt).text =
                if (isBoxEmpty)
                    getString(R.string.filter_filebox)
                else
                    box

            requireView().findViewById<TextView>(R.id.boxFilterTxt).setFilterTextState(isBoxEmpty)

            // A null or empty userName shows filter_sender; otherwise the name itself is the
            // label.
            val isSenderEmpty = fileFilterData.userName.isNullOrEmpty()

            val senderDomain = fileFilterData.userName

            requireView().findViewById<TextView>(R.id.memberFilterTxt).text =
                if (isSenderEmpty)
                    getString(R.string.filter_sender)
                else
                    senderDomain

            requireView().findViewById<TextView>(R.id.memberFilterTxt).setFilterTextState(
                isSenderEmpty
            )
        }

        assetViewModel.liveData.observe(this) {
            // Only success states are handled; any other state leaves the list and overlays as
            // they are.
            if (it is ResultState.OnSuccess) {
                adapter.submitList(it.response as PagedList<UserAsset>)
                val isEmpty = (it.response as PagedList<*>).isEmpty()
                // Connectivity is read when the result arrives: an empty list while offline shows
                // only netErrorLay, an empty list while online shows only emptyGroup, and a
                // non-empty list hides both.
                val state = NetworkReceiver.NetworkHelper().isOnline(requireContext())
                val isDisconnect = !state
                requireView().findViewById<ConstraintLayout>(R.id.netErrorLay).visibility =
                    if (isEmpty && isDisconnect) View.VISIBLE else View.GONE
                requireView().findViewById<Group>(R.id.emptyGroup).visibility =
                    if (!isEmpty || isDisconnect) View.GONE else View.VISIBLE
            }
        }

        // Any remote sync emission reloads the local list (without asking the server again),
        // whatever value it carries.
        assetViewModel.remoteSyncLiveData.observe(this) {
            assetViewModel.isOnlyLocal = true
            assetViewModel.refreshLiveData()
        }
    }

    override fun initView() {
        super.initView()
        baseView = view
        requireView().findViewById<RecyclerView>(R.id.recyclerViewFiles).layoutManager =
            LinearLayoutManager(requireContext())
        requireView().findViewById<RecyclerView>(R.id.recyclerViewFiles).adapter = adapter
        // Observers are registered here, so the filter labels follow the current filter data once
        // the fragment is started.
        observeViewModels()

        /**
         * Filter Actions
         */
        requireView().findViewById<LinearLayout>(R.id.typeFilterLay).onClick() {
            // The type dialog gets no arguments and opens at its default start destination.
            FileFilterDialog().show(childFragmentManager, null)
        }
        // Only for project entries: the project's users are requested with the wsDomain and prjID
        // that runWithViewFlow hands to the block.
        if (filterViewModel.isFromProject) {
            runWithViewFlow(viewFlowViewModel, 3) {
                userInProjectViewModel.requestUserInProject(it.wsDomain, it.prjID)
            }
        }
        requireView().findViewById<LinearLayout>(R.id.boxFilterLay).onClick() {
            // The box dialog starts at userTypeHeaderFragment; its isFromCh flag is true for both
            // channel and profile entries.
            FileFilterDialog().apply {
                arguments = bundleOf(
                    "start_destination" to R.id.userTypeHeaderFragment,
                    "wsID" to filterViewModel.wsID,
                    "isFromCh" to (filterViewModel.isFromCh || filterViewModel.isFromProfile)
                )
            }.show(childFragmentManager, null)
        }

        // Evaluated once: channel takes precedence over valvidex, and every other entry, profile
        // included, becomes "prj"; with both isFromCh and isFromValviDex set the result is "ch".
        val type =
            if (filterViewModel.isFromCh) "ch" else if (filterViewModel.isFromValviDex) "valvidex" else "prj"

        requireView().findViewById<LinearLayout>(R.id.memberFilterLay).onClick() {
            // Only the valvidex path adds roomID, taken from the first chID of the latest filter
            // data.
            if (filterViewModel.isFromValviDex) {
                val roomID =
                    if (::fileFilterData.isInitialized) fileFilterData.chID?.firstOrNull() ?: "" else ""

                FileFilterDialog().apply {
                    arguments = bundleOf(
                        "start_destination" to R.id.fileBoxFragment,
                        "type" to type,
                        "viewFlowType" to filterViewModel.viewFlowType,
                        "isFromCh" to filterViewModel.isFromCh,
                        "roomID" to roomID
                    )
                }.show(childFragmentManager, null)

            } else {
                FileFilterDialog().apply {
                    arguments = bundleOf(
                        "start_destination" to R.id.fileBoxFragment,
                        "type" to type,
                        "viewFlowType" to filterViewModel.viewFlowType,
                        "isFromCh" to filterViewModel.isFromCh
                    )
                }.show(childFragmentManager, null)
            }
        }

        // Clears remote sync, asks for storage permission if missing, then reloads after 2000 ms;
        // the view and isAdded check skips the reload if the fragment has lost its view or been
        // removed meanwhile.
        requireView().findViewById<SwitButton>(R.id.emptyRefresh).onClick() {
            assetViewModel.resetRemoteSync()
            checkStoragePermission()
            requireView().findViewById<SwitButton>(R.id.refresh).postDelayed({
                if (view != null && isAdded) {
                    assetViewModel.refreshLiveData()
                }
            }, 2000L)
        }

        // Same sequence as the empty-state refresh button.
        requireView().findViewById<SwitButton>(R.id.refresh).onClick() {
            assetViewModel.resetRemoteSync()
            checkStoragePermission()
            requireView().findViewById<SwitButton>(R.id.refresh).postDelayed({
                if (view != null && isAdded) {
                    assetViewModel.refreshLiveData()
                }
            }, 2000L)
        }

        // Valvidex shows both the box and member bars with their dividers and uses chat_files as
        // the empty text; profile hides both bars; every other entry shows only the member bar.
        if (filterViewModel.isFromValviDex) {
            requireView().findViewById<LinearLayout>(R.id.boxFilterLay).visibility =
                View.VISIBLE
            requireView().findViewById<View>(R.id.divider1).visibility = View.VISIBLE

            requireView().findViewById<LinearLayout>(R.id.memberFilterLay).visibility =
                View.VISIBLE
            requireView().findViewById<View>(R.id.divider2).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.emptyDesc).text =
                getString(R.string.chat_files)
        } else if (filterViewModel.isFromProfile) {
            requireView().findViewById<LinearLayout>(R.id.boxFilterLay).visibility = View.GONE
            requireView().findViewById<View>(R.id.divider1).visibility = View.GONE


            requireView().findViewById<LinearLayout>(R.id.memberFilterLay).visibility =
                View.GONE
            requireView().findViewById<View>(R.id.divider2).visibility = View.GONE

        } else {
            requireView().findViewById<LinearLayout>(R.id.boxFilterLay).visibility = View.GONE
            requireView().findViewById<View>(R.id.divider1).visibility = View.GONE

            requireView().findViewById<LinearLayout>(R.id.memberFilterLay).visibility =
                View.VISIBLE
            requireView().findViewById<View>(R.id.divider2).visibility = View.VISIBLE
        }
        // Runs after the branches above, so guests never see the member bar, even from valvidex.
        if (User.isCurrentGuest()) {
            requireView().findViewById<LinearLayout>(R.id.memberFilterLay).visibility =
                View.GONE
            requireView().findViewById<View>(R.id.divider2).visibility = View.GONE
        }
    }


    /**
     * Runs when the fragment itself is destroyed, not on view teardown, and clears both the remote
     * state and the stored assets of the shared ViewModel.
     */
    override fun onDestroy() {
        super.onDestroy()
        assetViewModel.remoteClear()
        assetViewModel.deleteAll()
    }

    /**
     * Always reports toggled.
     */
    override val isToggled: Boolean get() {
        return true
    }

    /**
     * Supplies the mob_files title string.
     */
    override val text2: String get() {
        return getString(R.string.mob_files)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun refresh() {

    }

    /**
     * A true value asks for storage permission only when the adapter has no items, then resets
     * remote sync and reloads; a false value only runs the base handler.
     */
    override fun onReconnectedRefresh(reconnected: Boolean) {
        super.onReconnectedRefresh(reconnected)
        if (reconnected) {
            val list = adapter.currentList
            if (list.isNullOrEmpty()) checkStoragePermission()
            assetViewModel.resetRemoteSync()
            assetViewModel.refreshLiveData()
        }
    }

    /**
     * Hides the icon and shared-name views when the first shareChPrj entry's refType maps to
     * general type "d"; a missing refType is passed as an empty string, and assets without entries
     * leave the views untouched.
     */
    override fun onViewHolderBind(holder: BindingViewHolder<out ViewDataBinding>, _item: Any) {
        val binding = holder.itemView
        if (_item is UserAsset) {
            _item.asset.shareChPrj?.firstOrNull()?.let {
                if (getGeneralType(it.refType ?: "") == "d") {
                    binding.findViewById<ImageView>(R.id.iconImg).visibility = View.GONE
                    binding.findViewById<TextView>(R.id.sharedNameTxt).visibility = View.GONE
                }
            }

            // Opens the file viewer with every UserAsset's asset, the clicked asset's index in
            // that list (indexOf gives -1 if absent), "shareable" for channel, valvidex or project
            // entries and an empty mode otherwise, and an empty wsID when the asset has none.
            binding.onClick() {
                adapter.currentList?.let {
                    val fileInfo = _item.asset
                    SwitApplication.instance.currentActivity.openFile(
                        it.filterIsInstance<UserAsset>().map { it.asset },
                        it.filterIsInstance<UserAsset>().map { it.asset }
                            .indexOf(fileInfo),
                        if (filterViewModel.isFromCh || filterViewModel.isFromValviDex || filterViewModel.isFromProject)
                            "shareable"
                        else
                            "",
                        filterViewModel.isFromCh,
                        filterViewModel.isFromProject, _item.asset.wsID ?: ""

                    )
                }
            }
        }
    }

    /**
     * Launches the request with the storage permission set only when hasPermissions reports it as
     * not granted.
     */
    private fun checkStoragePermission() {
        if (!hasPermissions(requireContext(), getStoragePermissions())) permissionsLauncher.launch(getStoragePermissions())
    }

    /**
     * An empty filter uses view6 for both the text and the drawable tint; an active filter uses
     * accent for both.
     */
    private fun TextView.setFilterTextState(isTypeEmpty: Boolean) {
        this.setTextColorRes(if (isTypeEmpty) R.color.view6 else R.color.accent)
        this.setCompoundDrawableTintList(
            colorStateListOf(
                requireContext(),
                if (isTypeEmpty) R.color.view6 else R.color.accent
            )
        )
    }

    private lateinit var fileFilterData: FileFilterData

    companion object {
        /**
         * Type index that means no type filter; it is also the fallback for a missing code.
         */
        const val DEFAULT_INDEX = 0
    }

}
