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
import io.swit.base.abstracts.BaseFragment4
import app.binding.ViewHolderBindListener
import app.binding.BindingViewHolder
import io.swit.base.customviews.RoundWorkspaceView
import io.swit.base.database.model.Asset
import io.swit.base.database.model.Company
import io.swit.base.database.model.CrossWorkspaceSearch
import io.swit.base.database.model.CrossWorkspaceSearchHistory
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.Workspace
import io.swit.functions.main.search.adapters.HistoryAdapter
import io.swit.functions.main.search.adapters.HistoryHeaderAdapter
import io.swit.functions.main.search.adapters.RefreshAdapter
import io.swit.functions.main.search.adapters.ResultHeaderAdapter
import io.swit.functions.main.search.adapters.ResultListAdapter
import io.swit.functions.main.search.adapters.SearchStateAdapter
import io.swit.common.interfaces.EmojiListHost
import io.swit.common.interfaces.EmojiSearchHandler
import io.swit.common.interfaces.ScreenView
import io.swit.common.interfaces.ToolbarHost
import io.swit.common.helpers.ActionRouter
import app.utils.onViewClick
import io.swit.viewmodels.FindViewModel
import io.swit.viewmodels.ViewFlowViewModel
import io.swit.viewmodels.WorkspaceViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.viewModel

