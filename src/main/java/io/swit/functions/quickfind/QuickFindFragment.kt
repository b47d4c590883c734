/*
 * Runs a quick-find screen that searches the channels and projects of the last viewed workspace.
 * On setup it loads the last view flow in the background and then observes that workspace's search
 * history, which fills a list made of a channel suggestion section, an optional project suggestion
 * section and history rows. Submitting a query saves it to history, hides that list, and calls
 * searchKeyword, which observes channel and project matches and sends the selected tab's matches
 * to a second list. The shared keyword and currentTab fields decide what a tab switch or reload
 * searches again.
 */
package io.swit.functions.quickfind
import androidx.recyclerview.widget.ConcatAdapter

import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import io.swit.R
import io.swit.base.abstracts.BaseFragment
import app.binding.ViewHolderBindListener
import app.binding.BindingViewHolder
import io.swit.base.customviews.RoundProfileView
import io.swit.base.customviews.loadProfile
import io.swit.base.database.model.Channel
import io.swit.base.database.model.Company
import io.swit.base.database.model.Project
import io.swit.base.database.model.QuickFindSearchHistory
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.User
import io.swit.base.database.model.ViewFlowEntity
import io.swit.common.helpers.ActionRouter
import io.swit.common.helpers.CoroutineLauncher
import io.swit.common.interfaces.EmojiListHost
import io.swit.common.interfaces.EmojiSearchHandler
import io.swit.common.interfaces.ScreenView
import io.swit.functions.main.search.adapters.RefreshAdapter
import io.swit.functions.quickfind.adapters.ChannelSuggestionAdapter
import io.swit.functions.quickfind.adapters.ProjectSuggestionAdapter
import io.swit.functions.quickfind.adapters.ResultAdapter
import io.swit.functions.quickfind.adapters.SearchAdapter
import io.swit.functions.quickfind.adapters.SearchHistoryAdapter
import io.swit.utils.NetworkStateMonitor
import app.utils.onViewClick
import app.utils.toLikePattern
import io.swit.viewmodels.ChannelViewModel
import io.swit.viewmodels.FindViewModel
import io.swit.viewmodels.ProjectViewModel
import io.swit.viewmodels.ViewFlowViewModel

import org.jetbrains.anko.sdk27.coroutines.onClick
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Each adapter gets this fragment as its ViewHolderBindListener, so every row's click handling is
 * wired in onViewHolderBind below.
 */
class QuickFindFragment : BaseFragment(), ScreenView, EmojiSearchHandler, EmojiListHost, ViewHolderBindListener {

    override fun getLayoutId(): Int? = R.layout.fragment_quick_find


    private val findViewModel: FindViewModel by viewModel()
    private val viewFlowViewModel: ViewFlowViewModel by viewModel()

    /**
     * Stays null until the background load in initView finishes. Until then every save, delete and
     * search uses "" as the workspace ID.
     */
    private var viewFlow: ViewFlowEntity? = null
    private val searchHistoryAdapter by lazy { SearchHistoryAdapter(this) }
    private val searchAdapter = lazy { SearchAdapter(this) }
    private val channelSuggestionAdapter by lazy { ChannelSuggestionAdapter(this) }
    private val projectSuggestionAdapter by lazy { ProjectSuggestionAdapter(this) }
    //  search result
    private val channelViewModel: ChannelViewModel by viewModel()
    private val projectViewModel: ProjectViewModel by viewModel()
    /**
     * Gets either an empty list or a one-item list holding the keyword, so at most one refresh row
     * shows above the results.
     */
    private val searchResultAdapter by lazy { RefreshAdapter(this) }
    private val resultAdapter by lazy { ResultAdapter(this) }
    /**
     * Set only when the channel suggestion header binds. Before that, the history observer's
     * visibility change is skipped through the safe call.
     */
    private var clearAllView: View? = null
    /**
     * Tab IDs compared with currentTab by updateTabSelection and by both search observers.
     */
    private val channelTab = 1
    private val projectTab = 2
    private var keyword = ""
    private var currentTab = channelTab
    /**
     * Lets only the first successful history emission expand the search item. Later emissions
     * never expand it.
     */
    private var shouldExpandSearch = true

