/*
 * Shows the members of one team or group in a bottom sheet, with type 2 for teams and type 1 for
 * groups. For teams, the inner fragment picks a data source from the premium flag, callFrom and
 * the workspace arguments. It loads the team and, once the member count matches the id list,
 * pushes the member ids into one of three id LiveData. refresh() switchMaps each of those into a
 * paged user list for the single UserListAdapter. A ConcatAdapter shows an empty-state row from
 * showMembers above the users, and a successful remove or transfer result forces a refresh.
 */
package io.swit.functions.workspace

import app.workspace.adapter.EmptyStateAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.switchMap
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.paging.PagedList
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import databinding.FragmentWorkspaceGroupAndTeamBinding
import databinding.ItemMentionUserBinding
import app.dialog.ErrorDialogs
import extensions.runOnUi
import app.utils.onViewClick
import io.swit.R
import io.swit.base.abstracts.BaseDestinationFragment
import io.swit.base.abstracts.NavigationBottomSheetDialog
import io.swit.base.customviews.RoundProfileView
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
import io.swit.viewmodels.GroupsData
import io.swit.viewmodels.TeamInCompanyViewModel
import io.swit.viewmodels.UserViewModel
import io.swit.viewmodels.WorkspaceUserViewModel
import io.swit.viewmodels.WorkspaceViewModel
import app.ui.workspace.WorkspaceGroupAndTeamDialogArgs
import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener
import app.ui.workspace.MentionMemberObserver
import io.swit.base.database.model.Group

/**
 * The outer sheet only hosts navigation and passes its own fragment arguments on as the navigation
 * arguments.
 */
class MentionBottomSheetDialog : NavigationBottomSheetDialog(R.style.WorkspaceBottomSheetDialogStyle) {

    override fun getNavArgs(): Bundle? = arguments

    /**
     * Acts as the bind listener for both adapters, so row setup for users and for the empty-state
     * row happens in onViewHolderBind.
     */
    class WorkspaceGroupAndTeamDialog : BaseDestinationFragment<FragmentWorkspaceGroupAndTeamBinding>(
        FragmentWorkspaceGroupAndTeamBinding::inflate, {}
    ), ViewHolderBindListener {
        // All of these are activity-scoped, so they are shared with other fragments of the same
        // activity and outlive this view; the first two resolve to the same WorkspaceViewModel
        // instance.
        private val sessionViewModel: WorkspaceViewModel by lazy { ViewModelProvider(requireActivity())[WorkspaceViewModel::class.java] }
        private val workspaceViewModel: WorkspaceViewModel by lazy { ViewModelProvider(requireActivity())[WorkspaceViewModel::class.java] }
        private val teamInCompanyViewModel: TeamInCompanyViewModel by lazy { ViewModelProvider(requireActivity())[TeamInCompanyViewModel::class.java] }
        internal val groupViewModel: GroupViewModel by lazy { ViewModelProvider(requireActivity())[GroupViewModel::class.java] }
        internal val userViewModel: UserViewModel by lazy { ViewModelProvider(requireActivity())[UserViewModel::class.java] }
        internal val workspaceUserViewModel: WorkspaceUserViewModel by lazy { ViewModelProvider(requireActivity())[WorkspaceUserViewModel::class.java] }
        internal val accountUserViewModel: AccountUserViewModel by lazy { ViewModelProvider(requireActivity())[AccountUserViewModel::class.java] }
        internal val navArgs: WorkspaceGroupAndTeamDialogArgs by navArgs()
        // Each groups emission makes a new GroupLoadedHandler, so the query it observed last is kept here.
        internal var usersInGroupSource: LiveData<*>? = null
        internal val userAdapter: UserListAdapter by lazy { UserListAdapter(this) }
        private val groupAdapter: EmptyStateAdapter by lazy { EmptyStateAdapter(this) }
        // Cleared after the first user list commit, so the list scrolls to the top once per
        // fragment instance, not on every refresh.
        private var initialRefresh = true
        // True only while one refresh() call made from refreshForced runs; code that reads the
        // field at any other time sees false.
        internal var forceRefresh = false

        // Each id list feeds its own switchMap in refresh(); which one is filled depends on the
        // team source chosen in loadTeams.
        internal val teamUserIds = MutableLiveData<List<String>>()
        private val companyUserIds = MutableLiveData<List<String>>()
        internal val workspaceUserIds = MutableLiveData<List<String>>()

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            super.onViewCreated(view, savedInstanceState)
            (parentBottomSheet?.dialog as? BottomSheetDialog)?.behavior?.apply {
                // Opens the parent sheet fully; if the parent dialog is not a BottomSheetDialog,
                // the sheet is left as it is.
                state = BottomSheetBehavior.STATE_EXPANDED
                peekHeight = expandedHeight
            }
            // The group adapter comes first, so its empty-state row sits above the user rows.
            binding.list.adapter = ConcatAdapter(groupAdapter, userAdapter)
            // A success from any of these three actions triggers refreshForced.
            userViewModel.getRemoveUserResultLiveData().observe(viewLifecycleOwner, onRemoveUserResult)
            userViewModel.getTransferUserRoleLiveData().observe(viewLifecycleOwner, onTransferRoleResult)
            userViewModel.getTransferUserStatusLiveData().observe(viewLifecycleOwner, onTransferStatusResult)
            // Callers from search get no automatic load here, so the list stays empty until
            // refresh() is called.
            if (navArgs.callFrom != "search") {
                refresh()
            }

        }
        // The flag is reset as soon as refresh returns, so only work done synchronously inside it
        // sees true.
        internal fun refreshForced() {
            forceRefresh = true
            refresh()
            forceRefresh = false
        }

