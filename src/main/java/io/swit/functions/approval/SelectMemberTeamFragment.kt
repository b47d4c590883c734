/*
 * Lets the user pick approval members or teams: argument type 5 searches and selects teams, types
 * 1 and 6 search and select users, and any other type only wires the selection observers. A
 * keyword arriving through setToolbarTitle is stored in searchText and drives searchTeams or
 * searchUsers, which either fill the results list or, when the keyword is empty, hide that list
 * and load the saved search history. Selection lives in each adapter's selectedIdsLiveData, and
 * observeSelections links the result adapters, the summary adapters and the Done button. Every row
 * binding is routed back to onViewHolderBind, which reads searchText, expandedUsers and
 * maxMemberCount. initView must run first, since it installs the adapters and observers that the
 * searches rely on.
 */
package io.swit.functions.approval
import app.di.getViewModel
import app.utils.indexesOf
import org.koin.androidx.viewmodel.ext.android.getViewModel

import app.workspace.adapter.EmptyStateAdapter
import android.graphics.Paint
import android.os.Handler
import android.text.Spannable
import android.text.SpannableString
import android.text.style.BackgroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.paging.PagedList
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.BaseListAdapter
import app.binding.BindingViewHolder
import app.binding.CheckBoxHolder
import app.binding.HorizontalDividerDecoration
import app.binding.ViewHolderBindListener
import app.ui.callbacks.ChoiceProvider
import app.ui.callbacks.StringSupplier
import app.ui.callbacks.Toggleable
import app.ui.callbacks.ToolbarHandler
import app.databinding.AccountUserBinding
import app.databinding.AccountUserBinding2
import app.databinding.TeamInfoBinding
import app.databinding.TeamItemBindingBase
import app.databinding.TwoTextBinding
import io.swit.R
import io.swit.base.abstracts.BaseFragment
import io.swit.base.customviews.RoundProfileView
import io.swit.base.customviews.component.SwitButton
import io.swit.base.database.model.AccountUser
import io.swit.base.database.model.CCApproval
import io.swit.base.database.model.RecipientsApproval
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.Team
import io.swit.viewmodels.AccountUserData
import io.swit.viewmodels.AccountUserViewModel
import io.swit.viewmodels.ApprovalListViewModel
import io.swit.viewmodels.ApprovalViewModel
import io.swit.viewmodels.TeamData
import io.swit.viewmodels.TeamInCompanyViewModel
import app.select.base.PagedSelectAdapter
import app.select.base.SelectListAdapter
import app.approval.ui.StringAdapter
import utils.appendItem
import app.utils.suspendLaunchWhenCreatedOnNullable
import app.utils.onClick

class SelectMemberTeamFragment : BaseFragment(), Toggleable, ChoiceProvider, ToolbarHandler, StringSupplier, ViewHolderBindListener {

    /**
     * View models are resolved lazily on first access, so they must not be touched before the
     * fragment is attached.
     */
    val accountUserViewModel: AccountUserViewModel by lazy { this.getViewModel(AccountUserViewModel::class, null, null) }
    val teamInCompanyViewModel: TeamInCompanyViewModel by lazy { this.getViewModel(TeamInCompanyViewModel::class, null, null) }
    val approvalListViewModel: ApprovalListViewModel by lazy { this.getViewModel(ApprovalListViewModel::class, null, null) }
    val approvalViewModel: ApprovalViewModel by lazy { this.getViewModel(ApprovalViewModel::class, null, null) }

    override var layoutResource: Int? = R.layout.fragment_app_select_member

