/*
 * Shows a bottom-sheet list of filter options for the kind named by the "type" argument
 * (workspace, role, level or job title) and tracks which item IDs the user has ticked.
 * onViewCreated restores the earlier selection from TeamInCompanyViewModel, wires the search view,
 * buttons and the LiveData observer for that type, and then loadFilterData asks the matching view
 * model to fetch the list. Row binding, the select-all box and the clear view all write to the
 * shared selectedIds list. Each then goes through updateSelectionUi to refresh the select-all
 * state, the counted confirm button and the clear colours. The companion object gives the separate
 * Filter* helpers access to the private state.
 */
package io.swit.functions.member

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelStoreOwner
import ui.adapters.MemberFilterAdapter
import io.swit.R
import io.swit.base.abstracts.BaseDestinationDialogFragment
import io.swit.base.customviews.RoundWorkspaceView
import io.swit.base.database.model.MemberFilterListItem
import app.databinding.SearchListBinding4
import io.swit.viewmodels.SelectWorkspaceViewModel
import io.swit.viewmodels.TeamInCompanyViewModel
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import app.socket.DisconnectListener
import app.socket.SocketManager
import app.utils.onClick
import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener

/**
 * Implements ViewHolderBindListener so MemberFilterAdapter hands each bound row back here.
 * Implements DisconnectListener so socket callbacks can trigger a reload while it is registered,
 * which lasts from onCreate to onDestroy.
 */