        override fun onViewHolderBind(holder: BindingViewHolder<out ViewDataBinding>, _item: Any) {
            if (holder is UserListAdapter.UserViewHolder && _item is User) {
                val itemView = holder.itemView
                val profileView = itemView.findViewById<RoundProfileView>(R.id.profile)
                // The status indicator is hidden only for premium companies opened from search.
                profileView?.setStatusVisible(
                    !(Company.isPremium() && (navArgs.callFrom == "search"))
                )
                itemView.onViewClick { _item }
            } else
            if (holder is EmptyStateAdapter.EmptyStateViewHolder) {
                val button = holder.itemView.findViewById<SwitButton>(R.id.refreshView)
                // Retry for the empty-state row: type 2 reloads the team without forcing, type 1
                // posts the group query again, and other types do nothing.
                button.onViewClick {
                    when {
                        navArgs.type == 2 -> {
                            loadTeams(false)
                        }
                        navArgs.type == 1 -> {
                            // A null workspace id becomes an empty string here, as in the other
                            // queries.
                            groupViewModel.objMutableLiveData.postValue(GroupsData(navArgs.wsID ?: "", ""))
                            updateListHeight()
                        }
                    }
                }
            }
        }

        fun refresh() {
            when {
                // Chooses between company teams, teams of the selected workspace and workspace
                // teams through workspaceUserViewModel; each path ends in loadTeams once its teams
                // arrive.
                navArgs.type == 2 -> {
                    // Company-wide teams are used when searching or when no workspace is given
                    if ((Company.isPremium() && (navArgs.callFrom == "search")) ||
                        (Company.isPremium() && navArgs.wsID.isNullOrEmpty())
                    ) {
                        // A forced refresh sets the view model to local-only before requesting.
                        teamInCompanyViewModel.isOnlyLocal = forceRefresh
                        teamInCompanyViewModel.requestTeamsInCompany {
                            runOnUi { loadTeams(forceRefresh) }
                        }
                    } else if (navArgs.isSelectedWorkspace) {
                        // getTeamsInWorkspace() returns a function, which is then called with the
                        // workspace id, an empty string and the force flag.
                        userViewModel.getTeamsInWorkspace()(navArgs.wsID ?: "", "", forceRefresh).observe(viewLifecycleOwner) {
                            loadTeams(forceRefresh)
                        }
                    } else {
                        workspaceUserViewModel.teamsInWorkspace(navArgs.wsID ?: "", "", forceRefresh)
                            .observe(viewLifecycleOwner) { loadTeams(forceRefresh) }
                    }
                }
                navArgs.type == 1 -> {
                    // A mention with no workspace cannot list group members, so the 602 error
                    // dialog is shown instead.
                    if (navArgs.wsID.isNullOrEmpty() && navArgs.callFrom == "mention") {
                        context?.run {
                            ErrorDialogs.showError(this, 602) {
                                if (navArgs.callFrom == "mention") {
                                    parentBottomSheet?.dismiss()
                                } else {
                                    findNavController().navigateUp()
                                }
                            }
                        }
                    } else {
                        // Each refresh attaches another MentionMemberObserver to the same LiveData
                        // before the query is set.
                        groupViewModel.liveData.observe(viewLifecycleOwner, MentionMemberObserver(this, 1))
                        groupViewModel.objMutableLiveData.value = GroupsData(navArgs.wsID ?: "", "")
                    }
                }
            }
            // The workspace is only observed when an id exists; distinctUntilChanged keeps equal
            // repeated values from rebinding every row.
            if (!navArgs.wsID.isNullOrEmpty()) {
                workspaceViewModel.getCurrentWorkspaceLocalData(navArgs.wsID!!)
                workspaceViewModel.currentWorkspaceLiveData.distinctUntilChanged()
                    .observe(viewLifecycleOwner, onWorkspaceChanged)
            }
            // Aggregate members
            val beforeLoadHandler = {
                if (initialRefresh) {
                    // Runs after a list commit from any of the three sources, but only the first
                    // one scrolls.
                    initialRefresh = false
                    binding.list.scrollToPosition(0)
                }
            }
            // These locals live per refresh call and are captured by the closures below; users are
            // compared by reference and ids by equality.
            var shownTeamUsers: PagedList<User>? = null
            var requestedTeamUserIds: List<String>? = null
            // If ["a","b"] arrives and then an equal ["a","b"] follows, showMembers runs once but
            // getMemberUsers is still called again and switchMap moves to the new source.
            teamUserIds.switchMap { ids ->
                if (ids != requestedTeamUserIds) {
                    requestedTeamUserIds = ids
                    showMembers(ids)
                }
                // Team members are queried within the workspace, with an empty string standing in
                // for a missing workspace id.
                userViewModel.getMemberUsers(navArgs.wsID ?: "", ids)
            }.observe(viewLifecycleOwner) { users ->
                if (users !== shownTeamUsers) {
                    shownTeamUsers = users
                    // The callback runs after the diff is committed, so the scroll applies to the
                    // new list.
                    userAdapter.submitList(users) { beforeLoadHandler() }
                }
            }
            // Same pattern for company users, but it submits to the same userAdapter, so the
            // latest emission from any source replaces the shown list.
            var shownCompanyUsers: PagedList<User>? = null
            var requestedCompanyUserIds: List<String>? = null
            companyUserIds.switchMap { ids ->
                if (ids != requestedCompanyUserIds) {
                    requestedCompanyUserIds = ids
                    showMembers(ids)
                }
                accountUserViewModel.getMemberUsers(ids)
            }.observe(viewLifecycleOwner) { users ->
                if (users !== shownCompanyUsers) {
                    shownCompanyUsers = users
                    userAdapter.submitList(users) { beforeLoadHandler() }
                }
            }
            // Same pattern for workspace users.
            var shownWorkspaceUsers: PagedList<User>? = null
            var requestedWorkspaceUserIds: List<String>? = null
            workspaceUserIds.switchMap { ids ->
                if (ids != requestedWorkspaceUserIds) {
                    requestedWorkspaceUserIds = ids
                    showMembers(ids)
                }
                workspaceUserViewModel.getMemberUsers(ids)
            }.observe(viewLifecycleOwner) { users ->
                if (users !== shownWorkspaceUsers) {
                    shownWorkspaceUsers = users
                    userAdapter.submitList(users) { beforeLoadHandler() }
                }
            }

        }