    internal val chipAdapter by lazy { StringAdapter(this) }
    val selectedUserAdapter by lazy { UserListAdapter(this) }
    val selectedTeamAdapter by lazy { TeamListAdapter(this) }
    val userAdapter by lazy { UserListAdapter(this) }
    val teamAdapter by lazy { TeamListAdapter(this) }
    private val teamSearchAdapter by lazy { EmptyStateAdapter(this) }
    internal val userChipAdapter by lazy { UserChipAdapter(this) }
    val teamChipAdapter by lazy { TeamChipAdapter(this) }
    /**
     * Both pending flags are set back to true when the empty-state refresh button reruns a search.
     */
    var userSearchPending = true
    var teamSearchPending = true
    /**
     * Holds the layout position of the last row whose team list was toggled; the number itself is
     * not read, and any change only triggers a full refresh of both user adapters.
     */
    private val selectionCount = MutableLiveData<Int>()
    /**
     * Users whose full team list is expanded, matched by AccountUser equality; each searchUsers
     * call clears it, so expansion never survives a new search.
     */
    private val expandedUsers = arrayListOf<AccountUser>()
    /**
     * Bundle.getInt returns 0 for a missing key, and a missing bundle gives null, so both fall
     * into the else branches below.
     */
    val fragmentType by lazy { arguments?.getInt("type") }
    /**
     * The selection the screen opened with; it seeds the adapters and is compared with the current
     * selection to decide whether Done is enabled.
     */
    private val selectedIds by lazy { arguments?.getStringArrayList("selected_ids") ?: arrayListOf() }
    /**
     * Defaults to Int.MAX_VALUE, so without the argument the checkboxes are never disabled by the
     * limit.
     */
    private val maxMemberCount by lazy { arguments?.getInt("memberCount", Int.MAX_VALUE) ?: Int.MAX_VALUE }
    val callFrom by lazy { arguments?.getString("callFrom") ?: "" }
    val approvalId by lazy { arguments?.getString("approvalId") ?: "" }
    internal val approvalRecipient by lazy { arguments?.getBoolean("approvalRecipient") ?: false }
    internal val approvalCc by lazy { arguments?.getBoolean("approvalCC") ?: false }
    val deletedTeamIds by lazy { arguments?.getStringArrayList("hasDeletedTeam") ?: arrayListOf() }
    val recipientsApproval = RecipientsApproval()
    val ccApproval = CCApproval()
    val pendingTeamIds = arrayListOf<String>()
    /**
     * The live keyword; asynchronous results compare against it so that results for an outdated
     * keyword are dropped.
     */
    internal var searchText: String? = null
    /**
     * The LiveData of the current team search, kept so its observers can be removed before the
     * next search starts.
     */
    private var teamsLiveData: LiveData<*>? = null

    /**
     * Runs only for type 5; a non-empty keyword queries teams, an empty one shows the history of
     * recent team searches.
     */
    internal fun searchTeams(s: String?) {
        when (fragmentType) {
            5 -> {
                if (!s.isNullOrEmpty()) {
                    // Removing the previous observers first keeps an older, slower search from
                    // overwriting the results of the newer one.
                    teamsLiveData?.removeObservers(viewLifecycleOwner)
                    teamInCompanyViewModel.searchTeamsWithoutUnassigned(s.orEmpty()).also { teamsLiveData = it }.observe(viewLifecycleOwner, Observer {
                        if (it is ResultState.OnSuccess<*>) {
                            if (fragmentType == 5) {
                                // Results are applied only while the keyword is still exactly s;
                                // for example, if the user typed "ab" after "a", the result for
                                // "a" is ignored here.
                                if (!searchText.isNullOrEmpty() && searchText == s) {
                                    requireView().findViewById<RecyclerView>(R.id.resultsRecycler).visibility = View.VISIBLE
                                    // The empty-state adapter gets a single item only when the
                                    // page is empty, otherwise it is cleared so that only
                                    // teamAdapter rows show.
                                    teamSearchAdapter.submitList(if ((it.response as PagedList<Team>).isEmpty()) listOf(teamSearchAdapter.createEmptyItem(s, 0)) else emptyList())
                                    teamAdapter.submitList(it.response as PagedList<Team>) {
                                        view?.findViewById<RecyclerView>(R.id.resultsRecycler)?.scrollToPosition(0)
                                    }
                                    // Called with false so the current selection is re-applied to
                                    // the new rows without adding more observers.
                                    observeSelections(false)
                                }
                            }
                        }
                    })
                } else {
                    // Without a keyword the recent search history is shown instead of results
                    requireView().findViewById<RecyclerView>(R.id.resultsRecycler).visibility = View.GONE
                    // The summary list takes over the selection made in the results before the
                    // results are hidden.
                    selectedTeamAdapter.setSelectedIds(teamAdapter.selectedIdsLiveData.value)
                    selectedTeamAdapter.publishSelection()
                    // History is stored per screen and type, keyed by the class name plus the
                    // type, for example "SelectMemberTeamFragment5".
                    suspendLaunchWhenCreatedOnNullable({ approvalListViewModel.getSearchHistory(this@SelectMemberTeamFragment.javaClass.simpleName + fragmentType.toString()) }) { history ->
                        if (history != null) {
                            // Each history entry's searchValue is used as a team ID, and the
                            // callback receives the history as well as the loaded teams.
                            teamInCompanyViewModel.getTeamsByIds(history.map { it.searchValue }, SearchHistoryTeamsSuspendLoader.TeamsLoadedCallback(this@SelectMemberTeamFragment, history))
                        }
                    }
                }
            }
            else -> null
        }
    }