    /**
     * Needs the fragment view to exist, because each lookup here uses view!!.
     */
    override fun initView() {
        super.initView()
        updateTabSelection()
        view!!.findViewById<RecyclerView>(R.id.historyRecycler).apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            // ConcatAdapter keeps this order, so both suggestion sections always sit above the
            // history rows.
            adapter = ConcatAdapter(channelSuggestionAdapter, projectSuggestionAdapter, searchHistoryAdapter)
        }
        view!!.findViewById<RecyclerView>(R.id.resultsRecycler).apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            adapter = ConcatAdapter(getSearchResultAdapter(), getResultAdapter())
        }
        view!!.findViewById<View>(R.id.channelsView).onClick {
            currentTab = channelTab
            updateTabSelection()
            // keyword is a non-null String, so this block always runs, even when keyword is still
            // "" before any submit.
            keyword?.also {
                searchKeyword(it)
            }
        }
        view!!.findViewById<View>(R.id.projectsView).onClick {
            currentTab = projectTab
            updateTabSelection()
            keyword?.also {
                searchKeyword(it)
            }
        }
        //  get the current search history
        CoroutineLauncher.onResult(
                CoroutineLauncher.runAsync {
                    // Stores the loaded flow in the field before the result callback runs, so row
                    // handlers and searches can read wsID. The callback parameter below shadows
                    // that field.
                    viewFlowViewModel.getLastViewFlow().also {
                        viewFlow = it
                    }
                }
        ) { viewFlow ->
            channelSuggestionAdapter.submitList(listOf(""))
            findViewModel.getSearchHistory(viewFlow.wsID).observe(this) {
                if (it is ResultState.OnSuccess<*>) {
                    // The cast is unchecked. A null response falls into the isNullOrEmpty check
                    // and counts as no history.
                    val history = it.response as List<QuickFindSearchHistory>?
                    val hasHistory = !history.isNullOrEmpty()
                    clearAllView?.visibility = if (hasHistory) View.VISIBLE else View.GONE
                    // Example: on the first emission with an empty history the search item
                    // expands; shouldExpandSearch then turns false, so a later empty emission
                    // leaves it alone.
                    if (!hasHistory && shouldExpandSearch) {
                        getSearchMenuItem()?.also { menuItem -> menuItem.expandActionView() }
                    }
                    shouldExpandSearch = false
                    channelSuggestionAdapter.submitList(listOf(""))
                    // The project section shows only when there is no history: an empty list hides
                    // it, and one placeholder shows it.
                    projectSuggestionAdapter.submitList(if (hasHistory) {
                        listOf()
                    } else {
                        listOf("")
                    })
                    searchHistoryAdapter.submitList(history) {
                        // Runs after the new list is committed, so the list scrolls to its first
                        // row once the update applies.
                        view?.findViewById<RecyclerView>(R.id.historyRecycler)!!.scrollToPosition(0)
                    }
                }
            }
        }
    }

    /**
     * Runs on every bind, so each listener set here replaces the one from the row's previous data
     * when a holder is recycled.
     */
    override fun onViewHolderBind(holder: BindingViewHolder<out ViewDataBinding>, data: Any) {
        when (holder) {
            is ChannelSuggestionAdapter.HeaderViewHolder -> {
                // Kept so the history observer can hide the clear-all control when the history is
                // empty.
                clearAllView =
                        holder.itemView.findViewById<TextView>(R.id.clearAll)
                holder.itemView.findViewById<TextView>(R.id.clearAll).onViewClick({
                    findViewModel.deleteAll(viewFlow?.wsID ?: "")
                })
            }
            is SearchHistoryAdapter.HistoryViewHolder -> {
                if (data is QuickFindSearchHistory) {
                    holder.itemView.onViewClick({
                        // Sets keyword before submitting, so later tab switches and reloads search
                        // this history text.
                        keyword = data.searchText
                        submitSearch(keyword)
                    })
                    holder.itemView.findViewById<ImageView>(R.id.cancelImage).onViewClick({
                        findViewModel.delete(data)
                    })
                }
            }
            is ResultAdapter.ChannelViewHolder -> {
                if (data is Channel) {
                    // Channels of type "oto" and "me" show a profile avatar; every other type
                    // shows the channel icon.
                    if (arrayOf("oto", "me").contains(data.chType)) {
                        holder.itemView.findViewById<RoundProfileView>(R.id.ivDirect).visibility = View.VISIBLE
                        holder.itemView.findViewById<ImageView>(R.id.ivChannel).visibility = View.GONE
                        // For "me" the first member is used. For "oto" the first member that isn't
                        // the current user is used; for example, members [current, B] load B. A
                        // null or unmatched list loads "".
                        if (data.chType == "me") {
                            holder.itemView.findViewById<RoundProfileView>(R.id.ivDirect).loadProfile(data.members?.firstOrNull()
                                    ?: "")
                        }
                        else {
                            holder.itemView.findViewById<RoundProfileView>(R.id.ivDirect).loadProfile(data.members?.firstOrNull { it != User.currentUserID }
                                    ?: "")
                        }
                    }
                    else {
                        holder.itemView.findViewById<RoundProfileView>(R.id.ivDirect).visibility = View.GONE
                        holder.itemView.findViewById<ImageView>(R.id.ivChannel).visibility = View.VISIBLE
                    }
                    //  click to open the channel detail
                    holder.itemView.onClick({
                        // The channel ID goes into the bundle under "open_channel_detail" and is
                        // also passed on its own. A missing wsID becomes "".
                        ActionRouter.DialogLauncherInstance.openDetail(bundleOf("change_channel" to "", "open_channel_detail" to data.chID), data.wsID
                                ?: "", data.chID, navigate = requireActivity())
                    })
                }
            }
            is ResultAdapter.ProjectViewHolder -> {
                if (data is Project) {
                    //  click to open project detail
                    holder.itemView.onClick({
                        // Same pattern as channels, with the project ID under
                        // "open_project_detail" and passed as prjID.
                        ActionRouter.DialogLauncherInstance.openDetail(bundleOf("change_project" to "", "open_project_detail" to data.prjID), data.wsID
                                ?: "", prjID = data.prjID, navigate = requireActivity())
                    })
                }
            }
            is RefreshAdapter.RefreshViewHolder -> {
                holder.itemView.findViewById<TextView>(R.id.refresh).onClick({ getSearchView().N("", false) })
            }
        }
    }

    override fun getMenuIds(): Array<Int>? {
        return arrayOf(R.menu.menu_search)
    }

    /**
     * Repeats the last search only when a keyword has been set. The network error's retry button
     * also lands here.
     */
    override fun reload() {
        super.reload()
        if (keyword.isNotEmpty()) {
            searchKeyword(keyword)
        }
    }

    /**
     * Clearing the query brings back history mode: toolbar elevated, filter and results hidden,
     * history shown, network error hidden. A non-empty change does nothing, because searching
     * happens only on submit.
     */
    override fun onQueryChange(data: String?) {
        if (data.isNullOrEmpty()) {
            (getBaseActivity() as? QuickFindActivity)?.setToolbarElevated(true)
            view?.findViewById<CardView>(R.id.filterView)?.visibility = View.GONE
            view?.findViewById<RecyclerView>(R.id.historyRecycler)?.visibility = View.VISIBLE
            view?.findViewById<RecyclerView>(R.id.resultsRecycler)?.visibility = View.GONE
            view!!.findViewById<View>(R.id.netErrorLay).visibility = View.GONE
        }
    }

    /**
     * Null or empty submits are ignored. keyword is stored first so that tab switches and reloads
     * reuse it.
     */
    override fun onQuerySubmit(data: String?) {
        if (data.isNullOrEmpty()) {
            return
        }
        keyword = data
        //  save to the search history
        findViewModel.saveFindHistory(viewFlow?.wsID ?: "", data)
        //  update the search view
        getSearchView().N(data, false)
        //  hide the search history
        view?.findViewById<RecyclerView>(R.id.historyRecycler)?.visibility = View.GONE
        //  search for the filter
        searchKeyword(data);
        (getBaseActivity() as? QuickFindActivity)?.setToolbarElevated(false)
    }

    /**
     * Puts the toolbar elevation back before the view is torn down, since a submit may have turned
     * it off.
     */
    override fun onDestroyView() {
        (getBaseActivity() as? QuickFindActivity)?.setToolbarElevated(true)
        super.onDestroyView()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        getSearchView()
                .O(getString(io.swit.R.string.quick_find_search_hint))

    }

    override fun isSearchable(): Boolean {
        return true
    }

    override fun onReset() {}

    /**
     * The selected state marks only the tab that matches currentTab.
     */
    private fun updateTabSelection() {
        view!!.findViewById<TextView>(R.id.channelsView).setSelected(currentTab == channelTab)
        view!!.findViewById<TextView>(R.id.projectsView).setSelected(currentTab == projectTab)
    }

    private fun getSearchResultAdapter(): RefreshAdapter {
        return searchResultAdapter
    }

    private fun getResultAdapter(): ResultAdapter {
        return resultAdapter
    }

    /**
     * Checks the current network state first. If the state is known and disconnected, the filter
     * and results are hidden and the error layout shows with a retry button that calls reload. A
     * null state is treated as connected.
     */
    private fun searchKeyword(keyword: String) {
        //  show the error layout when the network is not connected
        val ev = NetworkStateMonitor.networkState().value
        if (ev != null) {
            if (!(ev as NetworkStateMonitor.NetworkState).isConnected) {
                view?.findViewById<CardView>(R.id.filterView)?.visibility = View.GONE
                view?.findViewById<RecyclerView>(R.id.resultsRecycler)?.visibility = View.GONE
                view!!.findViewById<View>(R.id.netErrorLay).visibility = View.VISIBLE
                view!!.findViewById<View>(R.id.refreshBtn).onClick { reload() }
                return
            }
        }
        view?.findViewById<CardView>(R.id.filterView)?.visibility = View.VISIBLE
        view?.findViewById<RecyclerView>(R.id.resultsRecycler)?.visibility = View.VISIBLE
        view!!.findViewById<View>(R.id.netErrorLay).visibility = View.GONE
        // Each call starts new observers tied to this fragment. Both always update their tab's
        // count label, but only the observer for currentTab fills the adapters.
        channelViewModel.searchObservedChannels(viewFlow?.wsID ?: "", toLikePattern(keyword), Company.isPremium()).observe(this) {
            val count = it.count()
            // Counts of 100 or more show as "99+"; for example 150 shows "(99+)" and 42 shows
            // "(42)".
            view!!.findViewById<TextView>(R.id.channelsView).text = "${getString(io.swit.R.string.all_channel)} (${if (count >= 100) "99+" else count})"
            if (currentTab == channelTab) {
                // When no channels match, the keyword goes to the refresh adapter, showing one
                // refresh row above the empty result list.
                getSearchResultAdapter().submitList(if (it.isEmpty()) {
                    listOf(keyword)
                } else {
                    listOf()
                })
                getResultAdapter().submitList(it)
            }
        }
        // Same flow for projects, except that no premium flag is passed to the project search.
        projectViewModel.searchObservedProjects(viewFlow?.wsID ?: "", toLikePattern(keyword)).observe(this) {
            val count = it.count()
            // Uses the same 99+ cap as the channel count label.
            view!!.findViewById<TextView>(R.id.projectsView).text = "${getString(io.swit.R.string.all_project)} (${if (count >= 100) "99+" else count})"
            if (currentTab == projectTab) {
                getSearchResultAdapter().submitList(if (it.isEmpty()) {
                    listOf(keyword)
                } else {
                    listOf()
                })
                getResultAdapter().submitList(it)
            }
        }
    }
}