class MemberFilterBottomSheetDialog :
    BaseDestinationDialogFragment<SearchListBinding4>(
        SearchListBinding4::inflate,
        {}
    ),
    DisconnectListener, ViewHolderBindListener {

    // Holds the ticked item IDs for the current type in the order they were ticked. setSelectedIds
    // replaces the whole list.
    private val selectedIds = arrayListOf<String>()

    // Both view models are shared with the hosting activity
    private val workspaceViewModel: SelectWorkspaceViewModel by lazy {
        // Resolved lazily on first access, so the fragment must be attached to an activity by
        // then, because the activity is cast to ViewModelStoreOwner.
        getSharedViewModel<SelectWorkspaceViewModel>(null, { activity as ViewModelStoreOwner })
    }

    private val teamViewModel: TeamInCompanyViewModel by lazy {
        getSharedViewModel<TeamInCompanyViewModel>(null, { activity as ViewModelStoreOwner })
    }

    private val adapter: MemberFilterAdapter by lazy { MemberFilterAdapter(this) }
    // Search texts are kept per type. Workspace text changes which list select-all covers, while
    // level and job-title text only feed the empty-state title.
    private var workspaceSearchText = ""
    private var jobTitleSearchText = ""
    private var levelSearchText = ""
    private var selectAllChecked = false

    // A missing or unknown type becomes "" and matches no branch, so nothing is requested.
    private fun loadFilterData() {
        val type = arguments?.getString("type") ?: ""

        if (type == MemberFilterListItem.TYPE_WORKSPACE) {
            workspaceViewModel.getWorkspacesPublic()
        } else if (type == MemberFilterListItem.TYPE_ROLE) {
            teamViewModel.getPagedRoleList()
        } else if (type == MemberFilterListItem.TYPE_LEVEL) {
            teamViewModel.getLevelList()
        } else if (type == MemberFilterListItem.TYPE_JOB_TITLE) {
            teamViewModel.getJobTitleList()
        }
    }

    // With no search text the full sorted workspace list is used, otherwise the searched list, so
    // select-all on workspaces covers only what the search shows.
    private fun filteredWorkspaces(): List<MemberFilterListItem> = if (workspaceSearchText.isNotEmpty()) workspaceViewModel.getSortWorkspaceSearchPagedList(workspaceSearchText) else workspaceViewModel.getSortWorkspaceSearchList()

    // Replaces the selection instead of merging, and an empty list clears it. Each call ends in
    // updateSelectionUi, but rows are not rebound here, so callers that change the selection
    // notify the adapter themselves.
    fun setSelectedIds(ids: List<String>) {
        selectedIds.clear()
        if (ids.isNotEmpty()) {
            selectedIds += ids
        }
        updateSelectionUi()
    }

    // For level, job title and role, the select-all box is ticked only when the selection is
    // non-empty and holds every ID of the full list: with all IDs [a, b], a selection [a] leaves
    // it unticked and [a, b] ticks it. The isNotEmpty guard matters because containsAll of an
    // empty list is true. The workspace type skips this part and only gets the colour step.
    private fun updateSelectionUi() {
        val type = arguments?.getString("type") ?: ""
        if (type == MemberFilterListItem.TYPE_LEVEL) {
            val allIds = teamViewModel.getLocalLevelList().map { it.itemID }
            binding.selectAllCheckBox.isChecked =
                selectedIds.isNotEmpty() && selectedIds.containsAll(allIds)
            binding.actionButton.text =
                getString(R.string.popup_filter_button_confirm_title, selectedIds.count())
        } else if (type == MemberFilterListItem.TYPE_JOB_TITLE) {
            val allIds = teamViewModel.getLocalJobTitleList().map { it.itemID }
            binding.selectAllCheckBox.isChecked =
                selectedIds.isNotEmpty() && selectedIds.containsAll(allIds)
            binding.actionButton.text =
                getString(R.string.popup_filter_button_confirm_title, selectedIds.count())
        } else if (type == MemberFilterListItem.TYPE_ROLE) {
            val allIds = teamViewModel.roleList.map { it.itemID }
            binding.selectAllCheckBox.isChecked =
                selectedIds.isNotEmpty() && selectedIds.containsAll(allIds)
            binding.actionButton.text =
                getString(R.string.popup_filter_button_confirm_title, selectedIds.count())
        }
        // Any selection colours the clear icon with main and its text white; with none, both use
        // the hint colour.
        val icon: Int
        val resource: Int
        if (selectedIds.isNotEmpty()) {
            icon = ContextCompat.getColor(requireContext(), R.color.main)
            resource = ContextCompat.getColor(requireContext(), R.color.white)
        } else {
            icon = ContextCompat.getColor(requireContext(), R.color.hint)
            resource = ContextCompat.getColor(requireContext(), R.color.hint)
        }
        binding.clearIcon.setColorFilter(icon)
        binding.emptyText.setTextColor(resource)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with the removal in onDestroy so the socket manager stops calling back into this
        // fragment once it is destroyed.
        SocketManager.get().addReconnectedListener(this)
    }

    override fun onDestroy() {
        SocketManager.get().removeReconnectedListener(this)
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val type = arguments?.getString("type") ?: ""
        binding.listView.adapter = adapter
        binding.loadingShimmer.startShimmer()
        binding.footerText.setText(
            if (type == MemberFilterListItem.TYPE_ROLE) {
                R.string.main_header_role
            } else {
                if (type == MemberFilterListItem.TYPE_JOB_TITLE) {
                    R.string.label_job_title
                } else {
                    if (type == MemberFilterListItem.TYPE_LEVEL) {
                        R.string.profile_level
                    } else {
                        R.string.label_job_title
                    }
                }
            }
        )
        // The box has already toggled when this runs. Ticked means every ID of the current list
        // for the type is selected. Unticked leaves arrayList empty and so clears the whole
        // selection. Either way the previous selection is replaced, then all rows are rebound so
        // their checkboxes match.
        binding.selectAllCheckBox.setOnClickListener {
            val arrayList = ArrayList<String>()
            if (type == MemberFilterListItem.TYPE_WORKSPACE) {
                if (binding.selectAllCheckBox.isChecked) {
                    val jsonList = ArrayList<String>()
                    jsonList += filteredWorkspaces().map { it.itemID }
                    arrayList += jsonList
                }
            } else if (type == MemberFilterListItem.TYPE_LEVEL) {
                if (binding.selectAllCheckBox.isChecked) {
                    val list = ArrayList<String>()
                    list += teamViewModel.getLocalLevelList().map { it.itemID }
                    arrayList += list
                }
            } else if (type == MemberFilterListItem.TYPE_JOB_TITLE) {
                if (binding.selectAllCheckBox.isChecked) {
                    val list = ArrayList<String>()
                    list += teamViewModel.getLocalJobTitleList().map { it.itemID }
                    arrayList += list
                }
            } else if (type == MemberFilterListItem.TYPE_ROLE) {
                if (binding.selectAllCheckBox.isChecked) {
                    val list = ArrayList<String>()
                    list += teamViewModel.roleList.map { it.itemID }
                    arrayList += list
                }
            }
            setSelectedIds(arrayList)
            adapter.notifyDataSetChanged()
        }
        // Restores the IDs stored for this type in the shared view model, so reopening the sheet
        // shows the earlier choice.
        setSelectedIds(teamViewModel.getFilterIds(type))
        binding.searchView.setBackAllow(false)
        binding.searchView.setSearchViewListener(FilterSearchTextWatcher(type, this))
        binding.backIcon.onClick(FilterDismissAction(this))
        binding.actionButton.onClick(FilterApplyAction(this, binding, type))
        // Tapping the clear view empties the selection and rebinds every row.
        binding.root.findViewById<View>(R.id.search_empty_view).onClick {
            setSelectedIds(ArrayList())
            adapter.notifyDataSetChanged()
        }
        // Observers are tied to viewLifecycleOwner, so they stop with the view. They are attached
        // before loadFilterData issues the request they will receive.
        if (type == MemberFilterListItem.TYPE_WORKSPACE) {
            workspaceViewModel.publicWorkspaceListLiveData.observe(viewLifecycleOwner, FilterResultStateObserver(this))
        } else if (type == MemberFilterListItem.TYPE_ROLE) {
            teamViewModel.roleListLiveData.observe(viewLifecycleOwner, FilterPagingSearchViewObserver(this))
        } else if (type == MemberFilterListItem.TYPE_LEVEL) {
            teamViewModel.levelListLiveData.observe(viewLifecycleOwner, FilterPagingObserver(this))
        } else if (type == MemberFilterListItem.TYPE_JOB_TITLE) {
            teamViewModel.jobTitleListLiveData.observe(viewLifecycleOwner, FilterPagingRefreshObserver(this))
        }
        loadFilterData()
    }

    // Rows are recycled, so the checkbox state and click listener are reset on every bind. The new
    // listener captures this row's item and replaces one left from an earlier item.
    override fun onViewHolderBind(holder: BindingViewHolder<out ViewDataBinding>, _item: Any) {
        if (holder is MemberFilterAdapter.MemberFilterViewHolder) {
            if (_item is MemberFilterListItem) {
                val view = holder.itemView
                val workspaceView = view.findViewById<RoundWorkspaceView?>(
                    R.id.workspaceView
                )
                // The workspace avatar is hidden on every row, whatever the type.
                workspaceView?.visibility = View.GONE
                val checkBox = view.findViewById<AppCompatCheckBox>(
                    R.id.checkBox
                )
                checkBox.isChecked = selectedIds.contains(_item.itemID)
                // Ticking adds the ID and unticking removes one occurrence, then the count and
                // select-all state are recomputed. For example, ticking the last unticked level
                // makes selectedIds cover all level IDs, so the select-all box becomes ticked.
                checkBox.setOnClickListener {
                    if (checkBox.isChecked) {
                        selectedIds += _item.itemID
                    } else {
                        selectedIds.remove(_item.itemID)
                    }
                    updateSelectionUi()
                }
            }
        }
    }

    // Refetches the list for the current type, and the result arrives through the observer
    // attached in onViewCreated.
    override fun onDisconnect() {
        loadFilterData()
    }

    companion object {
        const val DEFAULT_STATE: Int = 0

        /**
         * Setting isChecked directly does not run the box's click listener, so the selection stays
         * unchanged; notifyDataSetChanged then rebinds the rows.
         */
        private fun updateSelectAll(fragment: MemberFilterBottomSheetDialog, isChecked: Boolean) {
            fragment.binding.selectAllCheckBox.isChecked = isChecked
            fragment.adapter.notifyDataSetChanged()
        }

        /**
         * When isEmpty is true it shows the empty layout and hides the list, and the reverse
         * otherwise. The title names the search text only for level and job title. Workspace and
         * role, like an empty search text, always get the plain search title.
         */
        internal fun updateEmptyState(fragment: MemberFilterBottomSheetDialog, isEmpty: Boolean) {
            val visibilityState: Int = if (isEmpty) View.VISIBLE else View.GONE
            fragment.binding.root.findViewById<View>(R.id.empty_layout).visibility = visibilityState
            val type = fragment.arguments?.getString("type") ?: ""
            var searchText = ""
            if (type == MemberFilterListItem.TYPE_LEVEL) {
                searchText = fragment.levelSearchText
            } else if (type == MemberFilterListItem.TYPE_JOB_TITLE) {
                searchText = fragment.jobTitleSearchText
            }
            fragment.binding.titleText.text = if (searchText.isEmpty()) fragment.getString(R.string.side_menu_search_title) else fragment.getString(R.string.search_empty_title, searchText)

            fragment.binding.listView.visibility = if (!isEmpty) View.VISIBLE else View.GONE
        }

        /**
         * Ends the loading shimmer started in onViewCreated and removes it from the layout.
         */
        internal fun hideProgress(fragment: MemberFilterBottomSheetDialog) {
            val shimmer = fragment.binding.loadingShimmer
            shimmer.visibility = View.GONE
            fragment.binding.loadingShimmer.stopShimmer()
        }

        // Accessors the Filter* pieces (search watcher, observers, apply/refresh actions) use.
        internal fun getAdapter(fragment: MemberFilterBottomSheetDialog): MemberFilterAdapter = fragment.adapter
        internal fun getFilterViewModel(fragment: MemberFilterBottomSheetDialog): TeamInCompanyViewModel = fragment.teamViewModel
        internal fun getPagedListViewModel(fragment: MemberFilterBottomSheetDialog): SelectWorkspaceViewModel = fragment.workspaceViewModel
        /**
         * Returns the fragment's own list, not a copy, so the caller sees later ticks and clears.
         */
        internal fun getSelectedIds(fragment: MemberFilterBottomSheetDialog): List<String> = fragment.selectedIds
        internal fun getWorkspaceList(fragment: MemberFilterBottomSheetDialog): List<MemberFilterListItem> =
            fragment.workspaceViewModel.getSortWorkspaceSearchList()
        internal fun getSearchText(fragment: MemberFilterBottomSheetDialog): String = fragment.workspaceSearchText
        internal fun setSearchText(fragment: MemberFilterBottomSheetDialog, text: String) { fragment.workspaceSearchText = text }
        internal fun getJobTitleFilterText(fragment: MemberFilterBottomSheetDialog): String = fragment.jobTitleSearchText
        internal fun setJobTitleFilterText(fragment: MemberFilterBottomSheetDialog, text: String) { fragment.jobTitleSearchText = text }
        internal fun getLevelFilterText(fragment: MemberFilterBottomSheetDialog): String = fragment.levelSearchText
        internal fun setLevelFilterText(fragment: MemberFilterBottomSheetDialog, text: String) { fragment.levelSearchText = text }
        internal fun setSelectAllChecked(fragment: MemberFilterBottomSheetDialog, isChecked: Boolean) { fragment.selectAllChecked = isChecked }

        // The member list re-filters on the posted filter state (as MemberFilterContainBottomSheetDialog's reset).
        internal fun reloadFilters(fragment: MemberFilterBottomSheetDialog) {
            fragment.teamViewModel.checkFilterPostValue()
        }

        // After a searched list is committed, select-all is recomputed for the rows now shown,
        // because a filtered list may no longer be fully covered by the selection.
        internal fun listCommitted(fragment: MemberFilterBottomSheetDialog): Runnable = Runnable {
            // Does nothing once the fragment has no view, because the runnable can run after the
            // view is gone. Example: with selection [a, b], a committed list showing only [a]
            // ticks select-all, while one showing [a, c] unticks it.
            if (fragment.view != null) {
                val shownIds = fragment.adapter.currentList.orEmpty().map { it.itemID }
                updateSelectAll(fragment, fragment.selectedIds.isNotEmpty() && fragment.selectedIds.containsAll(shownIds))
            }
        }
    }
}