    /**
     * Runs only for types 1 and 6. The branch is chosen by the searchText field while the query
     * uses keyword; every caller in this class passes searchText as keyword.
     */
    internal fun searchUsers(keyword: String?) {
        when (fragmentType) {
            1, 6 -> {
                expandedUsers.clear()
                if (!searchText.isNullOrEmpty()) {

                    // The result list takes its selection from the chips currently shown, so rows
                    // already chosen appear checked in the new results.
                    userAdapter.setSelectedIds(userChipAdapter.currentList.map { it.userID })
                    userAdapter.publishSelection()
                    suspendLaunchWhenCreatedOnNullable({ accountUserViewModel.searchMemberByKeyword(keyword, true) }) {
                        // The type and keyword are checked again because the query suspends and
                        // the screen may have changed meanwhile.
                        if (fragmentType == 1 || fragmentType == 6) {
                            if (!searchText.isNullOrEmpty()) {
                                requireView().findViewById<RecyclerView>(R.id.resultsRecycler).visibility = View.VISIBLE
                                teamSearchAdapter.submitList(if (it.isNullOrEmpty()) listOf(teamSearchAdapter.createEmptyItem(searchText, 0)) else emptyList())
                                // The keyword is stored before submitting so that rows bound by
                                // this diff can highlight it; the delayed call stores it again 100
                                // ms after the diff is committed.
                                userAdapter.setSearchText(searchText.orEmpty())
                                userAdapter.submitList(it) { Handler().postDelayed({ userAdapter.setSearchText(searchText ?: "") }, 100) }
                                observeSelections(false)
                            }
                        }
                    }
                } else {
                    // Without a keyword the recent search history is shown instead of results
                    requireView().findViewById<RecyclerView>(R.id.resultsRecycler).visibility = View.GONE
                    // The summary list takes over the result-list selection before the results are
                    // hidden.
                    selectedUserAdapter.setSelectedIds(userAdapter.selectedIdsLiveData.value)
                    selectedUserAdapter.publishSelection()
                    suspendLaunchWhenCreatedOnNullable({ approvalListViewModel.getSearchHistory(this@SelectMemberTeamFragment.javaClass.simpleName + fragmentType.toString()) }) { history ->
                        if (history != null) {
                            // Each history entry's searchValue is used as a user ID, and
                            // SearchHistoryHandler receives the history alongside the loaded
                            // users.
                            accountUserViewModel.getAccountUsersByIDs(history.map { it.searchValue }, SearchHistoryHandler(this@SelectMemberTeamFragment, history))
                        }
                    }
                }
            }
            else -> null
        }
    }

    /**
     * The toolbar text is treated as the search keyword; any other type stores it without
     * searching.
     */
    override fun setToolbarTitle(s: String) {
        searchText = s
        when (fragmentType) {
            5 -> searchTeams(searchText)
            1, 6 -> searchUsers(searchText)
            else -> null
        }
    }