        // Only the ids are kept, and setting them triggers the company switchMap in refresh().
        private val onCompanyUsersLoaded: (List<User>) -> Unit = { users ->
            companyUserIds.value = users.map { it.userID }
        }
        private val onWorkspaceUsersLoaded: (List<User>) -> Unit = { users ->
            workspaceUserIds.value = users.map { it.userID }
        }

        // A null workspace is ignored; any other value rebinds every user row so onViewHolderBind
        // runs again.
        internal val onWorkspaceChanged: (Workspace?) -> Unit = { workspace ->
            workspace?.let {
                it.role
                userAdapter.notifyDataSetChanged()
            }
        }
        // Loading and failure states are ignored.
        private val onTransferRoleResult: (ResultState<*>) -> Unit = {
            if (it is ResultState.OnSuccess) {
                refreshForced()
            }
        }
        private val onTransferStatusResult: (ResultState<*>) -> Unit = {
            if (it is ResultState.OnSuccess) {
                refreshForced()
            }
        }

        private val onRemoveUserResult: (ResultState<*>) -> Unit = {
            if (it is ResultState.OnSuccess) {
                refreshForced()
            }
        }

        // Proceeds only when the member count equals the loaded id count: memberCnt 3 with 3 ids
        // passes, but 3 with 2 does nothing. A null count counts as 0, and null users become -1,
        // which a count of zero or more never matches.
        private val onTeamLoaded: (String?, Team?) -> Unit = {groupId, team ->
            team?.let {
                if ((team.memberCnt ?: 0) == (team.users?.size ?: -1)) {
                    // Depth 0 shows the all-members label; other depths show the team name, or an
                    // empty string when it is null.
                    binding.emptyText.text = if (team.depth == 0) this@WorkspaceGroupAndTeamDialog.getString(R.string.label_all_team_members_ko) else (team.teamName ?: "")
                    // Blank ids are dropped after the count check. A team whose ids are all blank
                    // shows the empty state at once, yet its user query still runs.
                    val teamMemberIds = team.users?.filter { userId -> userId.isNotEmpty() } ?: emptyList()
                    if (teamMemberIds.isEmpty()) showMembers(teamMemberIds)
                    // Results go to teamUserIds through onTeamUsersLoaded, and each emission of
                    // the team adds another observer.
                    userViewModel.getUsersInTeam()(navArgs.wsID ?: "", groupId ?: "", teamMemberIds).observe(viewLifecycleOwner, onTeamUsersLoaded)
                }
            }
        }
        private val onTeamInCompanyLoaded: (String?, TeamInCompany?) -> Unit = {groupId, teamInCompany ->
            teamInCompany?.let {
                // Unlike the other two handlers, memberCnt is compared without a default.
                if (teamInCompany.memberCnt == (teamInCompany.users?.size ?: -1)) {
                    binding.emptyText.text = if (teamInCompany.depth == 0) this@WorkspaceGroupAndTeamDialog.getString(R.string.label_all_team_members_ko) else (teamInCompany.teamName ?: "")
                    val teamMemberIds = teamInCompany.users?.filter { userId -> userId.isNotEmpty() } ?: emptyList()
                    if (teamMemberIds.isEmpty()) showMembers(teamMemberIds)
                    // The company path feeds companyUserIds and needs no workspace id.
                    accountUserViewModel.usersInTeam(groupId ?: "", teamMemberIds).observe(viewLifecycleOwner, onCompanyUsersLoaded)
                }
            }
        }
        private val onWorkspaceTeamLoaded: (String?, WorkspaceTeam?) -> Unit = { groupId, workspaceTeam ->
            workspaceTeam?.let {
                if ((workspaceTeam.memberCnt ?: 0) == (workspaceTeam.users?.size ?: -1)) {
                    binding.emptyText.text = if (workspaceTeam.depth == 0) this@WorkspaceGroupAndTeamDialog.getString(
                        R.string.label_all_team_members_ko
                    ) else (workspaceTeam.teamName ?: "")
                    val teamMemberIds =
                        workspaceTeam.users?.filter { userId -> userId.isNotEmpty() } ?: emptyList()
                    if (teamMemberIds.isEmpty()) showMembers(teamMemberIds)
                    // The workspace path feeds workspaceUserIds.
                    workspaceUserViewModel.usersInTeam(navArgs.wsID ?: "", groupId ?: "", teamMemberIds).observe(viewLifecycleOwner, onWorkspaceUsersLoaded)
                }
            }
        }

