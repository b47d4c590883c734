/*
 * Shows the detail screen for a group or team: a summary row with the member count, an optional
 * empty-state row and the member list, all in one RecyclerView. initView wires the adapters and
 * the result observers, then refresh picks a loading path from the navigation arguments:
 * team-in-company, team-in-workspace through one of two view models, or the group path through
 * UpdateUsersInGroupCoroutine. Each team path ends by posting user IDs into one of three
 * MutableLiveData lists, and refresh attaches, once, a switchMap chain per list that turns those
 * IDs into users and updates the count row and the member rows after a short delay. Row binding
 * adds click handlers whose behaviour depends on navArgs and userRole.
 */
package io.swit.functions.workspace
import kotlinx.coroutines.Dispatchers
import org.koin.androidx.viewmodel.ext.android.getViewModel

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.Transformations
import androidx.lifecycle.whenResumed
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import io.swit.R
import io.swit.base.abstracts.BaseToolbarFragment
import io.swit.base.customviews.component.SwitButton
import io.swit.base.database.model.Company
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.Team
import io.swit.base.database.model.TeamInCompany
import io.swit.base.database.model.User
import io.swit.base.database.model.Workspace
import io.swit.base.database.model.WorkspaceTeam
import io.swit.viewmodels.AccountUserViewModel
import io.swit.viewmodels.GroupViewModel
import io.swit.viewmodels.TeamInCompanyViewModel
import io.swit.viewmodels.UserViewModel
import io.swit.viewmodels.ViewFlowViewModel
import io.swit.viewmodels.WorkspaceUserViewModel
import io.swit.viewmodels.WorkspaceViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.workspace.adapter.EmptyStateAdapter
import app.workspace.adapter.UserListAdapter
import app.binding.BaseListAdapter
import app.binding.BindingViewHolder
import app.binding.BottomSheetMenu
import app.binding.ViewHolderBindListener
import app.ui.callbacks.SecondaryMarker
import app.ui.callbacks.Toggleable
import app.ui.callbacks.ToolbarSwitcher
import app.databinding.StringItemBinding2
import app.dialog.ViewFlow
import app.utils.onClick
import app.ui.workspace.WorkspaceGroupAndTeamDetailFragmentArgs

