/*
 * Runs a search screen with a search box, a history list and a ViewPager2 of result tabs under a
 * header that shows the result count and the type filter. Submitting text saves it to history, and
 * then startInitialSearch queries the "all" page through FindViewModel.searchV5 and hands the
 * result to InitialSearchResultAction on the UI thread. The other tabs load through searchTab,
 * which pages with offsets kept in searchResult.metaData. The companion's tabIDs and
 * tabTitleResIds map each pager position to a tab, and refresh rebuilds them from the company's
 * chat and task flags. Both search paths check and set initialSearchRunning, so only one runs at a
 * time, and pendingSearch marks typed text that has not been submitted yet.
 */
package io.swit.functions.main.search
import app.di.getViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.search.adapter.SearchHistoryAdapter
import app.search.adapter.SearchPagerAdapter
import app.search.adapter.SearchResultAdapter
import app.binding.BindingViewHolder
import app.binding.SearchViewListener
import app.binding.ViewHolderBindListener
import app.ui.callbacks.Toggleable
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.compat.setTextColorRes
import app.utils.colorStateListOf
import app.utils.suspendLaunchWhenCreatedOnNullable
import app.utils.onClick as registerListener
import extensions.runOnUi
import io.swit.R
import search.listeners.SearchFilterListener
import io.swit.base.abstracts.BaseToolbarFragment
import io.swit.base.customviews.SwitCustomSearchView
import io.swit.base.database.model.Company
import io.swit.base.database.model.CrossWorkspaceSearchHistory
import io.swit.base.database.model.SearchFilter
import io.swit.base.database.model.SearchFilterType
import io.swit.base.database.model.SearchMetaCount
import io.swit.base.database.model.SearchMetaOffset
import io.swit.base.database.model.SearchQuery
import io.swit.base.database.model.SearchQueryFilter
import io.swit.base.database.model.SearchResult
import io.swit.base.database.model.User
import io.swit.viewmodels.CompanyViewModel
import io.swit.viewmodels.FindViewModel
import io.swit.viewmodels.UserViewModel
import io.swit.viewmodels.ViewFlowViewModel
import io.swit.viewmodels.WorkspaceViewModel
import kotlin.properties.Delegates
import kotlin.reflect.KMutableProperty1
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import listeners.SearchItemListener
import listeners.SearchPagingListener
import listeners.SearchReloadListener
import app.util.CompatUtils

/**
 * The fragment acts as every listener it implements: setupResultPager passes it four times to
 * SearchPagerAdapter, and the history and result adapters also receive it.
 */