        private val onTeamUsersLoaded: (List<User>) -> Unit = { users ->
            teamUserIds.value = users.map { it.userID }
        }

        // Uses expandedHeight when no empty-state row is shown and fills the parent while that row
        // is shown.
        internal fun updateListHeight() {
            view?.layoutParams?.height = if (groupAdapter.currentList.isEmpty()) expandedHeight else ViewGroup.LayoutParams.MATCH_PARENT
        }

        internal fun showMembers(list: List<String>?) {
            // A list of 4 ids gives " (4)", and null gives " (0)".
            binding.titleView.text = " (${list?.size ?: 0})"
            // An empty or null list hides the shimmer and clears the users. Non-empty lists leave
            // both alone for the paged list to fill.
            if (list.isNullOrEmpty()) {
                binding.shimmerLay.visibility = View.GONE
                userAdapter.submitList(null)
            }
            // Exactly one empty-state row, built for navArgs.type, is shown for an empty list;
            // otherwise that row is removed, and the height is updated once the diff commits.
            groupAdapter.submitList(
                if (list.isNullOrEmpty()) listOf(groupAdapter.createEmptyItem(null, navArgs.type)) else emptyList()
            ) { updateListHeight() }
        }

        // Reads the field at call time, which is false outside refreshForced.
        internal fun reloadTeams() = loadTeams(forceRefresh)

