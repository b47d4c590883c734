/*
 * Runs a search screen that switches between a list of saved search keywords and a list of search
 * results. Submitting a keyword or tapping a saved one goes to onSearch, which saves the keyword,
 * resets the result rows and runs FindViewModel.search on the IO dispatcher. The outcome reaches
 * showSearchResult, which fills the result list on the UI thread. Saved keywords arrive through a
 * LiveData that setupObservers observes. searchKeyword holds the submitted keyword that refresh
 * and the "more" links reuse, and initView must run before any list or observer is used.
 */
package io.swit.functions.main.search

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.swit.R
import io.swit.base.abstracts.BaseToolbarFragment
import app.binding.ViewHolderBindListener
import app.binding.BindingViewHolder
import io.swit.base.customviews.RoundWorkspaceView
import io.swit.base.database.model.Asset
import io.swit.base.database.model.Company
import io.swit.base.database.model.CrossWorkspaceSearch
import io.swit.base.database.model.CrossWorkspaceSearchHistory
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.Workspace
import app.search.adapter.CrossWorkspaceSearchAdapter
import app.search.adapter.KeywordAdapter
import app.search.adapter.SearchHistoryAdapter
import app.binding.SearchViewListener
import app.ui.callbacks.ChoiceProvider
import app.ui.callbacks.MenuHandler
import app.ui.callbacks.ToolbarSwitcher
import android.view.MenuItem
import io.swit.base.customviews.SwitCustomSearchView
import io.swit.base.database.model.CrossWorkspaceSearchResult
import io.swit.common.interfaces.ScreenView
import app.utils.onViewClick
import io.swit.viewmodels.FindViewModel
import io.swit.viewmodels.ViewFlowViewModel
import io.swit.viewmodels.WorkspaceViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.viewModel