class AllSearchFragment : BaseToolbarFragment(), ViewHolderBindListener, Toggleable,
    SearchViewListener, SearchItemListener, SearchPagingListener, SearchReloadListener {

    /**
     * Each view model is resolved lazily on first access, so it must not be read before the
     * fragment is attached.
     */
    internal val findViewModel: FindViewModel by lazy {
        this.getViewModel(FindViewModel::class, null, null)
    }
    private val userViewModel: UserViewModel by lazy {
        // This view model is scoped to the hosting activity, so it is shared with the activity's
        // other fragments.
        CompatUtils.getSharedViewModel(this, UserViewModel::class, null, { activity as ViewModelStoreOwner }, null)
    }
    internal val historyAdapter: SearchHistoryAdapter by lazy { SearchHistoryAdapter(this) }
    /**
     * The adapter receives the value queryText has at first access, which is normally the empty
     * string in initView, and not any later query.
     */
    private val resultAdapter: SearchResultAdapter by lazy { SearchResultAdapter(this, queryText) }

    /**
     * Continues the shown tab from its stored offset, because isRefresh is false; searchTab skips
     * the call if that tab's metaCounts entry is already true.
     */
    override fun searchCurrentTab() {
        searchTab(queryText,false)
    }
    private val workspaceViewModel: WorkspaceViewModel by lazy {
        this.getViewModel(WorkspaceViewModel::class, null, null)
    }
    private val viewFlowViewModel: ViewFlowViewModel by lazy {
        this.getViewModel(ViewFlowViewModel::class, null, null)
    }
    internal val companyViewModel: CompanyViewModel by lazy {
        this.getViewModel(CompanyViewModel::class, null, null)
    }
    private var queryText : String = ""
    var searchResult = SearchResult()
    /**
     * This flag is set by whichever search path starts. The initial-search callback clears it, and
     * finishLoading clears it in all other cases.
     */
    private var initialSearchRunning = false
    internal val isLoading: Boolean get() = initialSearchRunning
    private var viewInitialized = false
    internal var isGuest = false
    /**
     * Stays true while typed text has not been submitted; postHistoryRefresh and postSearchIfIdle
     * do nothing while it is true.
     */
    private var pendingSearch = false
    private var tabLayoutMediator: TabLayoutMediator? = null
    lateinit var searchPagerAdapter: SearchPagerAdapter
    /**
     * Keyed by tab type index, as returned by typeToIndex, and not by pager position; a missing
     * key counts as not loaded.
     */
    var metaCounts = mutableMapOf<Int, Boolean>()

    /**
     * The observer runs on every assignment, even when the value is equal, and it calls
     * requireView, so the filter may only be set while the view exists.
     */
    internal var searchFilter: SearchFilter by Delegates.observable(SearchFilter()) { _, _, _ ->
        updateSearchIconTint()
    }

    /**
     * Every assignment redraws the header for the current page. Because startInitialSearch assigns
     * this property, that method also needs a live view.
     */
    private var searchFilterType: SearchFilterType by Delegates.observable(SearchFilterType()) { _, _, _ ->
        updateResultsHeader(typeToIndex(tabIDs[requireView().findViewById<ViewPager2>(R.id.resultsPager).currentItem]))
    }

    // The search filter sheet's result listener (registered by SetupFilterListeners before the sheet opens).
    internal fun applySearchFilterListener() = SearchFilterListener(this)

    private fun updateSearchIconTint() {
        val searchIcon = requireView().findViewById<ImageView>(R.id.iv_search_options)
        val context = requireContext()
        val isEmptyFilter = searchFilter.isEmpty()
        // The icon is grey (n400) while no filter is set and turns s500 once any filter is active.
        val colorRes = if (isEmptyFilter) R.color.n400 else R.color.s500
        val color = colorStateListOf(context, colorRes)
        searchIcon.imageTintList = color
    }

    internal fun finishLoading() {
        initialSearchRunning = false
    }

    /**
     * Rebuilds the pager for a new result set or tab list and resets the header to the "all" type.
     */
    internal fun setupResultPager(result: SearchResult) {
        updateResultsHeader(0)

        // The old mediator is detached before the adapter is replaced, so that only the new
        // mediator keeps the tabs in step with the pager.
        tabLayoutMediator?.let { if (it.isAttached) it.detach() }

        // Create and set up the adapter
        searchPagerAdapter = SearchPagerAdapter(this, this, this, this, queryText, result, isGuest)

        val viewPager = requireView().findViewById<ViewPager2>(R.id.resultsPager)
        viewPager.adapter = searchPagerAdapter

        // Set up TabLayout with ViewPager using TabLayoutMediator
        val tabLayout = requireView().findViewById<TabLayout>(R.id.tabLayout)
        tabLayoutMediator = TabLayoutMediator(
            tabLayout,
            viewPager
        ) { tab, position ->
            tab.setText(getString(tabTitleResIds.getOrNull(position) ?: R.string.search_tab_default))
        }
        tabLayoutMediator?.attach()
    }

    override var layoutResource: Int? = R.layout.fragment_universal_search_main

    companion object {
        /**
         * These lists live in the companion, so all instances share them. Position i of the pager
         * is tabIDs[i], and its title is tabTitleResIds[i].
         */
        internal var tabIDs = ArrayList<String>()
        internal var tabTitleResIds = ArrayList<Int>()

        // The search filter sheet's result (SearchFilterListener) reaches the fragment through these.
        internal fun setSearchFilter(fragment: AllSearchFragment, filter: SearchFilter) { fragment.searchFilter = filter }
        internal fun postHistoryRefresh(fragment: AllSearchFragment) = fragment.postHistoryRefresh()
        internal fun runInitialSearch(fragment: AllSearchFragment, keyword: CharSequence, targetTab: Int) = fragment.startInitialSearch(keyword, targetTab)
        internal fun getQueryTextOf(fragment: AllSearchFragment): String = fragment.queryText
        // The type sheet's result (SearchFilterTypeListener), as the inline listener of initView does it.
        internal fun setSearchFilterType(fragment: AllSearchFragment, type: SearchFilterType) { fragment.searchFilterType = type }
        internal fun searchTabFromHistory(fragment: AllSearchFragment, keyword: CharSequence) = fragment.searchTab(keyword, true)

        /** The result list adapter of [fragment] (read by its piece ShowEmptyStateRunnable). */
        internal fun getResultAdapter(fragment: AllSearchFragment) = fragment.resultAdapter

        // Maps a tab id to the result page type index
        fun typeToIndex(type: String):Int {
            // Unknown ids fall back to 0, the "all" type. For a task-only company whose user is
            // not a guest, tabIDs is all, task, file, prj, member, so position 3 gives "prj",
            // which maps to 6.
            return when (type) {
                "all" -> 0
                "msg" -> 1
                "dm" -> 2
                "task" -> 3
                "file" -> 4
                "ch" -> 5
                "prj" -> 6
                "member" -> 7
                else -> 0
            }
        }
    }

    /**
     * Both lists are built with the same conditions in the same order, so index i of one always
     * matches index i of the other; change them together. A chat-only company with a user who is
     * not a guest gets all, msg, dm, file, ch, member.
     */
    private fun updateTabsForCompany(company: Company) {
        // Build tabIDs
        tabIDs = ArrayList<String>().apply {
            add("all")
            if (company.isChat) {
                add("msg")
                add("dm")
            }
            if (company.isTask) {
                add("task")
            }
            add("file")
            if (company.isChat) {
                add("ch")
            }
            if (company.isTask) {
                add("prj")
            }
            if (!User.Companion.isCurrentGuest()) {
                add("member")
            }
        }

        // Build tabTitleResIds
        tabTitleResIds = ArrayList<Int>().apply {
            add(R.string.task_type_all)
            if (company.isChat) {
                add(R.string.dm_and_msg)
                add(R.string.direct_messages)
            }
            if (company.isTask) {
                add(R.string.tasks)
            }
            add(R.string.file)
            if (company.isChat) {
                add(R.string.chat_media_link)
            }
            if (company.isTask) {
                add(R.string.projects)
            }
            if (!User.Companion.isCurrentGuest()) {
                add(R.string.member)
            }
        }
    }

    private fun postHistoryRefresh() {
        // Redraws the history with an empty query, but only when no text is waiting to be
        // submitted and the fragment still has a context.
        if (!pendingSearch && context != null) {
            runOnUi(AllSearchHighlightQuery(this, ""))
        }
    }

    fun postSearchIfIdle() {
        if (!pendingSearch && context != null) {
            // Reruns the current tab from its first page; the "all" tab is ignored, as searchTab
            // returns early for it.
            runOnUi { searchTab(queryText, true) }
        }
    }

    // MARK: - Search
    private fun buildSearchQuery(query: CharSequence, offset: String, shownTab: Int, currentPage: Int): SearchQuery {
        // currentPage is the pager position and shownTab is the type index. On page 0 the query
        // sends every chosen file, task and chat type; on any other page it sends only the list
        // that belongs to the shown type. Only the first element of each pair is sent, and the
        // second is the label shown in the header.
        val typeStrings = if (currentPage == 0) {
            // All types of the filter
            searchFilterType.fileType.map { it.first } +
                    searchFilterType.taskType.map { it.first } +
                    searchFilterType.chatType.map { it.first }
        } else {
            // Types of the shown tab
            SearchFilterType.getProperty(shownTab).get(searchFilterType).map { it.first }
        }

        // Each request asks for at most 20 results, and the tab id is taken from tabIDs at the
        // pager position.
        return SearchQuery(
            query.toString(),
            SearchQueryFilter(
                tabIDs[currentPage],
                typeStrings,
                searchFilter.ws,
                searchFilter.rooms,
                searchFilter.users
            ),
            offset = offset,
            limit = 20
        )
    }

    /**
     * Starts a new search: it resets the type filter, the loaded flags and the stored result, then
     * queries position 0 with no offset. Blank keywords are ignored, and so is any call made while
     * a search is running.
     */
    private fun startInitialSearch(keyword: CharSequence, targetTab: Int) {
        if (keyword.isBlank()) return
        if (initialSearchRunning) return
        initialSearchRunning = true
        // This assignment triggers the header observer, which uses requireView.
        searchFilterType = SearchFilterType()
        metaCounts = mutableMapOf()

        lifecycleScope.launch(Dispatchers.IO) {
            // The result is reset and the query is issued on the main thread, even though the
            // coroutine starts on the IO dispatcher.
            withContext(Dispatchers.Main) {
                searchResult = SearchResult()

                findViewModel.searchV5(buildSearchQuery(keyword, "", 0, 0)) { resultState ->
                    runOnUi(InitialSearchResultAction(resultState, this@AllSearchFragment, targetTab))
                    // The flag is cleared in the callback right after the action is handed to the
                    // UI thread.
                    initialSearchRunning = false
                }
            }
        }
    }

    /**
     * Loads the shown tab: a refresh starts from an empty offset, and any other call continues
     * from the stored offset.
     */
    private fun searchTab(keyword: CharSequence, isRefresh: Boolean) {
        val shownTab = typeToIndex(tabIDs[requireView().findViewById<ViewPager2>(R.id.resultsPager).currentItem])
        val position = requireView().findViewById<ViewPager2>(R.id.resultsPager).currentItem

        // Only an empty keyword stops the search here, so a whitespace-only keyword gets past this
        // check, unlike in startInitialSearch.
        if (keyword.isEmpty()) return
        if (initialSearchRunning) return
        // The "all" tab (type 0) is filled only by startInitialSearch.
        if (shownTab == 0) return
        // A tab whose entry is true is skipped unless this is a refresh.
        if (metaCounts[shownTab] == true && !isRefresh) return

        initialSearchRunning = true
        searchPagerAdapter.setTabLoading(true, shownTab)

        if (!isRefresh) {
            metaCounts[shownTab] = false
        }

        lifecycleScope.launch(Dispatchers.IO) {
            withContext(Dispatchers.Main) {
                // The offset and count properties for this tab type are chosen by index. The
                // offset is read from searchResult.metaData.offset, and both properties are passed
                // on so the update can write this tab's values back.
                val offsetProperty = SearchMetaOffset.getProperty(shownTab)
                @Suppress("UNCHECKED_CAST")
                val countProperty = SearchMetaCount.getProperty(shownTab) as KMutableProperty1<SearchMetaCount, Int>
                val offset = if (isRefresh) "" else offsetProperty.get(searchResult.metaData.offset)

                findViewModel.searchV5(buildSearchQuery(keyword, offset, shownTab, position)) { resultState ->
                    runOnUi(
                        AllSearchResultUpdate(
                            resultState,
                            shownTab,
                            isRefresh,
                            this@AllSearchFragment,
                            offsetProperty,
                            countProperty,
                            position
                        )
                    )
                }
            }
        }
    }

    /**
     * Shows the total for the tab type, taken from metaData.cnt. A total of 1 uses the singular
     * string. Totals of 1000 or more are shown in thousands as a float, so 1500 becomes "1.5K" and
     * 1000 becomes "1.0K", while 999 and 0 stay as they are.
     */
    internal fun updateResultsHeader(tabType: Int) {
        val total = SearchMetaCount.getProperty(tabType).get(searchResult.metaData.cnt)
        val resultsTitle = requireView().findViewById<TextView>(R.id.tvResultsTitle)
        resultsTitle.text = if (total == 1) {
            getString(R.string.search_result_singular)
        } else {
            val formatted = if (total >= 1000) "${total / 1000.0f}K" else "$total"
            getString(R.string.search_results_plural, formatted)
        }
        // The type filter is offered on the message, task and file tabs
        val canFilterByType = tabType in arrayOf(1, 3, 4)
        requireView().findViewById<TextView>(R.id.resultsHeaderType)
            .visibility = if (canFilterByType) View.VISIBLE else View.GONE

        // Reads this tab's chosen (type, label) pairs. An empty list shows the "all" text in grey,
        // one entry shows its label, and more entries show the "all" text followed by the count in
        // bold; with three types, for example, "3" is bold.
        val list = SearchFilterType.getProperty(tabType).get(searchFilterType)
        val filterTextColorRes = if (list.isEmpty()) R.color.n300 else R.color.s500
        val filterBgRes = if (list.isEmpty())
            R.drawable.bg_corner_4dp_solid_filter_gray else R.drawable.bg_corner_4dp_solid_filter_blue

        if (list.isEmpty()) {
            val filterName = requireView().findViewById<TextView>(R.id.resultsHeaderType)
            filterName.setText(R.string.filter_all)
        } else if (list.size == 1) {
            val filterName = requireView().findViewById<TextView>(R.id.resultsHeaderType)
            filterName.text = list.first().second
        } else {
            val countStr = list.size.toString()
            val word = getString(R.string.filter_all)
            val full = "$word $countStr"
            val spannable = SpannableStringBuilder(full).apply {
                setSpan(
                    StyleSpan(android.graphics.Typeface.BOLD),
                    indexOf(countStr),
                    indexOf(countStr) + countStr.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
            requireView().findViewById<TextView>(R.id.resultsHeaderType).setText(spannable, TextView.BufferType.SPANNABLE)
        }

        // Text colour, icon tint and background are applied after the text in every branch: grey
        // when nothing is chosen and blue otherwise.
        val filterView = requireView().findViewById<TextView>(R.id.resultsHeaderType)
        filterView.setTextColorRes(filterTextColorRes)

        filterView.compoundDrawableTintList = colorStateListOf(requireContext(), filterTextColorRes)
        filterView.setBackgroundResource(filterBgRes)
    }

    /**
     * Typing marks the text as pending, which blocks postHistoryRefresh and postSearchIfIdle, and
     * highlights the typed text in the history.
     */
    override fun onTextChanged(text: CharSequence) {
        pendingSearch = true
        if (context != null) {
            runOnUi(AllSearchHighlightQuery(this, text))
        }
    }

    /**
     * Blank text is ignored. pendingSearch is cleared before postHistoryRefresh, because that
     * method does nothing while it is set.
     */
    override fun onTextSubmitted(text: CharSequence) {
        if (text.isBlank()) return
        pendingSearch = false
        val string = text.toString()
        findViewModel.saveCrossWorkspaceSearchHistories(string)
        queryText = string

        postHistoryRefresh()
        startInitialSearch(text, -1)
    }

    /**
     * Collapsing only hides the keyboard. Expanding shows it and treats the current keyword as
     * typed but not yet submitted.
     */
    override fun setExpanded(isExpanded: Boolean) {
        if (!isExpanded) hideKeyBoard() else {
            showKeyboard(view?.findViewById<SwitCustomSearchView>(R.id.searchView))
            val keyword = requireView().findViewById<SwitCustomSearchView>(R.id.searchView).getKeyword()
            pendingSearch = true
            if (context != null) {
                runOnUi(AllSearchHighlightQuery(this, keyword))
            }
        }
    }


    /**
     * Wires the views. The pager gets an empty placeholder adapter before refresh rebuilds it for
     * the company's tabs.
     */
    override fun initView() {
        super.initView()

        setBaseView(getView())

        val searchView = view?.findViewById<SwitCustomSearchView>(R.id.searchView)
        searchView?.setSearchViewListener(this)

        val recyclerView = view?.findViewById<RecyclerView>(R.id.search_history_list)
        recyclerView?.layoutManager = LinearLayoutManager(requireContext())
        recyclerView?.adapter = historyAdapter

        isGuest = User.Companion.isCurrentGuest()

        val recyclerView1 = view?.findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView1?.layoutManager = LinearLayoutManager(requireContext())
        recyclerView1?.adapter = resultAdapter

        val pager = view?.findViewById<ViewPager2>(R.id.resultsPager)
        // With saving turned off, the pager does not restore its previous page state.
        pager?.isSaveEnabled = false

        setupResultPager(SearchResult())
        pager?.offscreenPageLimit = 17

        view?.findViewById<TextView>(R.id.tvCancel)?.registerListener {
            clearSearchFocusAction()
        }

        view?.findViewById<ImageView>(R.id.iv_search_options)?.registerListener {
            SetupFilterListeners(this)()
        }

        // viewInitialized is set only after the first refresh, and isToggled checks it.
        refresh()
        viewInitialized = true

        // Each page change redraws the header for the type of the new tab.
        pager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                val shownTab = tabIDs[position]
                updateResultsHeader(typeToIndex(shownTab))
            }
        })

        view?.findViewById<TextView>(R.id.resultsHeaderType)?.registerListener {
            // Each click registers the "searchFilterType" result listener again. The chosen type
            // replaces searchFilterType, which redraws the header, and then the current tab is
            // reloaded if no text is pending.
            childFragmentManager.setFragmentResultListener(
                "searchFilterType",
                viewLifecycleOwner
            ) { requestKey, bundle ->
                (bundle.get(requestKey) as? SearchFilterType)?.let { searchFilterType = it }
                postSearchIfIdle()
            }

            val currentTab = tabIDs[requireView().findViewById<ViewPager2>(R.id.resultsPager).currentItem]
            val shownTab = typeToIndex(currentTab)

            val fragment = SearchTypeBottomSheetDialog(shownTab)
            // The sheet receives the tab type and the current type selection, so it opens with the
            // selection already in place.
            fragment.requireArguments().putParcelable("searchFilterType", searchFilterType)

            fragment.show(
                childFragmentManager,
                "searchFilterType"
            )
        }

        view?.findViewById<TextView>(R.id.tvMake)?.registerListener {
            // Reads the typed keyword into queryText and writes it back to the search box.
            queryText = view?.findViewById<SwitCustomSearchView>(R.id.searchView)?.getKeyword() ?: ""
            view?.findViewById<SwitCustomSearchView>(R.id.searchView)?.setKeyword(queryText)
        }

        val companyName = Company.Companion.getCompanyName()
        view?.findViewById<SwitCustomSearchView>(R.id.searchView)
            ?.setSearchHint(getString(R.string.mob_search_in_n_org, companyName))
    }

    /**
     * Clearing the filter retints the options icon through the observable, and it also drops any
     * pending text.
     */
    private fun clearSearchFocusAction() {
        searchFilter = searchFilter.clear()
        pendingSearch = false
    }

    private fun clearSearchText() {
        view?.findViewById<SwitCustomSearchView>(R.id.searchView)?.setKeyword("")
    }

    override fun onCloseRequested() {
        searchFilter = searchFilter.clear()
        pendingSearch = false
    }

    /**
     * Tapping a history row only puts its keyword into the search box and does not submit it;
     * blank keywords are ignored. The cancel icon deletes that history entry.
     */
    override fun onViewHolderBind(holder: BindingViewHolder<out ViewDataBinding>, _item: Any) {
        if (holder is SearchHistoryAdapter.SearchHistoryViewHolder && _item is CrossWorkspaceSearchHistory) {
            holder.itemView.registerListener {
                if (!_item.searchKeyword.isBlank()) {
                    queryText = _item.searchKeyword
                    view?.findViewById<SwitCustomSearchView>(R.id.searchView)?.setKeyword(queryText)
                }
            }

            holder.itemView.findViewById<ImageView>(R.id.cancelImg).registerListener {
                findViewModel.deleteCrossWorkspaceHistory(_item)
            }
        }
    }

    // MARK: - Company initialization flow
    override fun refresh() {
        // Hides the cross-workspace group for guests and shows it for everyone else.
        val group = view?.findViewById<Group>(R.id.crossWorkspaceGroup)
        group?.visibility = if (User.Companion.isCurrentGuest()) View.GONE else View.VISIBLE

        if (view != null) {
            // The history is observed only when a view exists, since viewLifecycleOwner needs one.
            findViewModel.crossWorkspaceSearchHistories.observe(viewLifecycleOwner, Observer(UpdateResultsVisibility(this)))
        }

        // Loads the current company. If it is null, nothing changes, and the shared tab lists keep
        // their previous contents.
        suspendLaunchWhenCreatedOnNullable(
            {
                companyViewModel.getCompanyByKeyID(Company.Companion.getCompanyKeyID())
            },
            { company ->
                if (company != null) {
                    val historyLayout = view?.findViewById<View>(R.id.allHistoryLinearLayout)
                    // The history section is shown only when the company's search history flag is
                    // set.
                    historyLayout?.visibility = if (company.isSearchHistory) View.VISIBLE else View.GONE
                    updateTabsForCompany(company)
                    // The pager's pages are built from tabIDs, so it is rebuilt for the company's tabs.
                    setupResultPager(searchResult)
                }
            }
        )
    }


    /**
     * Reading this property finishes the activity once the view is initialized, and the property
     * always returns false.
     */
    override val isToggled: Boolean get() {
        if (viewInitialized) {
            activityTemplate?.activityFinish()
        }
        return false
    }

    /**
     * Switches page on the UI thread with animation, which fires onPageSelected and so redraws the
     * header.
     */
    override fun setCurrentPage(position: Int) {
        runOnUi {
            requireView().findViewById<ViewPager2>(R.id.resultsPager).setCurrentItem(position, true)
        }
    }

    /**
     * Clears only the search box and leaves queryText unchanged.
     */
    override fun clearQueryInput() {
        requireView().findViewById<SwitCustomSearchView>(R.id.searchView).setKeyword("")
    }
}