        // Uses the same three-way source choice as refresh(). The group id passed on is null, so
        // the user queries receive an empty string for it.
        internal fun loadTeams(forceRefresh: Boolean) {
            when {
                (Company.isPremium() && (navArgs.callFrom == "search")) ||
                        (Company.isPremium() && navArgs.wsID.isNullOrEmpty()) -> {
                    teamInCompanyViewModel.teamInCompany(navArgs.teamID, forceRefresh)
                        .observe(viewLifecycleOwner) { onTeamInCompanyLoaded(null, it) }
                }
                navArgs.isSelectedWorkspace -> {
                    userViewModel.getTeamInWorkspace()(navArgs.wsID ?: "", navArgs.teamID, forceRefresh)
                        .observe(viewLifecycleOwner) { onTeamLoaded(null, it) }
                }
                else -> {
                    workspaceUserViewModel.teamInWorkspace(navArgs.wsID ?: "", navArgs.teamID, forceRefresh)
                        .observe(viewLifecycleOwner) { onWorkspaceTeamLoaded(null, it) }
                }
            }
        }

        companion object {
            const val DEFAULT_ROLE = 0

            /**
             * These give code outside the class access to the internal id LiveData and handlers.
             */
            fun getUserIdsLiveData(dialog: WorkspaceGroupAndTeamDialog) = dialog.teamUserIds
            fun getMemberUserIdsLiveData(dialog: WorkspaceGroupAndTeamDialog) = dialog.workspaceUserIds
            fun onWorkspaceChanged(dialog: WorkspaceGroupAndTeamDialog, workspace: Workspace) = dialog.onWorkspaceChanged(workspace)
            /**
             * Elements that are not strings are dropped before the count is shown.
             */
            fun onListChanged(dialog: WorkspaceGroupAndTeamDialog, list: List<*>) = dialog.showMembers(list.filterIsInstance<String>())

            // The group of navArgs.groupID is picked from the loaded groups and its members are listed.
            fun onResultStateChanged(dialog: WorkspaceGroupAndTeamDialog, state: ResultState<*>) {
                if (state is ResultState.OnSuccess) {
                    // A response that is not a list, or has no group with a matching gUserID,
                    // passes null to GroupLoadedHandler.
                    val group = (state.response as? List<*>)?.filterIsInstance<Group>()?.firstOrNull { it.gUserID == dialog.navArgs.groupID }
                    // The force flag is read when this state arrives, not when the query was made.
                    GroupLoadedHandler(dialog, dialog.forceRefresh)(group)
                }
            }
        }
    }

    /**
     * A paged adapter, so items can be null placeholders until their page loads.
     */
    class UserListAdapter constructor(
        private val listener: ViewHolderBindListener
    ) : PagedListAdapter<User, RecyclerView.ViewHolder>(DIFF_CALLBACK) {
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val item = getItem(position)
            // Null placeholders are not bound, so the recycled holder keeps whatever it showed
            // before.
            if (item != null) {
                (holder as BindingViewHolder<*>).bind(item)
            }
        }

        /**
         * Every row uses the same mention-user layout, and viewType is not used.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = ItemMentionUserBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return UserViewHolder(binding, listener)
        }

        companion object {
            private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<User>() {
                // Rows with the same baseId count as the same item, and a change found by equals
                // rebinds that row.
                override fun areItemsTheSame(oldItem: User, newItem: User) =
                    oldItem.baseId == newItem.baseId

                override fun areContentsTheSame(oldItem: User, newItem: User) =
                    oldItem == newItem
            }
        }
        /**
         * onViewHolderBind checks for this holder type before it sets up a user row.
         */
        inner class UserViewHolder(
            binding: ItemMentionUserBinding,
            listener: ViewHolderBindListener
        ) : BindingViewHolder<ItemMentionUserBinding>(binding, listener = listener)
    }
}
