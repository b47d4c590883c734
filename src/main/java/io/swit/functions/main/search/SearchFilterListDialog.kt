/*
 * A sheet for picking search filter values of one kind (workspaces, users, or channels, projects
 * and chats) that hands the edited SearchFilter back as a fragment result when Done is pressed.
 * onViewCreated copies the incoming filter. The "type" argument then picks which view model feeds
 * the shared check-list adapter, and installs two handlers: textHandler runs on each submitted
 * search, and listHandler rewrites the matching id list of the filter on each selection change.
 * For "in", results come from findViewModel.searchInFilter and buildFilterItems turns them into
 * collapsible sections whose open state lives in openInfo. onViewHolderBind sets the check state
 * and row clicks for each row the adapter binds.
 */
package io.swit.functions.main.search

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenResumed
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.BindingViewHolder
import app.binding.HorizontalDividerDecoration
import app.binding.SearchViewListener
import app.binding.ViewHolderBindListener
import extensions.getColorStateListCompat
import app.utils.onClick
import io.swit.R
import io.swit.base.abstracts.BaseDestinationDialogFragment
import io.swit.base.database.model.SearchFilter
import io.swit.base.database.model.SearchFilterHolder
import io.swit.base.database.model.SearchInFilterResult
import io.swit.databinding.SheetSearchFilterListBinding
import app.search.adapter.SearchResultAdapter2 as SearchFilterCheckAdapter
import io.swit.base.database.model.ResultState
import io.swit.viewmodels.AccountUserViewModel
import io.swit.viewmodels.FindViewModel
import io.swit.viewmodels.UserViewModel
import io.swit.viewmodels.ViewFlowViewModel
import io.swit.viewmodels.WorkspaceViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.reflect.KMutableProperty1
import app.compat.setTextColorRes
import org.apache.commons.lang3.tuple.MutableTriple
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.select.base.SelectAdapter.SelectableItem