    /**
     * Installs the adapters, click handlers and view-model inputs, then seeds the selection from
     * the arguments and runs the first search.
     */
    override fun initView() {
        super.initView()
        setBaseView(view)
        // Summary list order is string chips, then selected users, then selected teams.
        requireView().findViewById<RecyclerView>(R.id.selection_summary_rv).adapter = ConcatAdapter(chipAdapter, selectedUserAdapter, selectedTeamAdapter)
        // With no item animator, swapping results while typing redraws rows directly instead of
        // animating changes.
        requireView().findViewById<RecyclerView>(R.id.resultsRecycler).itemAnimator = null
        // The empty-state adapter comes first, so its message sits above any user or team rows.
        requireView().findViewById<RecyclerView>(R.id.resultsRecycler).adapter = ConcatAdapter(teamSearchAdapter, userAdapter, teamAdapter)
        when (fragmentType) {
            5 -> {
                requireView().findViewById<RecyclerView>(R.id.selection_summary_rv).addItemDecoration(HorizontalDividerDecoration(resources.getDimension(R.dimen.item_spacing_between), ContextCompat.getColor(requireContext(), R.color.color_FFFFFF), true))
                requireView().findViewById<RecyclerView>(R.id.resultsRecycler).addItemDecoration(HorizontalDividerDecoration(resources.getDimension(R.dimen.item_spacing_between), ContextCompat.getColor(requireContext(), R.color.color_FFFFFF), true))
                setTitle(getString(R.string.mob_add_recipient_teams))
            }
            1, 6 -> setTitle(getString(R.string.mob_add_approvers))
        }
        requireView().findViewById<TextView>(R.id.navigateTeam).onClick(SelectMemberNavigateAction(this))
        requireView().findViewById<RecyclerView>(R.id.chip_recycler_view).adapter = ConcatAdapter(userChipAdapter, teamChipAdapter)
        requireView().findViewById<TextView>(R.id.tvClearRecent).onClick(ClearRecentHistoryAction(this))
        requireView().findViewById<Button>(R.id.btDone).onClick(SearchHistorySaver(this))
        teamInCompanyViewModel.liveData.observe(this@SelectMemberTeamFragment, Observer(TeamNameUpdateHandler(this@SelectMemberTeamFragment)))
        // searchText is normally still null here, so both view models start with an empty keyword.
        teamInCompanyViewModel.objMutableLiveData.value = TeamData(searchText.orEmpty())
        accountUserViewModel.liveData.observe(this@SelectMemberTeamFragment, Observer(ResultStateNoOpObserver))
        accountUserViewModel.objMutableLiveData.value = AccountUserData(0, searchText.orEmpty())
        when (fragmentType) {
            1, 6 -> {
                // The selection is published to both adapters before observeSelections(true) runs,
                // so its immediate pass already sees these IDs.
                selectedUserAdapter.setSelectedIds(selectedIds)
                selectedUserAdapter.publishSelection()
                userAdapter.setSelectedIds(selectedIds)
                userAdapter.publishSelection()
                // With no keyword yet, this first search takes the history branch.
                searchUsers(searchText)
                observeSelections(true)
            }
            5 -> {
                selectedTeamAdapter.setSelectedIds(selectedIds)
                selectedTeamAdapter.publishSelection()
                teamAdapter.setSelectedIds(selectedIds)
                teamAdapter.publishSelection()
                searchTeams(searchText)
                observeSelections(true)
            }
            else -> observeSelections(true)
        }
    }