class WorkspaceGroupAndTeamDetailFragment :
    BaseToolbarFragment() , ToolbarSwitcher, SecondaryMarker, Toggleable,
    ViewHolderBindListener {
    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * Goes through refreshFromResult, so only a ResultState.OnSuccess causes a forced reload.
         */
        fun onResultStateChanged(fragment: WorkspaceGroupAndTeamDetailFragment, state: ResultState<*>) = fragment.refreshFromResult(state)
    }

    /**
     * Set at the end of initView; until then isToggled leaves the views alone.
     */
    private var initialized = false
    /**
     * True only while refreshForced is calling refresh, so loadTeamDetail gets forced = true only
     * on that path.
     */
    private var forceRefresh: Boolean = false
    /**
     * Shared by all three team paths; the old source's observers are removed before a new one is
     * stored, so only the latest query feeds user IDs.
     */
    private var usersInTeamSource: LiveData<*>? = null
    // Each load makes a new GroupDetailBinder, so the query it observed last is kept here.
    internal var usersInGroupSource: LiveData<*>? = null
    /**
     * Used only by the workspace team paths; the team-in-company path is a one-shot coroutine and
     * leaves this untouched.
     */
    private var teamSource: LiveData<*>? = null
    /**
     * Guards the one-time observer setup in refresh, so repeated refreshes do not stack observers
     * on the same LiveData.
     */
    private var observersAttached = false
    private val flowViewModel: ViewFlowViewModel by lazy {
        getViewModel<ViewFlowViewModel>()
    }
    private val workspaceViewModel: WorkspaceViewModel by lazy {
        getViewModel<WorkspaceViewModel>()
    }
    private val teamInCompanyViewModel: TeamInCompanyViewModel by lazy {
        getViewModel<TeamInCompanyViewModel>()
    }
    internal val groupViewModel: GroupViewModel by lazy {
        getViewModel<GroupViewModel>()
    }
    internal val userViewModel: UserViewModel by lazy {
        getViewModel<UserViewModel>()
    }

    internal val workspaceUserViewModel: WorkspaceUserViewModel by lazy {
        getViewModel<WorkspaceUserViewModel>()
    }

    private val accountUserViewModel: AccountUserViewModel by lazy {
        getViewModel<AccountUserViewModel>()
    }
    internal val navArgs: WorkspaceGroupAndTeamDetailFragmentArgs by navArgs()
    private val summaryAdapter: SummaryAdapter by lazy { SummaryAdapter(this) }
    internal val memberAdapter: UserListAdapter by lazy { UserListAdapter(this) }
    internal val teamAdapter: EmptyStateAdapter by lazy { EmptyStateAdapter(this) }
    /**
     * Lets scrollToTop scroll only after the first member list is applied, not on later updates.
     */
    private var firstLoad: Boolean = true
    /**
     * Starts from the navigation argument in initView and is replaced by the workspace's role in
     * onWorkspaceChanged; onViewHolderBind reads it to decide whether the more icon shows.
     */
    internal var userRole = ""
    /**
     * Filled by onTeamLoadedInternal; the matching chain in refresh loads users through
     * userViewModel.
     */
    internal var workspaceUserIds = MutableLiveData<List<String>>()
    /**
     * Filled by onTeamInCompanyLoadedInternal and resolved through accountUserViewModel.
     */
    private var accountUserIds = MutableLiveData<List<String>>()
    /**
     * Within this file, filled by onWorkspaceTeamLoadedInternal and resolved through
     * workspaceUserViewModel.
     */
    internal var groupUserIds = MutableLiveData<List<String>>()
    /**
     * refresh reads forceRefresh synchronously when it calls loadTeamDetail, so resetting it right
     * after does not affect that call.
     */
    internal fun refreshForced() {
        forceRefresh = true
        refresh()
        forceRefresh = false
    }

    /**
     * The count is the list size, with null counted as 0; for three IDs the row reads the mention
     * title followed by 3. An empty or null list clears the keyword and puts one empty-state item
     * in teamAdapter, while a non-empty list empties teamAdapter so that row disappears.
     */
    internal fun updateMemberList(users: List<String>?) {
        summaryAdapter.submitList(listOf("${getString(R.string.team_mention_title)} ${users?.size ?: 0}"))
        if (users.isNullOrEmpty()) {
            memberAdapter.setKeyword(null)
        }
        teamAdapter.submitList(if (users.isNullOrEmpty()) listOf(teamAdapter.createEmptyItem(null, navArgs.type)) else emptyList())
    }

    /**
     * Premium companies use the company-wide lookup when reached from search or when there is no
     * workspace ID, and return early; otherwise isSelectedWorkspace picks which view model serves
     * the team, with a null wsID passed as an empty string.
     */
    private fun loadTeamDetail(forced: Boolean) {
        if ((Company.isPremium() && navArgs.callFrom == "search") ||
            (Company.isPremium() && navArgs.wsID.isNullOrEmpty())
        ) {
            launchSafely({ teamInCompanyViewModel.getTeamInCompany(navArgs.groupID) }) { team ->
                onTeamInCompanyLoadedInternal(team)
            }
            return
        }

        // Detaches the previous query so a reload does not leave two team sources calling back.
        teamSource?.removeObservers(this)
        if (navArgs.isSelectedWorkspace) {
            teamSource = userViewModel.getTeamInWorkspace()(navArgs.wsID ?: "", navArgs.groupID, forced)
                .also { source -> source.observe(this, Observer { team ->
                    onTeamLoadedInternal(team)
                }) }
        } else {
            teamSource = workspaceUserViewModel.teamInWorkspace(navArgs.wsID ?: "", navArgs.groupID, forced)
                .also { source -> source.observe(this, Observer { team ->
                    onWorkspaceTeamLoadedInternal(team)
                }) }

        }
    }

    /**
     * A depth of 0 shows the generic team label, while a null or other depth shows teamName,
     * falling back to an empty string. Blank IDs are dropped, and when none remain the empty state
     * is shown at once, yet the empty list is still passed to the user query.
     */
    private fun onTeamLoadedInternal(team: Team?) {
        if (team == null) return
        tvTitleRVLabel.text =
            if (team.depth == null || team.depth != 0) team.teamName
                ?: "" else getString(R.string.team_label)
        count_change.text = "(${team.memberCnt ?: 0})"
        var users = team.users?.filter { it.isNotEmpty() } ?: emptyList()
        if (users.isEmpty()) updateMemberList(users)
        usersInTeamSource?.removeObservers(this)
        usersInTeamSource = userViewModel.getUsersInTeam()(navArgs.wsID ?: "", "", users)
            .also { source -> source.observe(this, Observer { users ->
                workspaceUserIds.setValue(users.map { it.userID })
            }) }
    }

    /**
     * Proceeds only once memberCnt equals the loaded users count: a null memberCnt counts as 0 and
     * a null users list as -1, so a team with memberCnt 5 but 3 users is skipped until a complete
     * emission arrives.
     */
    private fun onWorkspaceTeamLoadedInternal(team: WorkspaceTeam?) {
        if (team == null) return
        if ((team.memberCnt ?: 0) == (team.users?.size ?: -1)) {
            tvTitleRVLabel.text =
                if (team.depth == null || team.depth != 0) team.teamName
                    ?: "" else getString(R.string.team_label)
            count_change.text =
                "(${team.memberCnt ?: 0})"
            var users = team.users?.filter { it.isNotEmpty() } ?: emptyList()
            if (users.isEmpty()) updateMemberList(users)
            usersInTeamSource?.removeObservers(this)
            usersInTeamSource = workspaceUserViewModel.usersInTeam(navArgs.wsID ?: "", "", users)
                .also { source -> source.observe(this, Observer { users ->
                    groupUserIds.setValue(users.map { it.userID })
                }) }
        }
    }

    /**
     * Same completeness check as the workspace path, but memberCnt is compared without a default
     * and the depth test is written the other way round: 0 gives the label, anything else the
     * name.
     */
    private fun onTeamInCompanyLoadedInternal(team: TeamInCompany?) {
        if (team == null) return
        if (team.memberCnt == (team.users?.size ?: -1)) {
            tvTitleRVLabel.text =
                if (team.depth == 0) getString(R.string.team_label) else team.teamName ?: ""
            count_change.text = "(${team.memberCnt})"
            var users = team.users?.filter { it.isNotEmpty() } ?: emptyList()
            if (users.isEmpty()) updateMemberList(users)
            usersInTeamSource?.removeObservers(this)
            usersInTeamSource = accountUserViewModel.usersInTeam("", users)
                .also { source -> source.observe(this, Observer { users ->
                    accountUserIds.setValue(users.map { it.userID })
                }) }
        }
    }

    /**
     * Every read after initView clears the subtitle and hides the add-people card as a side
     * effect; the value is always true.
     */
    override val isToggled: Boolean get() {
        if (initialized) {
            setSubtitle("")
            card_choose_add_people?.visibility = View.INVISIBLE
        }
        return true
    }

    /**
     * The three user-operation result streams all funnel into refreshFromResult. initialized is
     * set before the first refresh so isToggled may touch views from then on.
     */
    override fun initView() {
        super.initView()
        userRole = navArgs.role
        // The title-and-count row comes first, then teamAdapter, so the empty-state row sits above the member rows.
        radd.adapter = ConcatAdapter(summaryAdapter, teamAdapter, memberAdapter)
        userViewModel.getRemoveUserResultLiveData().observe(this, Observer {
            refreshFromResult(it)
        })
        userViewModel.getTransferUserRoleLiveData().observe(this, Observer {
            refreshFromResult(it)
        })
        userViewModel.getTransferUserStatusLiveData().observe(this, Observer {
            refreshFromResult(it)
        })

        userViewModel.errorHandlerLiveData.observeError(this)
        groupViewModel.errorHandlerLiveData.observeError(this)
        initialized = true
        refresh()
    }

    /**
     * Any state other than success does nothing here.
     */
    private fun refreshFromResult(resultState: ResultState<*>?) {
        if (resultState is ResultState.OnSuccess) {
            refreshForced()
        }
    }

    override var layoutResource: Int? = R.layout.fragment_group_and_team_detail

    /**
     * Called back by the adapters for each bound row; the when branches pick behaviour from the
     * holder type and item.
     */
    override fun onViewHolderBind(holder: BindingViewHolder<out ViewDataBinding>, _item: Any) {
        when {
            holder is UserListAdapter.UserViewHolder && _item is User -> {
                holder.itemView.onClick {
                    // callFrom passes on the navigation value when it is non-empty, otherwise an
                    // empty string for a selected workspace and "workspaceMember" for any other.
                    ViewFlow.startBrowseProject(
                        bundleOf(
                            "user_id" to _item.userID,
                            "user_type" to _item.userType,
                            "wsID" to navArgs.wsID,
                            "wsDomain" to navArgs.wsDomain,
                            "callFrom" to if (navArgs.callFrom.isNotEmpty()) navArgs.callFrom else if (navArgs.isSelectedWorkspace) "" else "workspaceMember"
                        )
                    )
                }
                holder.itemView.findViewById<ImageView>(R.id.more)
                    .apply {
                        // The more icon is hidden when userRole is not one of the listed roles, or
                        // when the row is the current user or the master.
                        if (listOf("own", "admn", "admin").contains(userRole)
                            .not() || _item.isMe || _item.isMaster
                        ) visibility =
                            View.GONE
                        // Also hidden for every row when the screen was opened from a mention.
                        if (navArgs.callFrom == "mention") visibility = View.GONE

                        onClick {
                            // The sheet is anchored on the main layout and gets the user and this
                            // fragment through UserDetailSheetAction.
                            BottomSheetMenu(
                                requireContext(),
                                R.layout.menu_user_detail_sheet,
                                main,
                                UserDetailSheetAction(_item, this@WorkspaceGroupAndTeamDetailFragment)
                            )
                        }
                    }
            }
            holder is EmptyStateAdapter.EmptyStateViewHolder -> {
                // The empty-state retry reloads without forcing: type 2 reloads the team, type 1
                // reruns the group coroutine with false, and any other type does nothing.
                holder.itemView.findViewById<SwitButton>(R.id.refreshView).onClick {
                    when (navArgs.type) {
                        2 -> {
                            loadTeamDetail(false)
                        }
                        1 -> {
                            launchSafely(
                                { UpdateUsersInGroupCoroutine(this@WorkspaceGroupAndTeamDetailFragment).run() },
                                GroupDetailBinder(this@WorkspaceGroupAndTeamDetailFragment, false)
                            )
                        }
                    }
                }
            }

        }
    }

    /**
     * After the type-specific load, a non-empty wsID triggers a local workspace lookup, and on the
     * first call only the role observer is attached; distinctUntilChanged stops repeated equal
     * values from rebinding every row.
     */
    override fun refresh() {
        if (navArgs.type == 2) {
            loadTeamDetail(forceRefresh)
        } else if (navArgs.type == 1) {
            launchSafely({ UpdateUsersInGroupCoroutine(this).run() }, GroupDetailBinder(this, true))
        }
        if (!navArgs.wsID.isNullOrEmpty()) {
            workspaceViewModel.getCurrentWorkspaceLocalData(navArgs.wsID!!)
            if (!observersAttached) Transformations.distinctUntilChanged(workspaceViewModel.currentWorkspaceLiveData)
                .observe(this, Observer {
                    onWorkspaceChanged(it)
                })
        }
        // Everything below runs once per fragment instance, after the first refresh.
        if (observersAttached) return
        observersAttached = true
        val scrollToTop: () -> Unit = {
            if (firstLoad) {
                firstLoad = false
                radd.scrollToPosition(0)
            }
        }
        // Each update cancels the pending one and is applied after a short delay.
        var workspaceListJob: Job? = null
        var workspaceIdsJob: Job? = null
        // Each new ID list schedules a count update and makes switchMap drop the previous user
        // query in favour of one for the new IDs.
        Transformations.switchMap(workspaceUserIds) { userIDs ->
            workspaceIdsJob?.cancel()
            workspaceIdsJob = lifecycleScope.launch(Dispatchers.IO) {
                delay(300)
                // The coroutine waits on the IO dispatcher, but whenResumed runs its block on the
                // main thread and only while the fragment is resumed, so view updates stay on the
                // UI thread.
                this@WorkspaceGroupAndTeamDetailFragment.whenResumed {
                    updateMemberList(userIDs)
                }
            }
            userViewModel.getMemberUsers(navArgs.wsID ?: "", userIDs)
        }.observe(this, Observer { users ->
            workspaceListJob?.cancel()
            workspaceListJob = lifecycleScope.launch(Dispatchers.IO) {
                delay(300)
                this@WorkspaceGroupAndTeamDetailFragment.whenResumed {
                    // The commit callback runs after the list diff is applied, so the first scroll
                    // to the top sees the new rows.
                    memberAdapter.submitList(users) { scrollToTop() }
                }
            }
        })
        var accountListJob: Job? = null
        var accountIdsJob: Job? = null
        // Same pattern as the workspace chain, fed by the company-wide team path.
        Transformations.switchMap(accountUserIds) { userIDs ->
            accountIdsJob?.cancel()
            accountIdsJob = lifecycleScope.launch(Dispatchers.IO) {
                delay(300)
                this@WorkspaceGroupAndTeamDetailFragment.whenResumed {
                    updateMemberList(userIDs)
                }
            }
            accountUserViewModel.getMemberUsers(userIDs)
        }.observe(this, Observer { users ->
            accountListJob?.cancel()
            accountListJob = lifecycleScope.launch(Dispatchers.IO) {
                delay(300)
                this@WorkspaceGroupAndTeamDetailFragment.whenResumed {
                    memberAdapter.submitList(users) { scrollToTop() }
                }
            }
        })
        var groupListJob: Job? = null
        var groupIdsJob: Job? = null
        // Same pattern again, resolving IDs through workspaceUserViewModel.
        Transformations.switchMap(groupUserIds) { userIDs ->
            groupIdsJob?.cancel()
            groupIdsJob = lifecycleScope.launch(Dispatchers.IO) {
                delay(300)
                this@WorkspaceGroupAndTeamDetailFragment.whenResumed {
                    updateMemberList(userIDs)
                }
            }
            workspaceUserViewModel.getMemberUsers(userIDs)
        }.observe(this, Observer { users ->
            groupListJob?.cancel()
            groupListJob = lifecycleScope.launch(Dispatchers.IO) {
                delay(300)
                this@WorkspaceGroupAndTeamDetailFragment.whenResumed {
                    memberAdapter.submitList(users) { scrollToTop() }
                }
            }
        })
    }

    /** Runs [suspended] in the view's scope and hands its result to [resume] on the main thread. */
    private fun <T> launchSafely(suspended: suspend () -> T, resume: (T) -> Unit) {
        // Tied to the view lifecycle, so the work is cancelled when the view is destroyed, and
        // resume runs on the main dispatcher that lifecycleScope uses.
        viewLifecycleOwner.lifecycleScope.launch { resume(suspended()) }
    }

    /**
     * notifyDataSetChanged rebinds every member row so the more icon follows the new role.
     */
    private fun onWorkspaceChanged(it: Workspace?) {
        if (it != null) {
            userRole = it.role
            memberAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Holds the single title-and-count string that updateMemberList submits.
     */
    class SummaryAdapter(private val listener: ViewHolderBindListener) :
        BaseListAdapter<String>(diffCallback) {
        override fun onBindViewHolder(holder: BindingViewHolder<out ViewDataBinding>, position: Int) {
            val item = getItem(position)
            (holder as BindingViewHolder<*>).bind(item)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<out ViewDataBinding> {
            val layoutInflater = LayoutInflater.from(parent.context)
            val binding = StringItemBinding2.inflateItem(layoutInflater, parent)
            return SummaryHolder(binding, listener)
        }

        inner class SummaryHolder(
            binding: StringItemBinding2,
            listener: ViewHolderBindListener
        ) : BindingViewHolder<StringItemBinding2>(binding, listener = listener) {

        }

        companion object {
            /**
             * Identity and contents are both plain string equality, so a changed count is treated
             * as a new item rather than an update of the old one.
             */
            private val diffCallback = object : DiffUtil.ItemCallback<String>() {
                override fun areItemsTheSame(oldItem: String, newItem: String): Boolean =
                    oldItem == newItem

                override fun areContentsTheSame(oldItem: String, newItem: String): Boolean =
                    oldItem == newItem
            }
        }
    }

    /**
     * Returns the search toolbar layout ID only when opened from "search" or "ws"; otherwise 0.
     */
    override fun switToolbar(): Int =
        if (navArgs.callFrom == "search" || navArgs.callFrom == "ws") R.id.toolbar_search_navigation else 0
}

// View lookups that the kotlin-android-extensions plugin generated for fragment_group_and_team_detail
private val androidx.fragment.app.Fragment.card_choose_add_people get() = requireView().findViewById<View>(R.id.card_choose_add_people)
/**
 * Each getter calls requireView, so reading it before the view exists or after it is destroyed
 * throws IllegalStateException.
 */
private val androidx.fragment.app.Fragment.count_change get() = requireView().findViewById<android.widget.TextView>(R.id.count_change)
private val androidx.fragment.app.Fragment.main get() = requireView().findViewById<ViewGroup>(R.id.main)
private val androidx.fragment.app.Fragment.radd get() = requireView().findViewById<RecyclerView>(R.id.radd)
private val androidx.fragment.app.Fragment.tvTitleRVLabel get() = requireView().findViewById<android.widget.TextView>(R.id.tvTitleRVLabel)