class SearchFilterListDialog : BaseDestinationDialogFragment<SheetSearchFilterListBinding>({ inflater, viewGroup, bool ->
    SheetSearchFilterListBinding.inflate(inflater, viewGroup, bool)
}), ViewHolderBindListener, SearchViewListener {

    private val workspaceViewModel by viewModel<WorkspaceViewModel>()
    private val viewFlowViewModel by viewModel<ViewFlowViewModel>()
    private val accountUserViewModel by viewModel<AccountUserViewModel>()
    private val userViewModel by viewModel<UserViewModel>()
    private val findViewModel by viewModel<FindViewModel>()

    // The adapter gets this fragment as its bind listener, so onViewHolderBind runs for each row
    // it binds.
    private val filterAdapter = SearchFilterCheckAdapter(this)
    // Set from the "type" argument. Only "ws", "from" and "in" are handled; any other value leaves
    // both handlers as no-ops and loads no list.
    private var type = ""
    private var searchFilter = SearchFilter()
    // Set from the "planType" argument. It picks the search hint for "in" and decides which
    // sections buildFilterItems may show.
    private var planType = ""

    // Both handlers stay no-ops until the when block in onViewCreated replaces them for the chosen
    // type.
    private var listHandler: (List<Any>) -> Unit = {}
    private var textHandler: (CharSequence) -> Unit = {}

    // Holds the last successful searchInFilter result. For "in", it is reset to an empty result on
    // each submitted search before the new search runs.
    var searchInFilterResult = SearchInFilterResult()
    // Open state of the three sections: left is channels (count 0), middle is projects (1), right
    // is chats (2). All start false, so the first build shows only section headers.
    val openInfo = MutableTriple(false, false, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument falls back to an empty SearchFilter.
        val argumentFilter = arguments?.getParcelable<SearchFilter>("searchFilter") ?: SearchFilter()
        val ph = argumentFilter.placeHolder
        val copiedPlaceHolder = SearchFilterHolder(ph.ws, ph.users, ph.rooms)
        // The id lists are new ArrayLists, so edits made in this sheet do not touch the caller's
        // lists; Back pops without sending a result, so those edits are dropped.
        this.searchFilter = SearchFilter(
            ws = ArrayList(argumentFilter.ws),
            users = ArrayList(argumentFilter.users),
            rooms = ArrayList(argumentFilter.rooms),
            placeHolder = copiedPlaceHolder
        )
        type = arguments?.getString("type").orEmpty()
        planType = arguments?.getString("planType").orEmpty()

        binding.searchFilterListDone.onClick {
            // Sends the edited filter under the key "searchFilter", the same key the filter was
            // read from.
            setFragmentResult("searchFilter", bundleOf("searchFilter" to searchFilter))
            findNavController().popBackStack()
        }
        binding.searchFilterListBack.onClick {
            findNavController().popBackStack()
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext()).apply {
            orientation = RecyclerView.VERTICAL
        }
        binding.recyclerView.adapter = filterAdapter
        binding.recyclerView.addItemDecoration(HorizontalDividerDecoration(
            resources.getDimension(R.dimen.inset_medium_16),
            ContextCompat.getColor(requireContext(), R.color.separator), true))
        binding.searchView.setSearchViewListener(this)

        // Each selection change first passes through listHandler into searchFilter, then relabels
        // Done: an empty selection shows plain "apply", and three selected ids show apply_plus
        // formatted with 3.
        filterAdapter.selectionLiveData.observe(viewLifecycleOwner) { selectedList ->
            listHandler(selectedList)
            if (selectedList.isEmpty()) {
                binding.searchFilterListDone.text = getString(R.string.apply)
            } else {
                binding.searchFilterListDone.text = getString(R.string.apply_plus, selectedList.size)
            }

            // The clear button's text is dimmed and its icon uses the tertiary tint while nothing
            // is selected.
            val iconColor = if (selectedList.isEmpty()) R.color.icon_tertiary else R.color.text
            val borderColor = if (selectedList.isNotEmpty()) R.color.icon_primary else R.color.icon_tertiary
            binding.searchFilterListClear.setTextColorRes(iconColor)
            binding.searchFilterListClear.compoundDrawableTintList = requireContext().getColorStateListCompat(borderColor)
        }

        binding.searchFilterListClear.onClick {
            filterAdapter.clearSelection()
        }

        when (type) {
            "ws" -> {
                binding.countView.text = getString(R.string.sel_selected)
                binding.searchFilterListCategory.text = getString(R.string.mob_workspaces)
                binding.searchView.setSearchHint(getString(R.string.mob_workspaces))
                workspaceViewModel.filterWorkspacesObserver.observe(viewLifecycleOwner) { selWsList ->
                    (selWsList as? ResultState.OnSuccess)?.let { filterAdapter.submitList(it.response) }
                }
                // The first load sends false with an empty string; later submitted searches send
                // true with the typed text.
                workspaceViewModel.filterWorkspaces.setValue(false to "")

                textHandler = { textInput: CharSequence ->
                    workspaceViewModel.filterWorkspaces.setValue(true to textInput.toString())
                }
                listHandler = { selectedList: List<Any> ->
                    searchFilter.ws.clear()
                    searchFilter.ws.addAll(selectedList.filterIsInstance<String>())
                    autoSelectSingleWorkspace(WsPropertyAccessor.WS_PROPERTY, searchFilter.ws)
                }
                // Pre-checks the ids that came in with the filter, so rows already chosen show as
                // selected.
                filterAdapter.addSelectedIds(searchFilter.ws)
            }
            "from" -> {
                binding.countView.text = getString(R.string.sel_to)
                binding.searchFilterListCategory.text = getString(R.string.sel_to_filter)
                binding.searchView.setSearchHint(getString(R.string.sel_to_filter_ws))
                accountUserViewModel.searchFilterObserver.observe(viewLifecycleOwner) { users ->
                    (users as? ResultState.OnSuccess)?.let { filterAdapter.submitList(it.response) }
                }
                // An empty name loads the initial user list.
                accountUserViewModel.searchFilterUserName.setValue("")

                textHandler = { textInput: CharSequence ->
                    accountUserViewModel.searchFilterUserName.setValue(textInput.toString())
                }
                listHandler = { selectedList: List<Any> ->
                    searchFilter.users.clear()
                    searchFilter.users.addAll(selectedList.filterIsInstance<String>())
                    autoSelectSingleWorkspace(SearchFilterUsersProperty, searchFilter.users)
                }
                filterAdapter.addSelectedIds(searchFilter.users)
            }
            "in" -> {
                binding.countView.text = getString(R.string.sel_results_in)
                binding.searchFilterListCategory.visibility = View.GONE
                // With no item animator, the full list that is resubmitted on each section toggle
                // shows without change animations.
                binding.recyclerView.itemAnimator = null
                // "chat" hints channels, "task" hints projects, and any other plan hints both.
                val sHintID = when (planType) {
                    "chat" -> R.string.sel_select_channels
                    "task" -> R.string.mob_projects
                    else -> R.string.sel_select_chs_prjs
                }
                binding.searchView.setSearchHint(getString(sHintID))
                // Runs the first search with whatever keyword the search view holds, limited to
                // the workspaces in searchFilter.ws.
                runSearchInFilter()

                // The submitted text is ignored here, because runSearchInFilter reads the keyword
                // from the search view itself.
                textHandler = {
                    searchInFilterResult = SearchInFilterResult()
                    runSearchInFilter()
                }
                listHandler = {  selectedList: List<Any> ->
                    searchFilter.rooms.clear()
                    searchFilter.rooms.addAll(selectedList.filterIsInstance<String>())
                    autoSelectSingleWorkspace(SearchFilterRoomsProperty, searchFilter.rooms)
                }
                filterAdapter.addSelectedIds(searchFilter.rooms)
            }
        }
    }

    override fun onViewHolderBind(holder: BindingViewHolder<*>, item: Any) {
        // Every item the adapter binds must be a SelectableItem, section headers included, since
        // the cast has no fallback.
        val selectableItem = item as SelectableItem
        // Check state is set again on every bind, because recycled holders keep the state of the
        // row they showed before.
        holder.itemView.findViewById<AppCompatCheckBox>(R.id.checkBoxItemBox).isChecked =
            filterAdapter.isSelected(selectableItem.id)
        holder.itemView.onClick {
            filterAdapter.toggleSelection(selectableItem.id)
        }
        if (holder is SearchFilterCheckAdapter.ChannelViewHolder) {
            // Tagging the subtitle with this row's id lets the background lookup below tell
            // whether the holder still shows the same row.
            holder.itemView.findViewById<TextView>(R.id.subtitleView).tag = selectableItem.id
            // The workspace lookup runs on the IO dispatcher. whenResumed then writes the name
            // only while the fragment is resumed, and only if the tag still matches, so a holder
            // recycled for another row keeps its own subtitle.
            lifecycleScope.launch(Dispatchers.IO) {
                val workspace = workspaceViewModel.getSelectedWorkspace((item as SearchFilterCheckAdapter.ChannelItem).getWsId())
                whenResumed {
                    holder.itemView.findViewById<TextView>(R.id.subtitleView).apply {
                        if (tag == selectableItem.id) text = workspace?.wsName.orEmpty()
                    }
                }
            }
        }
        // 群組條列選項的點擊事件, 顯示或收起群組選項
        if (holder is SearchFilterCheckAdapter.GroupViewHolder) {
            // The section index from getCount selects which openInfo slot flips. An index other
            // than 0, 1 or 2 flips nothing, but the list is still rebuilt.
            holder.itemView.onClick {
                when ((item as SearchFilterCheckAdapter.SectionItem).getCount()) {
                    0 -> { openInfo.left = !openInfo.left }
                    1 -> { openInfo.middle = !openInfo.middle }
                    2 -> { openInfo.right = !openInfo.right }
                }
                buildFilterItems()
            }
        }
    }

    // Typing alone does nothing; searches run only when text is submitted.
    override fun onTextChanged(text: CharSequence) {}

    override fun onTextSubmitted(text: CharSequence) {
        textHandler(text)
    }

    override fun setExpanded(expanded: Boolean) {}

    override fun onCloseRequested() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // The empty view is shown or hidden by isEmpty, while nameView is set to the no-result text on
    // every call.
    private fun updateEmptyState(isEmpty: Boolean) {
        binding.searchFilterEmptyView.apply {
            visibility = if (isEmpty) View.VISIBLE else View.GONE
        }
        binding.nameView.text = getString(R.string.sel_no_result)
    }

    fun autoSelectSingleWorkspace(lifecycleScopeP: kotlinx.coroutines.CoroutineScope, listForSelect: List<SelectableItem>) {
        if (listForSelect.size == 1) {
            val existingList = filterAdapter.currentList
            if (existingList.isNotEmpty()) {
                CoroutineScope(Dispatchers.Main).launch {
                    filterAdapter.toggleSelection(listForSelect.first().id)
                }
            }
        }
    }

    // Builds the flat list for "in". Each section with results adds a header, and adds its rows
    // only while open. Channels and chats appear for "hub" and "chat", projects for "hub" and
    // "task". Example: planType "chat", 2 channels, 3 chats, only channels open gives channel
    // header, 2 channel rows, chats header, 4 items in all.
    private fun buildFilterItems() {
        val filterList = arrayListOf<Any>()
        val allowedValues = arrayOf("hub", "chat")
        if (searchInFilterResult.chs.isNotEmpty() && allowedValues.contains(planType)) {
            filterList.add(SearchFilterCheckAdapter.SectionItem(getString(R.string.mob_channels), openInfo.left, 0))
            if (openInfo.left) {
                val listForSelect = searchInFilterResult.chs.map {
                    // For direct channels, chName is looked up as a user and that user's name is
                    // shown in place of chName.
                    val nameString = if (it.isDirect) {
                        AccountUserViewModel.findUser(it.chName).userName
                    } else {
                        it.chName
                    }
                    // A null wsID becomes an empty string, hidden and private merge into one flag,
                    // and the trailing 0 is the channel section index.
                    SearchFilterCheckAdapter.ChannelItem(nameString, it.chID, it.wsID ?: "",
                        it.isHidden || it.isPrivate, it.isArch, 0, it.isDirect)
                }
                filterList.addAll(listForSelect)
            }
        }
        val allowedValues2 = arrayOf("hub", "task")
        if (searchInFilterResult.prjs.isNotEmpty() && allowedValues2.contains(planType)) {
            filterList.add(SearchFilterCheckAdapter.SectionItem(getString(R.string.mob_projects), openInfo.middle, 1))
            if (openInfo.middle) {
                val listForSelect = searchInFilterResult.prjs.map {
                    // Project rows carry section index 1, matching their header.
                    SearchFilterCheckAdapter.ChannelItem(it.prjName, it.prjID, it.wsID,
                        it.isPrivate(), it.isArchive, 1)
                }
                filterList.addAll(listForSelect)
            }
        }
        val allowedValues3 = arrayOf("hub", "chat")
        if (searchInFilterResult.rooms.isNotEmpty() && allowedValues3.contains(planType)) {
            filterList.add(SearchFilterCheckAdapter.SectionItem(getString(R.string.mob_chats), openInfo.right, 2))
            if (openInfo.right) {
                // Chat results are added as they are, without mapping to ChannelItem.
                val listForSelect = searchInFilterResult.rooms.toList()
                filterList.addAll(listForSelect)
            }
        }
        // The empty state is updated only after the adapter has committed the new list.
        filterAdapter.submitList(filterList) {
            updateEmptyState(filterList.isEmpty())
        }
    }

    private fun runSearchInFilter() {
        // Searches with the current keyword, limited to the selected workspace ids. The callback
        // is moved to the UI thread before any view is touched.
        findViewModel.searchInFilter(binding.searchView.getKeyword(), searchFilter.ws) { state ->
            requireActivity().runOnUiThread {
                val result = (state as? ResultState.OnSuccess)?.response
                // Any state that is not a success holding a SearchInFilterResult shows the empty
                // view but keeps the previous result and list.
                if (result is SearchInFilterResult) {
                    searchInFilterResult = result
                    buildFilterItems()
                } else {
                    updateEmptyState(true)
                }
            }
        }
    }

    /**
     * With exactly one id picked, that row's title becomes the placeholder the filter sheet shows for
     * [property] (setPlaceHolderJob); more ids show a count there instead.
     */
    fun autoSelectSingleWorkspace(property: KMutableProperty1<SearchFilterHolder, String>, list: List<String>) {
        if (list.size == 1) {
            // Runs in the fragment's lifecycleScope, so it is cancelled when the fragment is
            // destroyed.
            lifecycleScope.launch { setPlaceHolderJob(property, this@SearchFilterListDialog, list) }
        }
    }

    companion object {
        const val initialState = 0

        // The dialog's filter and list adapter as its pieces (setPlaceHolderJob) read them.
        internal fun searchFilterOf(dialog: SearchFilterListDialog) = dialog.searchFilter
        internal fun filterAdapterOf(dialog: SearchFilterListDialog) = dialog.filterAdapter
        internal fun workspaceViewModelOf(dialog: SearchFilterListDialog) = dialog.workspaceViewModel
        internal fun accountUserViewModelOf(dialog: SearchFilterListDialog) = dialog.accountUserViewModel
        internal fun runSearchOf(dialog: SearchFilterListDialog) = dialog.runSearchInFilter()
        internal fun buildFilterItems(dialog: SearchFilterListDialog) = dialog.buildFilterItems()
        /**
         * Unlike the accessors above, this one is public.
         */
        fun applyEmptyState(dialog: SearchFilterListDialog, isEmpty: Boolean) = dialog.updateEmptyState(isEmpty)
    }
}