    /**
     * For each of the four selection sources, the handler runs once with the current value and,
     * only when observeChanges is true, is also attached as an observer; only initView passes
     * true, so each observer is attached once.
     */
    internal fun observeSelections(observeChanges: Boolean) {
        // User and team handlers write to the same group and Done button, so whichever publishes
        // last decides what they show.
        val onUserSelected: (List<String>) -> Unit = {
            view?.findViewById<Group>(R.id.selection_group)?.visibility = if (it.isNotEmpty()) View.VISIBLE else View.GONE
            view?.findViewById<Button>(R.id.btDone)?.isEnabled = selectedIds.toList() != it.toList()
            view?.findViewById<Button>(R.id.btDone)?.text = "${getString(R.string.SUBMIT_TITLE)}${" ("}${it.size}${")"}"
            accountUserViewModel.getAccountUsersByIDs(it, SelectMemberTeamSortAction(this, it))
        }
        userAdapter.selectedIdsLiveData.value?.let { onUserSelected(it) }
        if (observeChanges) userAdapter.selectedIdsLiveData.observe(this@SelectMemberTeamFragment, Observer { onUserSelected(it) })
        // Changes made in the summary list flow back to the results only while no keyword is set;
        // during a search the results keep their own selection.
        val onSelectedUsers: (List<String>) -> Unit = {
            if (searchText.isNullOrEmpty()) {
                userAdapter.setSelectedIds(it)
                userAdapter.publishSelection()
            }
        }
        selectedUserAdapter.selectedIdsLiveData.value?.let { onSelectedUsers(it) }
        if (observeChanges) selectedUserAdapter.selectedIdsLiveData.observe(this@SelectMemberTeamFragment, Observer { onSelectedUsers(it) })
        val onTeamSelected: (List<String>) -> Unit = {
            view?.findViewById<Group>(R.id.selection_group)?.visibility = if (it.isNotEmpty()) View.VISIBLE else View.GONE
            view?.findViewById<Button>(R.id.btDone)?.isEnabled = selectedIds.toList() != it.toList()
            view?.findViewById<Button>(R.id.btDone)?.text = "${getString(R.string.SUBMIT_TITLE)}${" ("}${it.size}${")"}"
            teamInCompanyViewModel.getTeamsByIds(it, SelectMemberTeamListAction(this, it))
        }
        teamAdapter.selectedIdsLiveData.value?.let { onTeamSelected(it) }
        if (observeChanges) teamAdapter.selectedIdsLiveData.observe(this@SelectMemberTeamFragment, Observer { onTeamSelected(it) })
        val onSelectedTeams: (List<String>) -> Unit = {
            if (searchText.isNullOrEmpty()) {
                teamAdapter.setSelectedIds(it)
                teamAdapter.publishSelection()
            }
        }
        selectedTeamAdapter.selectedIdsLiveData.value?.let { onSelectedTeams(it) }
        if (observeChanges) selectedTeamAdapter.selectedIdsLiveData.observe(this@SelectMemberTeamFragment, Observer { onSelectedTeams(it) })
        // Both user adapters are fully rebound so that expanded or collapsed team lists are
        // redrawn.
        val notifyAdapters = {
            selectedUserAdapter.notifyDataSetChanged()
            userAdapter.notifyDataSetChanged()
        }
        if (selectionCount.value != null) notifyAdapters()
        if (observeChanges) selectionCount.observe(this@SelectMemberTeamFragment, Observer {
            notifyAdapters()
        })
    }