class CrossWorkspaceSearchFragment : BaseToolbarFragment(), ToolbarSwitcher, SearchViewListener, ChoiceProvider, MenuHandler, ViewHolderBindListener,
    ScreenView {
    override var layoutResource: Int? = R.layout.fragment_cross_workspace_search
    private val viewFlowViewModel: ViewFlowViewModel by viewModel()
    private val findViewModel: FindViewModel by viewModel()
    private val workspaceViewModel: WorkspaceViewModel by viewModel()
    /**
     * Holds the last submitted keyword. An empty value means no search is active, so refresh does
     * nothing.
     */
    private var searchKeyword = ""
    /**
     * Becomes true only at the end of initView; onBackPressed checks it.
     */
    private var initialized = false
    private val historyAdapter by lazy { SearchHistoryAdapter(this) }
    /**
     * The KeywordAdapter instances act as placeholder rows driven by a list of empty strings. One
     * "" gives one row and an empty list gives none.
     */
    private val historyHeaderAdapter by lazy { KeywordAdapter(this) }
    private val refreshAdapter by lazy { KeywordAdapter(this) }
    private val resultHeaderAdapter by lazy { KeywordAdapter(this) }
    private val resultListAdapter by lazy { CrossWorkspaceSearchAdapter(this) }
    /**
     * Looked up again on every access through requireView, so it throws if read while the fragment
     * has no view.
     */
    private val searchBar get() = requireView().findViewById<SwitCustomSearchView>(R.id.searchView)

    override fun switToolbar(): Int = R.id.searchToolbar

    override fun initView() {
        super.initView()
        // The same premium-dependent string becomes both the toolbar title and the search hint.
        val searchHint = getString(if (Company.isPremium()) R.string.all_cw_search else R.string.all_search)
        setToolbarTitle(searchHint)
        searchBar.setSearchHint(searchHint)
        searchBar.setSearchViewListener(this)
        // history list
        val historyRecyclerView = requireView().findViewById<RecyclerView>(R.id.historyRecycler)
        historyRecyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        // History rows come first and the single header row follows them.
        historyRecyclerView.adapter = ConcatAdapter(
            historyAdapter,
            historyHeaderAdapter,
        )
        // result list
        val resultRecyclerView = requireView().findViewById<RecyclerView>(R.id.resultsRecycler)
        resultRecyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        // The order puts the refresh row and the loading rows above the actual results.
        resultRecyclerView.adapter = ConcatAdapter(
            refreshAdapter,
            resultHeaderAdapter,
            resultListAdapter
        )
        // click clear all
        requireView().findViewById<View>(R.id.clearAll).onViewClick {
            findViewModel.deleteAllCrossWorkspaceSearchHistories()
        }
        // click members
        requireView().findViewById<View>(R.id.members).onViewClick {
            // Only premium accounts can open the member search; others only see a toast.
            if (Company.isPremium()) {
                navigateTo(
                    R.id.nav_id_fragment_workspace_search_member,
                    bundleOf(),
                    null
                )
            } else {
                Toast.makeText(requireContext(), R.string.this_feature_deactivated, Toast.LENGTH_SHORT).show()
            }
        }
        // Observers use viewLifecycleOwner, so they stop when the view is destroyed and start
        // again on the next initView.
        setupObservers()
        initialized = true
    }

    private fun setupObservers() {
        findViewModel.crossWorkspaceSearchHistories.observe(viewLifecycleOwner) {
            handleSearchResult(it)
        }
    }

    private fun handleSearchResult(result: ResultState<*>) {
        when (result) {
            is ResultState.OnSuccess -> {
                // Only a success state changes the screen. Its response is cast to a list of
                // history entries, and every other state is ignored.
                val histories = result.response as List<CrossWorkspaceSearchHistory>
                val isEmpty = histories.isEmpty()
                // check history
                requireActivity().runOnUiThread {
                    requireView().findViewById<View>(R.id.clearAll).isVisible = !isEmpty
                }
                // The header row appears only when there is no history. For example, zero entries
                // gives [""], so one row shows, and three entries gives [] with no header.
                historyHeaderAdapter.submitList(if (isEmpty) listOf("") else listOf())
                // Scrolling waits for the commit callback, so position 0 belongs to the newly
                // applied list.
                historyAdapter.submitList(histories) {
                    scrollHistoryToTop()
                }
            }
            else -> Unit
        }
    }

    private fun scrollHistoryToTop() {
        // Uses view? so a commit callback that arrives after the view is gone does nothing.
        view?.findViewById<RecyclerView>(R.id.historyRecycler)?.scrollToPosition(0)
    }

    private fun scrollResultsToTop() {
        requireView().findViewById<RecyclerView>(R.id.resultsRecycler).scrollToPosition(0)
    }

    override val choices: Array<Int> = arrayOf(
        R.menu.menu_search
    )

    /**
     * While results are visible, the menu item returns to history. Otherwise it expands the search
     * action view and opens the keyboard. It reports handled only when searchMenu exists.
     */
    override fun onMenuItemClick(item: MenuItem): Boolean {
        searchMenu?.let {
            if (requireView().findViewById<View>(R.id.resultsRecycler).isVisible) {
                closeSearchResults()
            } else {
                it.expandActionView()
                showKeyboard(searchBar)
            }
        }
        return searchMenu != null
    }

    /** Brings the screen back to the search history, e.g. when the workspace changes. */
    fun navigateToSearchHistory() = closeSearchResults()

    /**
     * Clearing the keyword and calling onTextChanged("") switches back to the history list. The
     * result adapters keep their rows until the next search resets them.
     */
    private fun closeSearchResults() {
        searchKeyword = ""
        searchBar.setKeyword("")
        onTextChanged("")
    }

    override fun onTextSubmitted(query: CharSequence) = onSearch(query.toString())

    override fun setExpanded(expanded: Boolean) {
        if (expanded) showKeyboard(searchBar) else hideKeyBoard()
    }

    override fun onCloseRequested() = closeSearchResults()

    private fun showSearchResult(state: ResultState<Any>) {
        // Results arrive off the main thread; a failed search shows the refresh row.
        activity?.runOnUiThread {
            // Any non-success state, or a success whose response is not a
            // CrossWorkspaceSearchResult, leaves result null and shows the refresh row.
            val result = (state as? ResultState.OnSuccess<*>)?.response as? CrossWorkspaceSearchResult
            // The loading rows are removed whether the search succeeded or failed.
            resultHeaderAdapter.submitList(listOf())
            refreshAdapter.submitList(if (result == null) listOf("") else listOf())
            // Groups are flattened in the order chprj, message, task, file. For example, two chprj
            // entries and one file give three rows with the file last.
            resultListAdapter.submitList(result?.let { it.chprj + it.message + it.task + it.file } ?: listOf())
        }
    }

    override fun refresh() {
        // Reruns the search for the current keyword.
        if (searchKeyword.isNotEmpty()) findViewModel.search(searchKeyword, callback = ::showSearchResult)
    }

    private fun onSearch(text: String?) {
        // Null or empty text returns early, so nothing is saved to history and the screen does not
        // change.
        if (text.isNullOrEmpty()) return
        // The keyword is saved before the search runs, so a repeated search saves it again.
        findViewModel.saveCrossWorkspaceSearchHistories(text)
        searchKeyword = text
        // clear adapters & scroll 2 top
        resultListAdapter.submitList(listOf())
        refreshAdapter.submitList(listOf())
        // Three loading rows show while the search runs. The scroll waits until they are
        // committed.
        resultHeaderAdapter.submitList(listOf("", "", "")) { scrollResultsToTop() }
        // The search runs on IO inside the view's lifecycle scope, so it is cancelled when the
        // view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch(viewLifecycleOwner.lifecycleScope.coroutineContext + Dispatchers.IO) {
            findViewModel.search(text, callback = ::showSearchResult)
        }
        // Writes the keyword back to the bar, so a tapped history entry also appears as typed
        // text.
        searchBar.setKeyword(searchKeyword)
        // Hides history and its header and shows results, the reverse of onTextChanged for empty
        // text.
        requireView().findViewById<RecyclerView>(R.id.historyRecycler)?.isGone = true
        requireView().findViewById<View>(R.id.headLay).isGone = true
        requireView().findViewById<RecyclerView>(R.id.resultsRecycler)?.isVisible = true
        requireView().findViewById<RecyclerView>(R.id.resultsRecycler)?.scrollToPosition(0)
    }

    override fun onTextChanged(text: CharSequence) {
        // Only empty text switches back to history. Typing non-empty text changes nothing until it
        // is submitted.
        if (text.isNullOrEmpty()) {
            requireView().findViewById<RecyclerView>(R.id.historyRecycler)?.isVisible = true
            requireView().findViewById<View>(R.id.headLay).isVisible = true
            requireView().findViewById<RecyclerView>(R.id.resultsRecycler)?.isGone = true
        }
    }

    /**
     * Click handlers are attached each time a holder binds, so every binding sets them again for
     * the current item.
     */
    override fun onViewHolderBind(holder: BindingViewHolder<out ViewDataBinding>, item: Any) {
        when (holder) {
            is SearchHistoryAdapter.SearchHistoryViewHolder -> {
                when (item) {
                    is CrossWorkspaceSearchHistory -> {
                        // Tapping a saved entry searches its keyword through onSearch, which also
                        // saves it to history again.
                        holder.itemView.onViewClick {
                            searchKeyword = item.searchKeyword
                            onSearch(searchKeyword)
                        }
                        // Deletes only this entry, and the updated list comes back through the
                        // history observer.
                        holder.itemView.findViewById<ImageView>(R.id.cancelImg).onViewClick {
                            findViewModel.deleteCrossWorkspaceHistory(item)
                        }
                    }
                }
            }
            is KeywordAdapter.KeywordViewHolder -> {
                // The safe call skips KeywordAdapter rows whose layout has no refresh view.
                holder.itemView.findViewById<TextView>(R.id.refresh)?.onViewClick {
                    // Refresh reruns the search for the current keyword.
                    refresh()
                }
            }
            is CrossWorkspaceSearchAdapter.CrossWorkspaceSearchViewHolder -> {
                when (item) {
                    is CrossWorkspaceSearch -> {
                        // click more
                        holder.itemView.findViewById<TextView>(R.id.more).onViewClick {
                            // Premium accounts open the full list for this result type with the
                            // current keyword. Other accounts open it limited to the result's
                            // workspace.
                            if (Company.isPremium()) {
                                navigateTo(
                                    R.id.nav_id_fragment_search_more,
                                    bundleOf("type" to item.type, "searchKeyword" to searchKeyword),
                                    null
                                )
                            } else {
                                navigateTo(
                                    R.id.nav_id_fragment_search_more,
                                    bundleOf("type" to item.type, "searchKeyword" to searchKeyword, "wsID" to item.wsID),
                                    null
                                )
                            }
                        }
                        // click message card
                        holder.itemView.findViewById<ConstraintLayout>(R.id.contentsLay).onViewClick {
                            // File results open the gallery at the first asset. Each asset is
                            // rebuilt with the userID set to the result's author, not taken from the
                            // asset itself.
                            if (item.type == "file") {
                                // Focus is cleared before the gallery opens.
                                searchBar.clearFocus()
                                // open gallery
                                activityTemplate?.openFile(
                                        item.assets.orEmpty().map {
                                            Asset(
                                                assetID = it.assetID,
                                                created = it.created,
                                                fileMime = it.fileMime,
                                                fileName = it.fileName,
                                                filePath = it.filePath,
                                                fileSize = it.fileSize,
                                                saveLoc = it.saveLoc,
                                                thumbnail = it.thumbnail,
                                                userID = item.userID
                                            )
                                        },
                                        0,
                                        "data"
                                )
                            } else {
                                // Non-file results take the first element of refData.path as a
                                // String and pass it to onlyLocalCheckExistWorkspace, with a
                                // WorkspaceExistCallback that holds this item and this fragment.
                                workspaceViewModel.onlyLocalCheckExistWorkspace(
                                    item.refData.path[0] as String,
                                    WorkspaceExistCallback(item, this)
                                )
                            }
                        }
                        // Workspace details are shown only for premium accounts, which matches the
                        // cross-workspace hint in initView.
                        if (!Company.isPremium()) {
                            holder.itemView.findViewById<Group>(R.id.workspaceGroup).isGone = true
                        } else {
                            holder.itemView.findViewById<Group>(R.id.workspaceGroup).isVisible = true
                            val itemView = holder.itemView
                            // The tag records which item this view currently shows, so the async
                            // lookup below can tell whether the view was rebound.
                            itemView.setTag(R.id.workspaceLay, item)
                            viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
                                // A missing wsID is passed as an empty string.
                                val workspace = workspaceViewModel.getCurrentWorkspace(item.wsID ?: "")
                                withContext(Dispatchers.Main) {
                                    // If the holder was rebound while the lookup ran, the tag now
                                    // holds a different item and the stale result is dropped. For
                                    // example, item A's lookup finishes after the view shows item
                                    // B.
                                    if (itemView.getTag(R.id.workspaceLay) !== item) return@withContext
                                    // A workspace that is not found is drawn as a default
                                    // Workspace() with an empty name.
                                    itemView.findViewById<RoundWorkspaceView>(R.id.workspaceLay).setIntiWorkspace(workspace ?: Workspace())
                                    itemView.findViewById<TextView>(R.id.workspaceName).text = workspace?.wsName ?: ""
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onBackPressed(): Boolean {
        // Back is forwarded only after initView has finished. The method always returns false, so
        // the caller still handles the press.
        if (initialized) {
            activityTemplate?.activityFinish()
        }
        return false
    }

}
