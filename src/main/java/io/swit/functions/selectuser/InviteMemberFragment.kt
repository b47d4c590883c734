/*
 * Drives a screen for picking users, teams and groups to invite or assign, with behavior chosen by
 * the callFrom argument. initView reads the workspace id, puts filter headers and result lists
 * into one ConcatAdapter, and observes view model live data. Search text changes reload users and,
 * outside task flows, push new team and group queries. Row clicks in onViewHolderBind keep adapter
 * selections, selectedChips and selectedUserIds in step, and each change goes through
 * updateChipList to redraw the chip strip and the done menus. The done menu returns the picks by
 * activity result, task update, channel or project invite, or the shared UserViewModel.
 */
package io.swit.functions.selectuser

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.constraintlayout.widget.Group
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MediatorLiveData
import androidx.paging.PagedList
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapters.GroupAdapter
import app.ui.adapters.InviteChipAdapter
import app.ui.adapters.ItemListAdapter
import app.ui.adapters.TeamAdapter
import app.ui.adapters.UserAdapter
import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener
import app.ui.actions.AlertDialogBuilder
import extensions.observeImeVisibility
import ui.listeners.bindClick
import app.utils.TextFormatter
import helpers.inviteChannelMembers
import helpers.inviteProjectMembers
import helpers.requestViewFlowUsers
import io.swit.R
import io.swit.base.abstracts.BaseFragment
import io.swit.base.customviews.RoundProfileView
import app.binding.SearchViewListener
import io.swit.base.customviews.SwitCustomSearchView
import io.swit.base.database.model.InviteChip
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.SelectedUsers
import io.swit.base.database.model.SimpleUser
import io.swit.base.database.model.Team
import io.swit.base.database.model.User
import io.swit.viewmodels.AccountUserViewModel
import io.swit.viewmodels.ChannelViewModel
import io.swit.viewmodels.GroupViewModel
import io.swit.viewmodels.GroupsData
import io.swit.viewmodels.JoinedChannelViewModel
import io.swit.viewmodels.JoinedProjectViewModel
import io.swit.viewmodels.ProjectViewModel
import io.swit.viewmodels.TaskDetailViewModel
import io.swit.viewmodels.TeamData
import io.swit.viewmodels.TeamInCompanyViewModel
import io.swit.viewmodels.UserViewModel
import io.swit.viewmodels.ViewFlowViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import app.ui.callbacks.ChoiceProvider
import app.ui.callbacks.StringSupplier
import app.ui.callbacks.Toggleable
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class InviteMemberFragment : BaseFragment(), ViewHolderBindListener, Toggleable, ChoiceProvider,
    StringSupplier {
    private val teamInCompanyViewModel: TeamInCompanyViewModel by viewModel()
    private val groupViewModel: GroupViewModel by viewModel()
    private val taskDetailViewModel: TaskDetailViewModel by viewModel()
    private val accountUserViewModel: AccountUserViewModel by viewModel()
    /**
     * Shared with the host activity, so the last view flow read here is the one other screens of
     * that activity see.
     */
    private val viewFlowViewModel: ViewFlowViewModel by sharedViewModel<ViewFlowViewModel>()
    /**
     * Shared with the host activity; its selectInviteChipListLiveData carries chips both into
     * onChips and out of the done menu's default branch.
     */
    internal val userViewModel: UserViewModel by sharedViewModel<UserViewModel>()
    private val joinedChannelViewModel: JoinedChannelViewModel by viewModel()
    internal val channelViewModel: ChannelViewModel by viewModel()
    private val joinedProjectViewModel: JoinedProjectViewModel by viewModel()
    internal val projectViewModel: ProjectViewModel by viewModel()

    /**
     * Every list adapter gets this fragment as its bind listener; onViewHolderBind switches on the
     * holder type to fill user, team, group, chip and filter rows.
     */
    internal val userAdapter: UserAdapter by lazy { UserAdapter(this) }
    internal val teamAdapter: TeamAdapter by lazy { TeamAdapter(this) }
    internal val groupAdapter: GroupAdapter by lazy { GroupAdapter(this) }
    private val memberFilterAdapter: ItemListAdapter by lazy { ItemListAdapter(this) }
    private val teamFilterAdapter: ItemListAdapter by lazy { ItemListAdapter(this) }
    private val groupFilterAdapter: ItemListAdapter by lazy { ItemListAdapter(this) }
    private val selectChipAdapter: InviteChipAdapter by lazy { InviteChipAdapter(this) }

    /**
     * Key to a pair of header label and on/off flag; a filter row click flips the flag, and
     * onInviteUsers and onUsersSubmitted read the "member" entry to decide what to show.
     */
    private val selectedMap: MutableMap<String, Pair<String, Boolean>> by lazy {
        linkedMapOf(
            "member" to Pair(getString(R.string.members), true),
            "team" to Pair(getString(R.string.teams), true),
            "group" to Pair(getString(R.string.groups), true)
        )
    }

    /**
     * Set once in initView from the arguments, defaulting to 2; value 5 triggers an extra view
     * flow user request.
     */
    var viewFlowType: Int = 0
        private set
    override var layoutResource: Int? = R.layout.fragment_select_user
    /**
     * Last search text; empty means no search, which hides the result list and, in group flows,
     * suppresses the user list.
     */
    internal var keyword: String = ""
        private set
    /**
     * Stays empty until initView reads the last view flow; every user, team and group query is
     * scoped by it.
     */
    private var workspaceId: String = ""
    /**
     * Every user id reached by the current picks, including the members of picked teams and
     * groups; distinct from the local vals of the same name in initView, OnGhostMenuClick and
     * finishWithSelectedUsers.
     */
    internal val selectedUserIds = ArrayList<String>()
    private val selectedChips = ArrayList<InviteChip>() // 用來存放選中的對象

    /**
     * Read from the arguments on each access; null when the caller passed no preselection.
     */
    internal val selectedUsers: SelectedUsers?
        get() = arguments?.getParcelable<SelectedUsers>("selected_users")
    /**
     * Empty when there are no arguments or no callFrom, which makes both isInviteFromTask and
     * isGroupFlow false.
     */
    private val callFrom: String
        get() = arguments?.getString("callFrom") ?: ""

    private val isInviteFromTask: Boolean
        get() = callFrom in arrayOf("ADD_TASK", "SUB_TASK", "TASK_DETAIL")

    private val isGroupFlow: Boolean
        get() = callFrom in arrayOf(
            "createProject", "createChannel",
            "directInviteChannel", "inviteProject",
        )

    override fun initView() {
        super.initView()
        val searchView: SwitCustomSearchView = requireView().findViewById(R.id.search_view)

        if (callFrom in listOf("SUB_TASK", "ADD_TASK", "TASK_DETAIL")) {
            searchView.setSearchHint(getString(R.string.mob_search))
        } else {
            searchView.setSearchHint(getString(2132019552))
        }

        // Falls back to 2 both when the key is absent and when there are no arguments at all.
        viewFlowType = arguments?.getInt("viewFlowType", 2) ?: 2
        // The workspace id is read before the code below uses it. Loads are posted to searchView
        // so they run a little later.
        workspaceId = runBlocking(Dispatchers.IO) {
            viewFlowViewModel.getLastViewFlow(viewFlowType).wsID
        }

        setBaseView(view)
        // Registers the filter listener under the filter request key, so results sent with that
        // key reach FilterRequestListener.
        setFragmentResultListener("REQUEST_KEY_SELECT_USER_FILTER", listener = FilterRequestListener)
        updateGhostMenus()
        // Posting defers the first user, team and group loads until the view has been laid out,
        // after workspaceId is already set.
        searchView.post {
            loadUsers()
            refreshIfNeeded()
        }
        val resultRecycler = requireView().findViewById<RecyclerView>(R.id.resultRecycler)
        resultRecycler.visibility = View.GONE
        if (callFrom in listOf("SUB_TASK", "ADD_TASK", "TASK_DETAIL")) {
            // Task flows rebuild chips from the preselected ids so earlier assignees show up as
            // chips; ids resolving to a chip with id "unknown" get no chip.
            selectedUsers?.selectedUserIds?.run {
                forEach { userId ->
                    InviteChip.Companion.toChip(UserViewModel.Companion.findUser(
                        workspaceId,
                        userId
                    )).apply {
                        if (this.id != "unknown") selectedChips.add(this)
                    }
                }
            }
        }
        requireView().findViewById<RecyclerView>(R.id.select_chip_list_recycler).adapter = selectChipAdapter
        selectChipAdapter.submitList(selectedChips)

        val selectedUserIds = selectedUsers?.selectedUserIds ?: emptyList()
        // Marks the preselected ids in the user adapter so their check boxes start ticked, even in
        // flows that built no chips.
        userAdapter.addSelectedIds(selectedUserIds)

        // Without an item animator, the notifyItemChanged calls made on each toggle redraw rows in
        // place instead of cross-fading.
        resultRecycler.itemAnimator = null

        // The order puts each filter header directly above its own list, e.g. the members header,
        // then the users, then the teams header.
        resultRecycler.adapter = ConcatAdapter(
            memberFilterAdapter,
            userAdapter,
            teamFilterAdapter,
            teamAdapter,
            groupFilterAdapter,
            groupAdapter
        )

        resultRecycler.observeImeVisibility { searchView.clearFocus() }

        // Group flows show no filter headers, task flows only the members header, and every other
        // caller all three.
        if (!isGroupFlow) {
            memberFilterAdapter.submitList(listOf(Pair(getString(R.string.members), true)))
        }

        if (!isInviteFromTask && !isGroupFlow) {
            teamFilterAdapter.submitList(listOf(Pair(getString(R.string.teams), true)))
            groupFilterAdapter.submitList(listOf(Pair(getString(R.string.groups), true)))
        }

        searchView.setSearchViewListener(object : SearchViewListener {
            override fun onTextSubmitted(query: CharSequence) {}

            override fun setExpanded(expanded: Boolean) {}

            override fun onCloseRequested() {}

            // Clearing the search text hides the result list; any change, including clearing,
            // reloads users and re-queries teams and groups.
            override fun onTextChanged(text: CharSequence) {
                keyword = text.toString()
                val isEmpty = keyword.isEmpty()
                resultRecycler.isVisible = !isEmpty
                loadUsers()
                refreshIfNeeded()
            }
        })
        // Each live data feeds one handler that submits rows to its adapter; the chip stream
        // replaces the current picks in onChips.
        userViewModel.errorHandlerLiveData.observeError(this)
        userViewModel.getInviteUserLivedata().observe(viewLifecycleOwner) { users -> onInviteUsers(users) }
        teamInCompanyViewModel.liveData.observeResult(this) { teams -> onTeams(teams) }
        groupViewModel.liveData.observeResult(this) { groups -> onGroups(groups) }
        userViewModel.selectInviteChipListLiveData.observe(viewLifecycleOwner) { chips ->
            onChips(chips)
        }

        // Emits whether users, teams and groups are all empty
        val emptyMediator = MediatorLiveData<Boolean>()
        var users: PagedList<User>? = null
        var teams: PagedList<Team>? = null
        var groups: PagedList<io.swit.base.database.model.Group>? = null
        emptyMediator.addSource(userViewModel.getInviteUserLivedata()) {
            users = it
            emptyMediator.value = users.isNullOrEmpty() && teams.isNullOrEmpty() && groups.isNullOrEmpty()
        }
        emptyMediator.addSource(teamInCompanyViewModel.liveData) {
            // The list of a success state; any other state becomes null, so it counts as empty.
            teams = (it as? ResultState.OnSuccess<*>)?.response as? PagedList<Team>
            emptyMediator.value = teams.isNullOrEmpty() && users.isNullOrEmpty() && groups.isNullOrEmpty()
        }
        emptyMediator.addSource(groupViewModel.liveData) {
            groups = (it as? ResultState.OnSuccess<*>)?.response as? PagedList<io.swit.base.database.model.Group>
            emptyMediator.value = groups.isNullOrEmpty() && users.isNullOrEmpty() && teams.isNullOrEmpty()
        }
        // Each source caches its latest list and recomputes the flag, so the empty view shows only
        // after all three lists are null or empty.
        emptyMediator.observe(viewLifecycleOwner) { isVisible -> onEmptyStateChanged(isVisible) }

        // View flow type 5 also fetches the view flow's users, then runs refresh to re-apply
        // preselected ids and re-query teams and groups.
        if (viewFlowType == 5) {
            requestViewFlowUsers(viewFlowViewModel, viewFlowType) { refresh() }
        }
    }

    override fun menuInitAfter() {
        super.menuInitAfter()
        updateGhostMenus()
    }


    override fun OnGhostMenuClick(menuID: Int) {
        super.OnGhostMenuClick(menuID)
        when (menuID) {
            // Both done menu ids lead to the same dispatch on callFrom, then navigateUp runs after
            // whichever branch was taken.
            R.id.ghost_menu_invite_done, R.id.ghost_menu_done -> {
                // 點complete, 將 selected user 送出去
                when (callFrom) {
                    "SUB_TASK", "ADD_TASK" -> {
                        /*
                         *   For create sub-task, add-task flow in task detail scene
                         * */
                        finishWithSelectedUsers()
                    }
                    "TASK_DETAIL" -> {
                        /*
                         *   For add user in task detail scene
                         * */
                        val taskID = arguments?.getString("taskID", "") ?: ""
                        val selectedUserIds = selectedChips.map { it.id }
                        taskDetailViewModel.updateUserInTask(
                            taskID,
                            selectedUserIds.joinToString("\u2592"),
                            "asn", true
                        ) {
                            finishBaseActivity()
                        }
                    }
                    "directInviteChannel", "inviteProject" -> {
                        // Both invite helpers take the view flow and joined view models and call
                        // this once the invite is done.
                        val onInvited: () -> Unit = { finishBaseActivity() }
                        if (callFrom == "directInviteChannel") {
                            if (viewFlowType == 2) {
                                inviteChannelMembers(
                                    viewFlowViewModel,
                                    joinedChannelViewModel,
                                    viewFlowType
                                ) { onInvited() }
                            } else {
                                inviteChannelMembers(
                                    viewFlowViewModel,
                                    joinedChannelViewModel,
                                    viewFlowType
                                ) { onInvited() }
                            }
                        } else if (callFrom == "inviteProject") {
                            inviteProjectMembers(
                                viewFlowViewModel,
                                joinedProjectViewModel,
                                viewFlowType
                            ) { onInvited() }
                        } else {
                            setFragmentResult(
                                "REQUEST_KEY_SELECT_USER",
                                bundleOf("selected_users" to SelectedUsers(userAdapter.selectedIdsLiveData.value))
                            )
                            navigateUp()
                        }
                    }
                    else -> {
                        // Publishes the chips to the shared UserViewModel, where the caller's
                        // screen can read them after navigateUp.
                        userViewModel.selectInviteChipListLiveData.value = selectedChips
                    }
                }
                navigateUp()
            }
        }
    }

    private fun updateTeamData() {
        // Sets the team query input to the current keyword and workspace;
        // teamInCompanyViewModel.liveData delivers the results to onTeams and the empty-state
        // mediator.
        teamInCompanyViewModel.objMutableLiveData.value = TeamData(keyword, false, workspaceId)
    }

    private fun updateGroupsData() {
        // Sets the group query input the same way for groupViewModel, whose results reach
        // onGroups.
        groupViewModel.objMutableLiveData.value = GroupsData(workspaceId, keyword)
    }

    private fun onInviteUsers(users: PagedList<User>?) {
        val memberFilter = selectedMap["member"]
        // Members are hidden while the member filter is off, or in a group flow without a keyword
        val submitted = if ((memberFilter != null && !memberFilter.second) || (keyword.isEmpty() && isGroupFlow)) {
            null
        } else {
            users
        }
        // The callback runs once the adapter has taken the list, so the header decision sees what
        // is actually shown.
        userAdapter.submitList(submitted) { onUsersSubmitted(submitted) }
    }

    private fun onUsersSubmitted(users: PagedList<User>?) {
        memberFilterAdapter.submitList(
            if ((isInviteFromTask && keyword.isNotEmpty()) || (users.isNullOrEmpty() && selectedMap["member"]?.second != false)) null
            else listOf(selectedMap["member"])
        )
        userAdapter.notifyDataSetChanged()
    }

    private fun onEmptyStateChanged(isVisible: Boolean) {
        requireView().findViewById<Group>(R.id.emptyGroup).visibility = if (isVisible) View.VISIBLE else View.GONE
        // The empty view's text differs between no keyword and a keyword that found nothing.
        requireView().findViewById<TextView>(2131363106).text =
            getString(if (keyword.isEmpty()) 2132019235 else 2132019234)
    }

    private fun onTeams(teams: PagedList<Team>?) {
        teamAdapter.submitList(teams)
    }

    private fun onGroups(groups: PagedList<io.swit.base.database.model.Group>?) {
        groupAdapter.submitList(groups)
    }

    private fun onChips(chips: List<InviteChip>?) {
        // Only emissions arriving while the lifecycle is exactly STARTED are applied; in RESUMED
        // or any other state the handler returns before touching the picks.
        if (lifecycle.currentState != Lifecycle.State.STARTED) {
            return
        }

        // A null or empty emission keeps the current picks, and the chip strip keeps showing them.
        // Type codes are 1 for user, 5 for team and 2 for group.
        if (!chips.isNullOrEmpty()) {
            selectedChips.clear()
            selectedChips.addAll(chips)
            // Each adapter's selection is replaced by the ids of its own chip type, so check boxes
            // match the chips.
            userAdapter.setSelectedIds(chips.filter { it.type == 1 }.map { it.id })
            teamAdapter.setSelectedIds(chips.filter { it.type == 5 }.map { it.id })
            groupAdapter.setSelectedIds(chips.filter { it.type == 2 }.map { it.id })
        }
        // Runs even when the emission was empty, so the chip strip and the done menus are
        // refreshed either way.
        updateChipList()
    }

    /**
     * 更新 Ghost Menu (右上多個按鈕) 的状态 (例如啟用或禁用)
     */
    private fun updateGhostMenus() {
        val isChipSelected = selectedChips.isNotEmpty()

        // 更新 ghost_menu_invite_done 的状态
        getGhostMenu(R.id.ghost_menu_invite_done)?.apply {
            // Enabled while any chip exists or the caller passed preselected ids; with two
            // preselected ids and every chip removed, done stays enabled.
            isEnabled = isChipSelected || selectedUsers?.selectedUserIds?.isNotEmpty() ?: false
        }

        // 更新 ghost_menu_done 的状态
        getGhostMenu(R.id.ghost_menu_done)?.apply {
            isEnabled = isChipSelected || selectedUsers?.selectedUserIds?.isNotEmpty() ?: false
        }
    }

    private fun finishWithSelectedUsers() {
        activityTemplate?.apply {
            val intent = Intent().apply {
                // Only chips carrying a User object become SimpleUsers; team and group chips, and
                // user chips without a user, are left out of the result.
                val selectedUserIds = selectedChips
                    .filter { it.user != null }
                    .map { SimpleUser.toSimpleUser(it.user!!) }

                putExtra("SELECTED_USERS", ArrayList(selectedUserIds))
            }
            // With no activityTemplate, no result is set, but the activity still finishes below.
            setResult(Activity.RESULT_OK, intent)
        }

        finishBaseActivity()
    }

    private fun updateChipList() {
        selectChipAdapter.submitList(selectedChips)
        // A full redraw follows the submit, so the strip updates even when the same selectedChips
        // list object is submitted again.
        selectChipAdapter.notifyDataSetChanged()
        requireView().findViewById<RecyclerView>(R.id.select_chip_list_recycler).apply {
            // Scrolls to the newest chip, which is the last one appended by a click.
            scrollToPosition(selectChipAdapter.currentList.lastIndex)
        }
        // Chip changes also change whether done is enabled, so the menus are recomputed after each
        // change.
        updateGhostMenus()
    }

    override fun onDetach() {
        // The user selection is cleared before detaching, so a later instance does not start with
        // these picks.
        userAdapter.clearSelection()
        super.onDetach()
    }

    /**
     * Title text: "assignees" for the three task callers, "add members" for every other caller.
     */
    override val text2: String
        get() {
            return if (callFrom in listOf("SUB_TASK", "ADD_TASK", "TASK_DETAIL")) {
                getString(R.string.mob_assignees)
            } else {
                getString(R.string.mob_add_members)
            }
        }

    override val choices: Array<Int>
        get() {
            return arrayOf(R.menu.ghost_menu_invite_user)
        }

    override fun refresh() {
        // Re-marks the preselected ids, which may have been dropped by a selection reset, then
        // re-queries teams and groups outside task flows.
        val selectedUserIds = selectedUsers?.selectedUserIds ?: emptyList()
        userAdapter.addSelectedIds(selectedUserIds)
        if (!isInviteFromTask) {
            updateTeamData()
            updateGroupsData()
        }
    }

    override val isToggled: Boolean
        get() = true

    override fun onViewHolderBind(holder: BindingViewHolder<out ViewDataBinding>, _item: Any) {
        when (holder) {
            is UserAdapter.UserViewHolder -> {
                val user = _item as User

                val view = holder.itemView
                val iv = view.findViewById<RoundProfileView>(R.id.profile)
                iv.setNonProfileImg(false)
                iv.setUserData(user)
                val userName = view.findViewById<TextView>(R.id.user_name)
                userName.text = user.getNameWithMe(userName.context)
                TextFormatter.highlightKeyword(userName, keyword)
                val guestTag = view.findViewById<TextView>(R.id.guestTag)
                // The guest tag shows only for users whose roleCheck is 0.
                guestTag.visibility = if (user.roleCheck == 0) View.VISIBLE else View.GONE
                val cbChoice = view.findViewById<AppCompatCheckBox>(R.id.cb_choice)
                // The check box comes from the adapter's selection, not from the chips, so
                // recycled rows show the right state.
                cbChoice.isChecked = userAdapter.isSelected(user.userID)

                view.bindClick {
                    val onUserItemClick: (Boolean) -> Unit = { isSelected ->
                        userAdapter.toggleSelection(user.userID, false)
                        userAdapter.notifyItemChanged(userAdapter.currentList?.indexOf(user) ?: 0)
                        val chip = InviteChip.Companion.toChip(user)
                        chip.user = user
                        if (isSelected) {
                            selectedChips.add(chip)
                            selectedUserIds.add(user.userID)
                        } else {
                            selectedChips.removeIf { it.id == chip.id }
                            selectedUserIds.remove(user.userID)
                        }
                        updateChipList()
                    }
                    when {
                        // A selected user is always deselected, even at the limit; e.g. with 10
                        // chips in a task flow, tapping an unselected user opens the limit dialog,
                        // but tapping a selected one still removes it.
                        userAdapter.isSelected(user.userID) -> {
                            onUserItemClick(false)
                        }
                        // Tasks accept at most 10 assignees
                        selectedChips.size >= 10 && isInviteFromTask -> {
                            AlertDialogBuilder(requireContext()).apply {
                                setTitle(R.string.max_member_count_title)
                                setMessage(R.string.max_member_count_message)
                                setCancelable(false)
                                setPositiveButton(R.string.determine)
                            }.show()
                        }
                        else -> {
                            onUserItemClick(true)
                        }
                    }
                }
            }
            is TeamAdapter.TeamViewHolder -> {
                val team = _item as Team

                val view = holder.itemView

                val iv = view.findViewById<RoundProfileView>(R.id.profile)
                iv.setTeamImage()

                val tvName = view.findViewById<TextView>(R.id.user_name)
                tvName.text = team.teamName
                TextFormatter.highlightKeyword(tvName, keyword)

                val guestTag = view.findViewById<TextView>(R.id.guestTag)
                guestTag.visibility = View.GONE

                val cbChoice = view.findViewById<AppCompatCheckBox>(R.id.cb_choice)
                cbChoice.isChecked = teamAdapter.isSelected(team.teamID)

                view.bindClick {
                    // The team is toggled first, so the isSelected check below reads the new
                    // state: now selected adds the chip and the team's users, otherwise removes
                    // them.
                    teamAdapter.toggleSelection(team.teamID, false)
                    teamAdapter.notifyItemChanged(teamAdapter.currentList?.indexOf(team) ?: 0)
                    InviteChip.Companion.toChip(team).apply {
                        this.team = team
                        if (teamAdapter.isSelected(team.teamID)) {
                            selectedChips.add(this)
                            // A team with null users adds no ids; removing them later drops one
                            // occurrence of each from selectedUserIds.
                            selectedUserIds.addAll(team.users ?: emptyList())
                        }
                        else {
                            selectedChips.remove(this)
                            // Removing a team's members also drops matching ids that were added by
                            // a user row.
                            team.users?.forEach { user ->
                                selectedUserIds.remove(user)
                            }
                        }

                        updateChipList()
                    }
                }
            }
            is GroupAdapter.GroupViewHolder -> {
                val group = _item as io.swit.base.database.model.Group

                val view = holder.itemView

                val iv = view.findViewById<RoundProfileView>(R.id.profile)
                iv.setGroupImage()

                val tvName = view.findViewById<TextView>(R.id.user_name)
                tvName.text = group.grpName
                TextFormatter.highlightKeyword(tvName, keyword)

                val guestTag = view.findViewById<TextView>(R.id.guestTag)
                guestTag.visibility = View.GONE

                val cbChoice = view.findViewById<AppCompatCheckBox>(R.id.cb_choice)
                cbChoice.isChecked = groupAdapter.isSelected(group.gUserID)

                view.bindClick {
                    // Same toggle-then-read order as the team row, keyed by gUserID.
                    groupAdapter.toggleSelection(group.gUserID, false)
                    groupAdapter.notifyItemChanged(groupAdapter.currentList?.indexOf(group) ?: 0)
                    InviteChip.Companion.toChip(group).apply {
                        this.group = group
                        if (groupAdapter.isSelected(group.gUserID)) {
                            selectedChips.add(this)
                            // Every member id of the group joins selectedUserIds; deselecting
                            // removes one occurrence of each.
                            selectedUserIds.addAll(group.users)
                        }
                        else {
                            selectedChips.remove(this)
                            group.users.forEach { user ->
                                selectedUserIds.remove(user)
                            }
                        }

                        updateChipList()
                    }
                }
            }

            is InviteChipAdapter.InviteChipViewHolder -> {
                val chip = _item as InviteChip

                val view = holder.itemView

                // 設定個人照片
                val iv = view.findViewById<RoundProfileView>(R.id.user_view)
                // User chips show the user's picture; group and team chips show generic images,
                // and any other type leaves the view unchanged.
                when (chip.type) {
                    1 -> {
                        iv.setUserData(chip.user)
                    }

                    2 -> {
                        iv.setGroupImage()
                    }

                    5 -> {
                        iv.setTeamImage()
                    }
                }

                // 刪除鈕
                val removeBtn = view.findViewById<ImageView>(R.id.icon_remove)
                removeBtn.bindClick {
                    // The chip leaves the strip first, then the matching adapter's selection is
                    // toggled so the row's check box clears.
                    selectedChips.remove(chip)
                    when(chip.type) {
                        1 -> {
                            userAdapter.toggleSelection(chip.id)
                            // The row refresh is skipped when that adapter has no list loaded.
                            if (!userAdapter.currentList.isNullOrEmpty()) {
                                userAdapter.notifyItemChanged(userAdapter.currentList?.indexOf(chip.user) ?: 0)
                            }
                            selectedUserIds.remove(chip.id)
                        }
                        2 -> {
                            groupAdapter.toggleSelection(chip.id)
                            if (!groupAdapter.currentList.isNullOrEmpty()) {
                                groupAdapter.notifyItemChanged(groupAdapter.currentList?.indexOf(chip.group) ?: 0)
                            }
                            // Group and team chips remove the user ids listed in includeUserIdList
                            // from selectedUserIds.
                            chip.includeUserIdList.forEach { userID ->
                                selectedUserIds.remove(userID)
                            }
                        }
                        5 -> {
                            teamAdapter.toggleSelection(chip.id)
                            if (!teamAdapter.currentList.isNullOrEmpty()) {
                                teamAdapter.notifyItemChanged(teamAdapter.currentList?.indexOf(chip.team) ?: 0)
                            }
                            chip.includeUserIdList.forEach { userID ->
                                selectedUserIds.remove(userID)
                            }
                        }
                    }
                    updateChipList()
                }
            }

            is ItemListAdapter.ItemViewHolder -> {
                val filter = _item as Pair<String, Boolean>

                val view = holder.itemView

                val splitLine: View? = view.findViewById(R.id.v_split_line)
                if (splitLine != null) {
                    // Example: with four users shown, the teams header sits at absolute position 5
                    // and shows the split line; the members header never shows it, nor does any
                    // header at position 0.
                    splitLine.visibility = if (holder.bindingAdapter != memberFilterAdapter && holder.absoluteAdapterPosition != 0) View.VISIBLE else View.GONE
                }
                val iconMinus: ImageView? = view.findViewById(R.id.tv_minus)
                if (iconMinus != null) {
                    // Task flows cannot toggle filters, so the minus icon is hidden and clicks are
                    // ignored below.
                    iconMinus.visibility = if (!isInviteFromTask) View.VISIBLE else View.GONE
                }

                view.bindClick {
                    if (isInviteFromTask) return@bindClick
                    // The click flips only the flag; the label stays, and the flipped pair is
                    // stored and shown as the header's new item.
                    val updatedFilter = Pair(filter.first, !filter.second)

                    when(holder.bindingAdapter) {
                        memberFilterAdapter -> {
                            selectedMap["member"] = updatedFilter
                            memberFilterAdapter.submitList(listOf(updatedFilter))
                            if (updatedFilter.second) {
                                // Turning members back on reloads users; turning them off clears
                                // the list right away.
                                loadUsers()
                            }
                            else {
                                userAdapter.submitList(null)
                            }
                        }

                        teamFilterAdapter -> {
                            selectedMap["team"] = updatedFilter
                            teamFilterAdapter.submitList(listOf(updatedFilter))
                            if (updatedFilter.second) {
                                // isOnlyLocal is set before the new query input is pushed; turning
                                // the filter off just clears the team list.
                                teamInCompanyViewModel.isOnlyLocal = true
                                updateTeamData()

                            }
                            else {
                                teamAdapter.submitList(null)
                            }
                        }

                        groupFilterAdapter -> {
                            selectedMap["group"] = updatedFilter
                            groupFilterAdapter.submitList(listOf(updatedFilter))
                            if (updatedFilter.second) {
                                // Same as the team header: isOnlyLocal is set before the group
                                // query input is pushed again.
                                groupViewModel.isOnlyLocal = true
                                updateGroupsData()
                            }
                            else {
                                groupAdapter.submitList(null)
                            }
                        }
                    }
                }
            }
        }
    }

    private fun loadUsers() {
        // Task flows list the view flow's users and redraw the user adapter when they arrive;
        // other flows query invite users by keyword.
        if (isInviteFromTask) {
            requestViewFlowUsers(viewFlowViewModel, viewFlowType) { userAdapter.notifyDataSetChanged() }
        }
        else {
            // The except_users argument is passed as the exclusion list, or an empty list when
            // absent; results arrive via getInviteUserLivedata to onInviteUsers.
            userViewModel.getInviteUserList(workspaceId, keyWord = keyword,
                exceptUserList = arguments?.getStringArrayList("except_users") ?: arrayListOf()
            )
        }
    }

    private fun refreshIfNeeded() {
        // Task flows have no team or group lists, so only other flows re-query them.
        if (!isInviteFromTask) {
            updateTeamData()
            updateGroupsData()
        }
    }
}