class CrossWorkspaceSearchFragment : BaseFragment4(), ToolbarHost, EmojiSearchHandler, EmojiListHost, ViewHolderBindListener,
    ScreenView {
    override val layoutResId: Int? = R.layout.fragment_cross_workspace_search
    private val viewFlowViewModel: ViewFlowViewModel by viewModel()
    private val findViewModel: FindViewModel by viewModel()
    private val workspaceViewModel: WorkspaceViewModel by viewModel()
    private var searchKeyword = ""
    private var initialized = false
    private val historyAdapter by lazy { HistoryAdapter(this) }
    private val historyHeaderAdapter by lazy { HistoryHeaderAdapter(this) }
    private val searchStateAdapter by lazy { SearchStateAdapter(this) }
    private val refreshAdapter by lazy { RefreshAdapter(this) }
    private val resultHeaderAdapter by lazy { ResultHeaderAdapter(this) }
    private val resultListAdapter by lazy { ResultListAdapter(this) }

    override fun getToolbarId(): Int = R.id.searchToolbar

    override fun setupView() {
        super.setupView()
        initToolbar(view)
        // Premium accounts get the cross-workspace hint. The same text is used for the title and
        // the search field.
        val searchHint = getString(if (Company.isPremium()) R.string.all_cw_search else R.string.all_search)
        setTitleText(searchHint)
        searchView.setSearchHint(searchHint)
        // history list
        val historyRecyclerView = requireView().findViewById<RecyclerView>(R.id.historyRecycler)
        historyRecyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        // History rows come first and the empty-history header row follows them.
        historyRecyclerView.adapter = ConcatAdapter(
            historyAdapter,
            historyHeaderAdapter,
        )
        // result list
        val resultRecyclerView = requireView().findViewById<RecyclerView>(R.id.resultsRecycler)
        resultRecyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        // Adapter order sets the row order: the refresh row, then the headers, then the results.
        resultRecyclerView.adapter = ConcatAdapter(
            refreshAdapter,
            resultHeaderAdapter,
            resultListAdapter
        )
        // click clear all
        requireView().findViewById<View>(R.id.clearAll).onViewClick {
            findViewModel.deleteAllCrossWorkspaceHistory()
        }
        // click members
        requireView().findViewById<View>(R.id.members).onViewClick {
            // Member search is available only on premium; other accounts get a toast.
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
        setupObservers()
        // This is set last, after the adapters and observers exist, because onBackPressed checks
        // it.
        initialized = true
    }

    override fun setupObservers() {
        super.setupObservers()
        findViewModel.crossWorkspaceSearchHistories.observe(viewLifecycleOwner) {
            handleSearchResult(it)
        }
    }

    private fun handleSearchResult(result: ResultState<*>) {
        when (result) {
            is ResultState.OnSuccess -> {
                // This assumes a success result from this LiveData always carries a list of
                // history entries.
                val histories = result.response as List<CrossWorkspaceSearchHistory>
                val isEmpty = histories.isEmpty()
                // check history
                requireActivity().runOnUiThread {
                    requireView().findViewById<View>(R.id.clearAll).isVisible = !isEmpty
                }
                // A single blank item makes the header adapter show its row only when there is no
                // history. A non-empty history gets an empty header list, so the row disappears.
                historyHeaderAdapter.submitList(if (isEmpty) listOf("") else listOf())
                // The scroll runs in the commit callback, so position 0 is the first item of the
                // new history list.
                historyAdapter.submitList(histories) {
                    scrollHistoryToTop()
                }
            }
            else -> Unit
        }
    }

    private fun scrollHistoryToTop() {
        // A safe call is used here because the commit callback may arrive after the view is gone.
        view?.findViewById<RecyclerView>(R.id.historyRecycler)?.scrollToPosition(0)
    }

    private fun scrollResultsToTop() {
        requireView().findViewById<RecyclerView>(R.id.resultsRecycler).scrollToPosition(0)
    }

    override fun menuIds(): Array<Int> = arrayOf(
        R.menu.menu_search
    )

    override fun onMenuItemClicked() {
        searchMenuItem()?.let {
            // The menu button works as a toggle. While results are showing it closes them;
            // otherwise it expands the search field and opens the keyboard.
            if (requireView().findViewById<View>(R.id.resultsRecycler).isVisible) {
                closeSearchResults()
            } else {
                it.expandActionView()
                showKeyboard(searchView)
            }
        }
    }

    override fun onSearch(text: String?) {
        // A null or empty query does nothing: no history entry is saved and the result list is not
        // cleared.
        if (text.isNullOrEmpty()) return
        // The query is saved to history before the search starts. The observed history list then
        // refreshes through handleSearchResult.
        findViewModel.saveCrossWorkspaceSearchHistories(text)
        searchKeyword = text
        // clear adapters & scroll 2 top
        resultListAdapter.submitList(listOf())
        refreshAdapter.submitList(listOf())
        // Three blank entries fill the result header adapter. Scrolling waits for this list's
        // commit callback, so it runs after the diff is applied and not against the old rows.
        resultHeaderAdapter.submitList(listOf("", "", "")) { scrollResultsToTop() }
        // The search runs on the IO dispatcher but keeps the view lifecycle's job, so it is
        // cancelled when the fragment's view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch(viewLifecycleOwner.lifecycleScope.coroutineContext + Dispatchers.IO) {
            findViewModel.searchCrossWorkspace(text)
        }
        searchView.search(searchKeyword, false)
        requireView().findViewById<RecyclerView>(R.id.historyRecycler)?.isGone = true
        requireView().findViewById<View>(R.id.headLay).isGone = true
        requireView().findViewById<RecyclerView>(R.id.resultsRecycler)?.isVisible = true
        requireView().findViewById<RecyclerView>(R.id.resultsRecycler)?.scrollToPosition(0)
    }

    override fun clearEmojiList() {
    }

    override fun onSearchTextChanged(text: String?) {
        // Only clearing the text switches back to the history view. Typing non-empty text changes
        // nothing until a search is submitted.
        if (text.isNullOrEmpty()) {
            requireView().findViewById<RecyclerView>(R.id.historyRecycler)?.isVisible = true
            requireView().findViewById<View>(R.id.headLay).isVisible = true
            requireView().findViewById<RecyclerView>(R.id.resultsRecycler)?.isGone = true
        }
    }

    override fun onViewHolderBind(holder: BindingViewHolder<out ViewDataBinding>, item: Any) {
        when (holder) {
            is HistoryAdapter.HistoryViewHolder -> {
                when (item) {
                    is CrossWorkspaceSearchHistory -> {
                        holder.itemView.onViewClick {
                            // The keyword is stored before the search runs, so a later "more"
                            // click passes the tapped history keyword.
                            searchKeyword = item.searchKeyword
                            performSearch(searchKeyword)
                        }
                        holder.itemView.findViewById<ImageView>(R.id.cancelImg).onViewClick {
                            // Deleting an entry goes through the view model, and the observed list
                            // then removes the row.
                            findViewModel.deleteCrossWorkspaceHistory(item)
                        }
                    }
                }
            }
            is RefreshAdapter.RefreshViewHolder -> {
                holder.itemView.findViewById<TextView>(R.id.refresh).onViewClick {
                    // Refresh searches with an empty string.
                    searchView.search("", false)
                }
            }
            is ResultListAdapter.ResultViewHolder -> {
                when (item) {
                    is CrossWorkspaceSearch -> {
                        // click more
                        holder.itemView.findViewById<TextView>(R.id.more).onViewClick {
                            // Premium accounts open the full list for this result type with the
                            // current keyword. Other accounts hand the item to viewFlowViewModel
                            // on the IO dispatcher.
                            if (Company.isPremium()) {
                                navigateTo(
                                    R.id.nav_id_fragment_search_more,
                                    bundleOf("type" to item.type, "searchKeyword" to searchKeyword),
                                    null
                                )
                            } else {
                                viewLifecycleOwner.lifecycleScope.launch(viewLifecycleOwner.lifecycleScope.coroutineContext + Dispatchers.IO) {
                                    viewFlowViewModel.openMoreForItem(item)
                                }
                            }
                        }
                        // click message card
                        holder.itemView.findViewById<ConstraintLayout>(R.id.contentsLay).onViewClick {
                            // File results open the gallery at the first asset. Each asset is
                            // rebuilt with the uid set to the result's author, not taken from the
                            // asset itself.
                            if (item.type == "file") {
                                searchView.clearFocus()
                                // open gallery
                                ActionRouter.DialogLauncherInstance.openFileGallery(
                                    bundleOf(
                                        "start_destination" to R.id.nav_id_fragment_file_gallery,
                                        "callFrom" to "data",
                                        "asstes" to item.assets.map {
                                            Asset(
                                                assetID = it.assetID,
                                                created = it.created,
                                                fileMime = it.fileMime,
                                                fileName = it.fileName,
                                                filePath = it.filePath,
                                                fileSize = it.fileSize,
                                                saveLoc = it.saveLoc,
                                                thumbnail = it.thumbnail,
                                                uid = item.userID
                                            )
                                        },
                                        "position" to 0,
                                    )
                                )
                            } else {
                                // Other results treat the first element of refData.path as the
                                // workspace id. The check only uses local data, and the callback
                                // gets the item.
                                ActionRouter.DialogLauncherInstance.workspaceRepository().onlyLocalCheckExistWorkspace(
                                    item.refData.path[0] as String,
                                    WorkspaceExistCallback(item, this)
                                )
                            }
                        }
                        // The workspace badge appears only on premium accounts, where results can
                        // come from several workspaces.
                        if (!Company.isPremium()) {
                            holder.itemView.findViewById<Group>(R.id.workspaceGroup).isGone = true
                        } else {
                            holder.itemView.findViewById<Group>(R.id.workspaceGroup).isVisible = true
                            val itemView = holder.itemView
                            // The workspace is loaded on IO and bound on Main. The itemView
                            // captured here is the one the lookup updates. A missing workspace
                            // shows an empty Workspace and a blank name.
                            CoroutineScope(Dispatchers.IO).launch {
                                val workspace = workspaceViewModel.getCurrentWorkspace(item.wsID)
                                withContext(Dispatchers.Main) {
                                    itemView.findViewById<RoundWorkspaceView>(R.id.workspaceLay).setWorkspace(workspace ?: Workspace())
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
        // Back is forwarded only after setupView has finished. The method always returns false, so
        // the caller still handles the press.
        if (initialized) {
            baseActivity?.handleBack()
        }
        return false
    }

}
