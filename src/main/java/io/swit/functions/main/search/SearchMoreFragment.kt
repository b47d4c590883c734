/*
 * Shows a paged list of search results for one category (task, file, message or chprj) taken from
 * the navigation arguments, with a filter dialog that rebuilds the query. initView sets the title,
 * wires an infinite-scroll listener and stacks the filter adapter above the result adapter in one
 * RecyclerView. searchPage asks FindViewModel for ten results at the current page. The scroll
 * listener, the filter dialogs and refresh all change the shared page, query and isLoading state
 * before calling it. Tapping a bound result either opens its file assets or routes its reference
 * through the join checks in openCrossWorkspaceRef.
 */
package io.swit.functions.main.search
import app.di.getViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

import app.search.adapter.CrossWorkspaceSearchAdapter
import app.search.adapter.KeywordAdapter
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import search.listeners.SearchMoreFragmentArgs
import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener
import app.ui.callbacks.ChoiceProvider
import app.ui.callbacks.MenuHandler
import app.ui.callbacks.Toggleable
import app.ui.callbacks.ToolbarSwitcher
import app.dialog.UiHelper
import io.swit.R
import io.swit.SwitApplication
import io.swit.base.abstracts.BaseToolbarFragment
import io.swit.base.customviews.RoundWorkspaceView
import io.swit.base.database.model.Asset
import io.swit.base.database.model.Company
import io.swit.base.database.model.CrossWorkspaceSearch
import io.swit.base.database.model.CrossWorkspaceSearchAsset
import io.swit.base.database.model.CrossWorkspaceSearchRef
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.Workspace
import io.swit.viewmodels.FindViewModel
import io.swit.viewmodels.JoinedChannelViewModel
import io.swit.viewmodels.JoinedProjectViewModel
import io.swit.viewmodels.WorkspaceViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.utils.onClick

class SearchMoreFragment: BaseToolbarFragment(), Toggleable, ToolbarSwitcher, ChoiceProvider, MenuHandler, ViewHolderBindListener {

    private var layoutResourceId: Int? = R.layout.fragment_search_more
    /**
     * Zero-based page index sent with each search; reset to INITIAL_PAGE whenever the filter
     * changes and raised by one by the scroll listener.
     */
    internal var page: Int = INITIAL_PAGE
    /**
     * Filter string built by the dialogs; an empty value means no filter is applied.
     */
    private var query: String = ""
    /**
     * True while a search request is in flight, so further scrolling does not request the same
     * page a second time.
     */
    private var isLoading: Boolean = false
    private val findViewModel by lazy { this.getViewModel(FindViewModel::class, null, null) }
    internal val args by navArgs<SearchMoreFragmentArgs>()
    internal val workspaceViewModel by lazy { this.getViewModel(WorkspaceViewModel::class, null, null) }
    internal val joinedChannelViewModel by lazy { this.getViewModel(JoinedChannelViewModel::class, null, null) }
    internal val joinedProjectViewModel by lazy { this.getViewModel(JoinedProjectViewModel::class, null, null) }
    internal val filterAdapter by lazy { KeywordAdapter(this) }
    internal val resultAdapter by lazy { CrossWorkspaceSearchAdapter(this) }
    /**
     * Indexes picked in the last multi-choice dialog, passed back so the dialog reopens with the
     * same items checked.
     */
    private var selectedIndexes = arrayOf<Int>()
    /**
     * Index picked in the file-type dialog; 0 is the unfiltered entry.
     */
    private var filterIndex = 0

    companion object {
        const val INITIAL_PAGE = 0
        /**
         * Routes a search hit by refType: channel-side types go through a channel join check and
         * project-side types through a project join check, each handing an opener object to its
         * callback. Any other refType does nothing.
         */
        internal fun openCrossWorkspaceRef(
            fragment: SearchMoreFragment,
            workspace: Workspace?,
            crossWorkspaceSearchRef: CrossWorkspaceSearchRef
        ) {
            when (crossWorkspaceSearchRef.refType) {
                "ch", "chat", "idea", "chatCmt", "comment", "ideaCmt" -> {
                    // path[0] and path[1] are passed as the two identifiers for the channel
                    // lookup; a null workspace is replaced with an empty Workspace so the handler
                    // always receives one.
                    SearchMoreRefOpenSecond(crossWorkspaceSearchRef, fragment).let {
                        fragment.joinedChannelViewModel.getIsJoinChannel(
                            crossWorkspaceSearchRef.path[0],
                            crossWorkspaceSearchRef.path[1],
                            callback = SearchMoreResultHandler(
                                it,
                                fragment,
                                workspace ?: Workspace(),
                                crossWorkspaceSearchRef
                            )
                        )
                    }
                }
                "taskCmt", "prj", "task" -> {
                    SearchMoreRefOpenFirst(crossWorkspaceSearchRef, fragment).let {
                        // When the second path entry is mytask, the project join check is skipped
                        // and the reference is opened at once.
                        if (crossWorkspaceSearchRef.path[1] == "mytask")
                            it.invoke()
                        else
                            fragment.joinedProjectViewModel.getIsJoinProject(
                                crossWorkspaceSearchRef.path[0],
                                crossWorkspaceSearchRef.path[1],
                                callback = ProjectJoinHandler(
                                    fragment,
                                    it,
                                    crossWorkspaceSearchRef,
                                    crossWorkspaceSearchRef.path[1]
                                )
                            )
                    }
                }
            }
        }
    }