    /**
     * Single bind hook for every holder type; it attaches click handlers and applies the selection
     * limit and keyword highlighting.
     */
    override fun onViewHolderBind(holder: BindingViewHolder<out ViewDataBinding>, _item: Any) {
        if (holder is UserChipAdapter.UserChipViewHolder) {
            (_item as AccountUser).run {
                // Clearing a chip removes the ID from both the summary and the result adapters so
                // they stay in step.
                holder.itemView.findViewById<ImageView>(R.id.iv_chip_clear).onClick {
                    selectedUserAdapter.removeSelection(userID)
                    userAdapter.removeSelection(userID)
                }
            }
        } else if (holder is UserListAdapter.UserViewHolder) {
            (_item as AccountUser).run {
                val item = this
                // Teams with an empty ID are dropped, and sorting by the negated flag puts main
                // departments first, since false sorts before true.
                val teams = team?.filter { it.teamID.isNotEmpty() }?.sortedBy { !it.isMainDept }
                holder.itemView.findViewById<RoundProfileView>(R.id.userImageView).setStatusVisible(false)
                // A row stays enabled if it is already selected or the limit is not reached; with
                // maxMemberCount 3 and three IDs selected, only those three rows can still be
                // toggled.
                holder.itemView.findViewById<AppCompatCheckBox>(R.id.checkBox).isEnabled = userAdapter.isSelected(userID) || ((userAdapter.selectedIdsLiveData.value?.size
                    ?: 0) < maxMemberCount)
                holder.itemView.isClickable = holder.itemView.findViewById<AppCompatCheckBox>(R.id.checkBox).isEnabled
                holder.itemView.findViewById<ConstraintLayout>(R.id.teamContainer).visibility = if (teams.isNullOrEmpty()) View.GONE else View.VISIBLE
                val expandIt = expandedUsers.contains(item)
                holder.itemView.findViewById<Group>(R.id.teamGroup).visibility = if (expandIt) View.GONE else View.VISIBLE
                holder.itemView.findViewById<LinearLayout>(R.id.teamsLay).visibility = if (expandIt) View.VISIBLE else View.GONE
                if (expandIt) {
                    // Recycled holders keep the rows of earlier users, so the container is emptied
                    // before the teams are added.
                    holder.itemView.findViewById<LinearLayout>(R.id.teamsLay).removeAllViews()
                    teams.orEmpty().forEach {
                        val binding = TwoTextBinding.inflate(LayoutInflater.from(holder.itemView.context))
                        val teamName = it.teamName ?: ""
                        // Despite the name, this length is the keyword's length, so each span
                        // covers exactly one match starting at an index from indexesOf.
                        val teamNameLength = searchText.orEmpty().length
                        binding.secondaryText.text = SpannableString(teamName).apply {
                            for (i in indexesOf(searchText.orEmpty(), teamNameLength, teamName)) {
                                // With keyword "dev" and team name "Dev devices", matches at 0 and
                                // 4 would get spans 0 to 3 and 4 to 7.
                                setSpan(BackgroundColorSpan(getHighlightColor()), i, i + teamNameLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                            }
                        }
                        val hierarchyName = it.hierarchyName ?: ""
                        val hierarchyLength = searchText.orEmpty().length
                        binding.primaryText.text = SpannableString(hierarchyName).apply {
                            for (i in indexesOf(searchText.orEmpty(), hierarchyLength, hierarchyName)) {
                                setSpan(BackgroundColorSpan(getHighlightColor()), i, i + hierarchyLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                            }
                        }
                        holder.itemView.findViewById<LinearLayout>(R.id.teamsLay).addView(binding.root)
                    }
                    holder.itemView.findViewById<LinearLayout>(R.id.teamsLay).requestLayout()
                } else {
                    // The collapsed view shows only the first team, which after the sort is a main
                    // department when the user has one.
                    val firstTeam = teams?.firstOrNull()
                    val teamName = firstTeam?.teamName ?: ""
                    val teamNameLength = searchText.orEmpty().length
                    holder.itemView.findViewById<TextView>(R.id.departmentName).text = SpannableString(teamName).apply {
                        for (i in indexesOf(searchText.orEmpty(), teamNameLength, teamName)) {
                            setSpan(BackgroundColorSpan(getHighlightColor()), i, i + teamNameLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                    }
                    val hierarchyName = firstTeam?.hierarchyName ?: ""
                    val hierarchyLength = searchText.orEmpty().length
                    holder.itemView.findViewById<TextView>(R.id.departmentPath).text = SpannableString(hierarchyName).apply {
                        for (i in indexesOf(searchText.orEmpty(), hierarchyLength, hierarchyName)) {
                            setSpan(BackgroundColorSpan(getHighlightColor()), i, i + hierarchyLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                    }
                }
                // The link appears only with two or more teams and while the row is collapsed.
                holder.itemView.findViewById<TextView>(R.id.moreTeamView).visibility = if ((teams?.size ?: 0) <= 1 || expandIt) View.GONE else View.VISIBLE
                holder.itemView.findViewById<TextView>(R.id.moreTeamView).paintFlags = Paint.UNDERLINE_TEXT_FLAG
                holder.itemView.findViewById<TextView>(R.id.moreTeamView).onClick {
                    // Toggles the user's expansion, then changing selectionCount makes the user
                    // adapters rebind so the new state is drawn.
                    if (expandedUsers.contains(item)) expandedUsers.remove(item) else expandedUsers.appendItem(item)
                    selectionCount.value = holder.layoutPosition
                }
            }
        } else if (holder is TeamChipAdapter.TeamChipViewHolder) {
            (_item as Team).run {
                holder.itemView.findViewById<ImageView>(R.id.iv_chip_clear).onClick {
                    selectedTeamAdapter.removeSelection(teamID)
                    teamAdapter.removeSelection(teamID)
                }
            }
        } else if (holder is TeamListAdapter.TeamViewHolder) {
            (_item as Team).run {
                // Same limit rule as for users, counted over teamAdapter's selection.
                holder.itemView.findViewById<AppCompatCheckBox>(R.id.checkBox).isEnabled = teamAdapter.isSelected(teamID) || ((teamAdapter.selectedIdsLiveData.value?.size
                    ?: 0) < maxMemberCount)
                holder.itemView.isClickable = holder.itemView.findViewById<AppCompatCheckBox>(R.id.checkBox).isEnabled
            }
        } else if (holder is EmptyStateAdapter.EmptyStateViewHolder) {
            // The refresh button on the empty state reruns the current search for the active type.
            holder.itemView.findViewById<SwitButton>(R.id.refreshView).onClick {
                when (fragmentType) {
                    1, 6 -> {
                        userSearchPending = true
                        searchUsers(searchText)
                    }
                    5 -> {
                        teamSearchPending = true
                        searchTeams(searchText)
                    }
                    else -> null
                }
            }
        }
    }

    override fun refresh() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * A single toolbar menu resource is offered.
     */
    override val choices: Array<Int> get() {
        return arrayOf(R.menu.menu_select_member_team)
    }

    override fun hideToolbar() {

    }

    /**
     * Always reports the toggled state.
     */
    override val isToggled: Boolean get() {
        return true
    }

    override fun showToolbar() {

    }

    /**
     * Any callFrom other than the two approval values, including the empty default, yields the
     * approvers title.
     */
    override val text2: String get() {
        return if (callFrom == "approvalRecipient") getString(R.string.mob_add_recipient_teams)
        else if (callFrom == "approvalCC") getString(R.string.mob_add_cc) else getString(R.string.mob_add_approvers)
    }

    /**
     * Resolved on each call and needs the fragment to be attached to a context.
     */
    private fun getHighlightColor(): Int {
        return ContextCompat.getColor(requireContext(), R.color.search_highlight)
    }

    /**
     * Result and summary list for users; rows are matched by baseId and redrawn when the whole
     * item differs.
     */
    class UserListAdapter(listener: ViewHolderBindListener) : SelectListAdapter<AccountUser, BindingViewHolder<out ViewDataBinding>>(USER_DIFF_CALLBACK, listener) {
        private val bindListener = listener
        /**
         * Keyword stored by the fragment and passed to each bound row; changing it does not rebind
         * rows already shown.
         */
        private var searchText = ""

        override fun createBinding(parent: ViewGroup, viewType: Int): BindingViewHolder<AccountUserBinding2> {
            return UserViewHolder(AccountUserBinding2.inflate(LayoutInflater.from(parent.context), parent), bindListener)
        }

        override fun onBindViewHolder(holder: BindingViewHolder<out ViewDataBinding>, position: Int) {
            super.onBindViewHolder(holder, position)
            if (getItem(position) != null) {
                // Only non-null items receive the keyword binding.
                holder.bind(searchText, 9)
            }
        }

        /**
         * Routes the untyped overload into the typed bind above so the keyword binding is never
         * skipped.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            onBindViewHolder(holder as BindingViewHolder<out ViewDataBinding>, position)
        }

        fun setSearchText(text: String) {
            searchText = text
        }

        /**
         * Row holder whose checkbox is the row's checkBox view.
         */
        class UserViewHolder(binding: AccountUserBinding2, listener: ViewHolderBindListener) : CheckBoxHolder<AccountUserBinding2>(binding, 8, listener) {
            override fun getCheckBox(): CheckBox {
                return itemView.findViewById<AppCompatCheckBox>(R.id.checkBox)
            }
        }

        companion object {
            private val USER_DIFF_CALLBACK = object : DiffUtil.ItemCallback<AccountUser>() {
                override fun areItemsTheSame(old: AccountUser, new: AccountUser): Boolean {
                    return old.baseId == new.baseId
                }

                override fun areContentsTheSame(old: AccountUser, new: AccountUser): Boolean {
                    return old == new
                }
            }
        }
    }

    /**
     * Paged list for teams, fed with PagedList results from team search.
     */
    class TeamListAdapter(listener: ViewHolderBindListener) : PagedSelectAdapter<Team, BindingViewHolder<out ViewDataBinding>>(TEAM_DIFF_CALLBACK, listener) {
        private val bindListener = listener

        override fun createBinding(parent: ViewGroup, viewType: Int): BindingViewHolder<TeamItemBindingBase> {
            return TeamViewHolder(TeamItemBindingBase.inflate(LayoutInflater.from(parent.context), parent), bindListener)
        }

        /**
         * Row holder whose checkbox is the row's checkBox view.
         */
        class TeamViewHolder(binding: TeamItemBindingBase, listener: ViewHolderBindListener) : CheckBoxHolder<TeamItemBindingBase>(binding, 8, listener) {
            override fun getCheckBox(): CheckBox {
                return itemView.findViewById<AppCompatCheckBox>(R.id.checkBox)
            }
        }

        companion object {
            private val TEAM_DIFF_CALLBACK = object : DiffUtil.ItemCallback<Team>() {
                override fun areItemsTheSame(old: Team, new: Team): Boolean {
                    return old.baseId == new.baseId
                }

                override fun areContentsTheSame(old: Team, new: Team): Boolean {
                    return old == new
                }
            }
        }
    }

    /**
     * Chip strip for selected users; the listener is this fragment, whose onViewHolderBind wires
     * each chip's clear icon.
     */
    internal class UserChipAdapter(private val listener: ViewHolderBindListener) : BaseListAdapter<AccountUser>(UserChipDiffCallback()) {

        override fun onBindViewHolder(holder: BindingViewHolder<out ViewDataBinding>, position: Int) {
            (getItem(position) as AccountUser?)?.run { (holder as BindingViewHolder<*>).bind(this) }
        }

        /**
         * Every chip uses the same user layout regardless of view type.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<out ViewDataBinding> {
            return UserChipViewHolder(AccountUserBinding.inflate(LayoutInflater.from(parent.context), parent), listener)
        }

        class UserChipViewHolder(binding: AccountUserBinding, listener: ViewHolderBindListener) : BindingViewHolder<AccountUserBinding>(binding, listener = listener)

        class UserChipDiffCallback : DiffUtil.ItemCallback<AccountUser>() {
            override fun areItemsTheSame(oldItem: AccountUser, newItem: AccountUser): Boolean {
                return oldItem.baseId == newItem.baseId
            }

            override fun areContentsTheSame(oldItem: AccountUser, newItem: AccountUser): Boolean {
                return oldItem == newItem
            }
        }
    }

    /**
     * Chip strip for selected teams; the listener is this fragment, whose onViewHolderBind wires
     * each chip's clear icon.
     */
    class TeamChipAdapter(private val listener: ViewHolderBindListener) : BaseListAdapter<Team>(TeamChipDiffCallback()) {

        override fun onBindViewHolder(holder: BindingViewHolder<out ViewDataBinding>, position: Int) {
            (getItem(position) as Team?)?.run { (holder as BindingViewHolder<*>).bind(this) }
        }

        /**
         * Every chip uses the same team layout regardless of view type.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<out ViewDataBinding> {
            return TeamChipViewHolder(TeamInfoBinding.inflate(LayoutInflater.from(parent.context), parent), listener)
        }

        class TeamChipViewHolder(binding: TeamInfoBinding, listener: ViewHolderBindListener) : BindingViewHolder<TeamInfoBinding>(binding, listener = listener)

        /**
         * Team chips are matched by baseId and redrawn when the whole item differs.
         */
        class TeamChipDiffCallback : DiffUtil.ItemCallback<Team>() {
            override fun areItemsTheSame(oldItem: Team, newItem: Team): Boolean {
                return oldItem.baseId == newItem.baseId
            }

            override fun areContentsTheSame(oldItem: Team, newItem: Team): Boolean {
                return oldItem == newItem
            }
        }
    }
}