    override var layoutResource: Int?
        get() = layoutResourceId
        set(layoutResource) {
            this.layoutResourceId = layoutResource
        }

    override fun initView() {
        super.initView()
        // Any type not listed leaves the toolbar title empty.
        val title = when(args.type) {
            "task" -> getString(R.string.task)
            "file" -> getString(R.string.file)
            "message" -> getString(R.string.message)
            "chprj" -> getString(R.string.enter_sub_string)
            else -> ""
        }
        setToolbarTitle(title)
        // Starts with the dimmed filter icon, because no filter has been applied yet.
        updateFilterMenu(false)
        requireView().findViewById<RecyclerView>(R.id.rvResults)
            .addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    if (isLoading)
                        return
                    with (recyclerView.layoutManager as LinearLayoutManager) {
                        val currentTotal = with (requireView().findViewById<TextView>(R.id.tvResultTotalCount).text.toString()) {
                            // An empty total label counts as zero, so no further page is requested
                            // until a result total has been shown.
                            Integer.parseInt(if (isEmpty()) "0" else this)
                        }
                        // Pages hold 10 results; load the next one once the last item of the current page is reached
                        if ((page + 1) * 10 < currentTotal && (page + 1) * 10 == findLastVisibleItemPosition() + 1) {
                            // For example, with page 0 and a total of 25, the next page loads when
                            // the last visible position is 9. Page then becomes 1 and the next
                            // trigger is position 19. At page 2 the test 30 < 25 fails, so loading
                            // stops.
                            page+=1
                            searchPage()
                        }
                    }
                }
            })
        requireView().findViewById<RecyclerView>(R.id.rvResults).layoutManager = LinearLayoutManager(requireContext())
        // The filter adapter is first in the ConcatAdapter, so its rows sit above the results in
        // the same list.
        requireView().findViewById<RecyclerView>(R.id.rvResults).adapter = ConcatAdapter(filterAdapter, resultAdapter)
    }

    /**
     * chprj searches offer no category choices; every other type exposes the search category
     * array.
     */
    override val choices: Array<Int>
        get() = if (args.type == "chprj") arrayOf() else arrayOf(R.array.searchCategory)

    /**
     * Opens the filter dialog that fits args.type. Applying it stores the choice, rebuilds query,
     * goes back to the first page and reruns the search. Types without a dialog do nothing, and
     * the method always returns false.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        when(args.type) {
            "task" -> UiHelper.showMultiChoiceDialog(
                requireContext(),
                listOf(getString(R.string.commented), getString(R.string.mentioned), getString(R.string.expiredAt)),
                title = R.string.select_predefined_filter,
                onPositive = R.string.apply to { selectedItemIndexList: Array<Int> ->
                    selectedIndexes = selectedItemIndexList
                    // Each selected index is mapped through TaskFilterNameLookup and joined with
                    // the ▒ separator. An empty selection gives an empty query, which also dims
                    // the filter icon.
                    query = selectedIndexes.joinToString("▒", transform = TaskFilterNameLookup)
                    page = INITIAL_PAGE
                    updateFilterMenu(query.isNotEmpty())
                    searchPage()
                },
                onNegative = R.string.cancel to {},
                selectedIndexes = selectedIndexes.toList()
            )
            "file" -> {
                // Entries line up by index with the labels in the dialog below; index 0 is an
                // empty type, paired with the All label.
                val typeFilter = arrayListOf("", "doc", "spred", "pres", "image", "file", "pdf", "video", "googledocs", "comp")
                UiHelper.showSingleChoiceDialog(
                    requireContext(),
                    listOf(getString(R.string.all), getString(R.string.doc),
                        getString(R.string.spreadsheet), getString(R.string.file_type_slide), getString(R.string.image), getString(R.string.other),
                        getString(R.string.pdf), getString(R.string.video), getString(R.string.googledocs), getString(R.string.zip)),
                    title = R.string.select_predefined_filter,
                    onPositive = R.string.apply to { selectedItemIndex: Int ->
                        filterIndex = selectedItemIndex
                        query = typeFilter[selectedItemIndex]
                        page = INITIAL_PAGE
                        // Only a choice other than the first counts as an active filter for the
                        // icon tint.
                        updateFilterMenu(selectedItemIndex != 0)
                        searchPage()
                    },
                    onNegative = R.string.cancel to {},
                    checkedItem = filterIndex
                )
            }
            "message" -> UiHelper.showMultiChoiceDialog(
                requireContext(),
                listOf(getString(2132020523), getString(2132020526), getString(2132020527),
                    getString(2132020528), getString(2132020525)),
                title = R.string.select_predefined_filter,
                onPositive = R.string.apply to { selectedItemIndexList: Array<Int> ->
                    selectedIndexes = selectedItemIndexList
                    // Same as the task dialog, but indexes are mapped through SearchCategoryLookup
                    // before being joined with the separator.
                    query = selectedIndexes.joinToString("▒", transform = SearchCategoryLookup)
                    page = INITIAL_PAGE
                    updateFilterMenu(query.isNotEmpty())
                    searchPage()
                },
                onNegative = R.string.cancel to {},
                selectedIndexes = selectedIndexes.toList()
            )
        }
        return false
    }

    /**
     * Always resets the icon to the filter drawable, then tints the menu with colorAppMaster when
     * a filter is active and colorAppMaster40 otherwise. The safe calls skip both steps while the
     * menu does not exist yet.
     */
    private fun updateFilterMenu(hasFilter: Boolean) {
        when (hasFilter) {
            true -> R.color.colorAppMaster
            else -> R.color.colorAppMaster40
        }.let { color ->
            fragmentMenu?.findItem(R.id.search_menu)?.setIcon(R.drawable.filter_24_icon)
            fragmentMenu?.setTint(color)
        }
    }

    /**
     * Requests the current page with a page size of 10, matching the ten-per-page arithmetic in
     * the scroll listener. The callback clears isLoading whatever the outcome, but only a success
     * is applied, and only once the fragment is resumed.
     */
    private fun searchPage() {
        isLoading = true
        findViewModel.search(
            args.searchKeyword,
            args.type,
            query,
            page.toString(),
            "10",
            args.wsID
        ) {
            isLoading = false
            if (it is ResultState.OnSuccess) {
                lifecycleScope.launchWhenResumed {
                    SearchResultsUpdate(it, this@SearchMoreFragment).invoke(this)
                }
            }
        }
    }

    /**
     * Adjusts each result row after the adapter binds it: hides the type and more labels, wires
     * the tap handler, and shows the workspace badge only for premium companies. Rows of any other
     * holder or item type are left untouched.
     */
    override fun onViewHolderBind(holder: BindingViewHolder<out ViewDataBinding>, _item: Any) {
        if (holder !is CrossWorkspaceSearchAdapter.CrossWorkspaceSearchViewHolder || _item !is CrossWorkspaceSearch)
            return
        holder.itemView.findViewById<TextView>(R.id.type).visibility = View.GONE
        holder.itemView.findViewById<TextView>(R.id.more).visibility = View.GONE
        holder.itemView.findViewById<ConstraintLayout>(R.id.contentsLay).onClick {
            // File results are turned into an Asset list that carries the result's userID and
            // wsID, then opened from position 0 in the current activity. Other results look up
            // their workspace on the IO dispatcher and go through openCrossWorkspaceRef.
            if (_item.type == "file")
                ((_item.assets ?: listOf()).map { al: CrossWorkspaceSearchAsset -> Asset(assetID = al.assetID, created = al.created, fileMime = al.fileMime, fileName = al.fileName, filePath = al.filePath, fileSize = al.fileSize, saveLoc = al.saveLoc, thumbnail = al.thumbnail, userID = _item.userID, wsID = _item.wsID) })
                    .let {
                        SwitApplication.getInstance().currentActivity.openFile(it, 0, "data")
                    }
            else
            lifecycleScope.launch(Dispatchers.IO) {
                _item.refData.let { ref ->
                    openCrossWorkspaceRef(
                        fragment = this@SearchMoreFragment,
                        workspace = workspaceViewModel.getCurrentWorkspace(_item.wsID ?: ""),
                        crossWorkspaceSearchRef = ref
                    )
                }
            }
        }
        if (!Company.isPremium()) {
            holder.itemView.findViewById<Group>(R.id.workspaceGroup).visibility = View.GONE
            return
        }
        holder.itemView.findViewById<Group>(R.id.workspaceGroup).visibility = View.VISIBLE
        val v = holder.itemView
        // The item is tagged on the recycled row so the asynchronous workspace lookup below can
        // tell whether the row has since been bound to another item.
        v.setTag(R.id.workspaceGroup, _item)
        // Runs in the view lifecycle scope, so the lookup is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            val workspace = workspaceViewModel.getCurrentWorkspace(_item.wsID ?: "")
            withContext(Dispatchers.Main) {
                // Compares by reference: if the row now shows a different item, the stale
                // workspace is dropped instead of overwriting the new row.
                if (v.getTag(R.id.workspaceGroup) !== _item) return@withContext
                v.findViewById<RoundWorkspaceView>(R.id.rwvWorkspace).setIntiWorkspace(workspace ?: Workspace())
                v.findViewById<TextView>(R.id.tvWorkspaceName).text = workspace?.wsName ?: ""
            }
        }
    }

    /**
     * Always reports toggled.
     */
    override val isToggled: Boolean
        get() = true
    override fun switToolbar() = R.id.toolbarSys
    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Reruns the search at the current page and filter without resetting page.
     */
    override fun refresh() {
        searchPage()
    }
}
