/*
 * Lets the user search a workspace's joinable members and teams, tick them, and send the picked
 * set to the invite confirmation screen. A search keyword triggers the member query on the user
 * view model and a TeamData post on the team view model, and the result is observed through
 * MemberListObserver with WorkspaceInviteMemberUpdater. One RecyclerView chains a member filter
 * toggle, the members, a team filter toggle and the teams. Each tick adds or removes an InviteChip
 * in selectedChips, and refreshSelectChips rebuilds the ID lists from it. Those lists drive the
 * checkbox state on rebinding and the navigation bundle, and the send menu is enabled only while
 * at least one chip exists.
 */
package io.swit.functions.workspace

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.constraintlayout.widget.Group
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.setFragmentResultListener
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener
import app.databinding.InviteChipBinding
import app.databinding.ListItemBinding4
import app.databinding.ToggleBinding2
import databinding.WorkspaceInviteMemberBinding
import app.ui.adapters.InviteChipAdapter
import app.ui.adapters.ItemListAdapter
import app.ui.callbacks.ChoiceProvider
import app.ui.callbacks.StringSupplier
import app.ui.callbacks.Toggleable
import app.ui.callbacks.ViewHolderFactory
import app.ui.workspace.MemberListObserver
import app.ui.workspace.ScrollToTopRunnable
import app.ui.workspace.WorkspaceFragmentRunnable
import app.utils.onClick
import app.workspace.adapter.UserAdapter
import app.workspace.adapter.TeamAdapter
import io.swit.R
import io.swit.base.abstracts.BaseFragment
import io.swit.base.consts.Const
import io.swit.base.customviews.SwitCustomSearchView
import io.swit.base.database.model.InviteChip
import io.swit.base.database.model.JoinableList
import io.swit.base.database.model.Team
import io.swit.base.database.model.User
import io.swit.viewmodels.TeamData
import io.swit.viewmodels.TeamInCompanyViewModel
import io.swit.viewmodels.UserViewModel
import io.swit.viewmodels.ViewFlowViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * Suppressed because the chip, member and team adapters are refreshed with notifyDataSetChanged
 * instead of item-level notifications.
 */
@SuppressLint("NotifyDataSetChanged")
class WorkspaceInviteMemberFragment :
    BaseFragment(),
    ViewHolderFactory,
    Toggleable,
    ChoiceProvider,
    StringSupplier,
    ViewHolderBindListener {
    override var layoutResource: Int? = R.layout.workspace_invite_member
    /**
     * Koin sharedViewModel scopes these to the host activity, so checkUser and uncheckTeam state
     * outlives this fragment's view.
     */
    private val userViewModel: UserViewModel by sharedViewModel()

    private val teamViewModel: TeamInCompanyViewModel by sharedViewModel()

    private val viewFlowViewModel: ViewFlowViewModel by sharedViewModel()

    /**
     * Header and divider each hold one Pair<Any, Boolean> toggle row, and the Boolean is the
     * section's filter state; initView concatenates the four adapters in declaration order.
     */
    internal val headerAdapter by lazy { ItemListAdapter(this) }
    internal val dividerAdapter by lazy { ItemListAdapter(this) }
    internal val memberAdapter by lazy { UserAdapter(this) }
    internal val teamAdapter by lazy { TeamAdapter(this) }
    private val selectChipAdapter by lazy { InviteChipAdapter(this) }

    internal var searchKeyword: String? = ""
    /**
     * The only record of what is picked; selectedUserIds and selectedTeamIds are derived from it
     * and are stale until refreshSelectChips runs.
     */
    private val selectedChips = ArrayList<InviteChip>()
    private var selectedUserIds: List<String> = emptyList()
    private var selectedTeamIds: List<String> = emptyList()
    /**
     * Holds the last loaded member and team lists so a section can be refilled when its filter is
     * switched back on without a new query.
     */
    internal var joinableList = JoinableList()
    /**
     * True means the section's rows are shown; the toggle code treats a missing key as true.
     */
    internal val filterMap by lazy {
        mutableMapOf(
            "member" to true,
            "team" to true
        )
    }

    private fun postTeamData() {
        // A null keyword is posted as an empty string, as refresh also does for the member query.
        teamViewModel.objMutableLiveData.value = TeamData(searchKeyword ?: "")
    }

    /**
     * getGhostMenu can return null before the menu exists, so menuInitAfter calls this again once
     * the menu is built.
     */
    private fun updateOkButtonState() {
        val hasChips = selectedChips.isNotEmpty()
        getGhostMenu(R.id.menu_send)?.isEnabled = hasChips
    }

    /**
     * UI 리스트 전체 초기화
     * - 각 ListAdapter 의 submitList를 null로 해제함
     */
    fun clearLists() {
        // Submitting null empties each ListAdapter, so the ConcatAdapter shows no rows until new
        // lists arrive.
        headerAdapter.submitList(null)
        memberAdapter.submitList(null)
        dividerAdapter.submitList(null)
        teamAdapter.submitList(null)
        view?.findViewById<RecyclerView>(R.id.recycler_view)?.visibility = GONE
        view?.findViewById<Group>(R.id.not_found_group)?.visibility = GONE
    }

    /**
     * Call after every change to selectedChips; the row and chip click handlers depend on it to
     * keep the ID lists and the send button in step.
     */
    fun refreshSelectChips() {
        selectChipAdapter.submitList(selectedChips)
        // Chips without a user ID are skipped, so chips [user u1, team t1] give selectedUserIds
        // [u1] and, below, selectedTeamIds [t1].
        selectedUserIds = selectedChips
            .filter { !it.user?.userID.isNullOrEmpty() }
            .map { it.user?.userID ?: "" }

        selectedTeamIds = selectedChips
            .filter { !it.team?.teamID.isNullOrEmpty() }
            .map { it.team?.teamID ?: "" }
        // The same ArrayList instance is resubmitted each time, and ListAdapter ignores a submit
        // of the list it already holds, so a full refresh is forced here.
        selectChipAdapter.notifyDataSetChanged()
        // Keeps the newest chip, which add puts at the end of the list, in view.
        requireView().findViewById<RecyclerView>(R.id.invite_chip_list).scrollToPosition(selectChipAdapter.currentList.lastIndex)
        updateOkButtonState()
    }

    /**
     * Stays at 0 until initView reads the argument.
     */
    private var viewFlowType: Int = DEFAULT_VIEW_TYPE

    override fun OnGhostMenuClick(resId: Int) {
        super.OnGhostMenuClick(resId)
        if (resId == R.id.menu_send) {
            // The ID lists are sent as the confirm screen's arguments, so they must be refreshed
            // before this runs; the send button is disabled while no chips exist.
            navigate(
                R.id.workspace_invite_member_confirm, bundleOf(
                    "wsId" to userViewModel.inviteTargetWorkspaceId,
                    "searchKeyword" to searchKeyword,
                    "userID" to selectedUserIds,
                    "teamID" to selectedTeamIds,
                    "viewFlowType" to viewFlowType
                )
            )
        }
    }

    override fun initView() {
        super.initView()
        requireView().findViewById<SwitCustomSearchView>(R.id.search_view)?.setSearchHint(getString(R.string.mob_search_members_or_teams))
        // Falls back to CHANNEL both when the key is absent and when there are no arguments.
        viewFlowType = arguments?.getInt("viewFlowType", Const.VIEW_FLOW_TYPE.CHANNEL) ?: Const.VIEW_FLOW_TYPE.CHANNEL
        setFragmentResultListener("REQUEST_KEY_SELECT_USER_FILTER") { requestKey, bundle ->
            if (requestKey == "REQUEST_KEY_SELECT_USER_FILTER") {
                val selectFilterList =
                    bundle.getStringArrayList("selected_user_filter").toString()
            }
        }
        // post defers the runnable to the main thread's message queue, so it runs after initView
        // returns.
        requireView().findViewById<SwitCustomSearchView>(R.id.search_view).post(
            WorkspaceFragmentRunnable(this, 3)
        )
        requireView().findViewById<RecyclerView>(R.id.invite_chip_list).adapter = selectChipAdapter
        // The chip list is the same selectedChips instance that later submits mutate in place.
        selectChipAdapter.submitList(selectedChips)
        requireView().findViewById<RecyclerView>(R.id.recycler_view).layoutManager =
            LinearLayoutManager(requireContext())
        // Removing the animator avoids change animations when rows rebind after toggles and full
        // refreshes.
        requireView().findViewById<RecyclerView>(R.id.recycler_view).itemAnimator = null
        // Section order here fixes absolute positions: the member toggle is at 0, then the
        // members, then the team toggle and the teams.
        requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter = ConcatAdapter(
            headerAdapter,
            memberAdapter,
            dividerAdapter,
            teamAdapter
        )
        requireView().findViewById<SwitCustomSearchView>(R.id.search_view)
            .setSearchViewListener(InviteMemberSearchWatcher(this))
        userViewModel.errorHandlerLiveData.observeError(this)
        // Query results for the keyword reach the lists through this observer rather than through
        // a direct return value.
        userViewModel.getJoinAbleMemberByKeywordLiveData().observe(
            this@WorkspaceInviteMemberFragment,
            MemberListObserver(
                2, WorkspaceInviteMemberUpdater(this@WorkspaceInviteMemberFragment)
            )
        )
    }

    override fun menuInitAfter() {
        super.menuInitAfter()
        // Restores the send button's enabled state once the ghost menu exists.
        updateOkButtonState()
    }

    /**
     * Dispatches on the holder type, so each of the four row kinds binds its own data and click
     * handler through this single callback.
     */
    override fun onViewHolderBind(holder: BindingViewHolder<out ViewDataBinding>, t: Any) {
        if (holder is UserAdapter.UserViewHolder && t is User) {
            val binding: ListItemBinding4? = DataBindingUtil.getBinding(holder.itemView)
            binding?.let { binding ->
                binding.avatarView.setUserData(t)
                binding.titleView.text = t.userName
                binding.subtitleView.visibility =
                    if (t.email.isNullOrEmpty()) GONE else VISIBLE
                binding.subtitleView.text = t.email
                // The detail label appears only when roleCheck is 0.
                binding.detailView.visibility = if (t.roleCheck != 0) GONE else VISIBLE
                // Check state comes from selectedUserIds, not from the recycled view, so a rebound
                // row shows the current selection.
                binding.checkBox.isChecked = selectedUserIds.contains(t.userID)
                binding.root.onClick {
                    binding.checkBox.isChecked = !binding.checkBox.isChecked
                    val chip = InviteChip.toChip(t)
                    if (binding.checkBox.isChecked) {
                        userViewModel.checkUser(t)
                        selectedChips.add(chip)
                    } else {
                        userViewModel.uncheckUser(t)
                        // ArrayList.remove finds the entry by equals, so this removes a stored
                        // chip equal to the freshly built one.
                        selectedChips.remove(chip)
                    }
                    refreshSelectChips()
                }
            }
        } else if (holder is TeamAdapter.TeamViewHolder && t is Team) {
            val binding: ListItemBinding4? = DataBindingUtil.getBinding(holder.itemView)
            binding?.let { binding ->
                binding.avatarView.setTeamImage()
                binding.titleView.text = t.teamName
                binding.detailView.visibility = GONE
                binding.badgeView.visibility = VISIBLE
                // A null member count is shown as "(0)".
                binding.badgeView.text = "(${t.memberCnt ?: 0})"
                binding.checkBox.isChecked = selectedTeamIds.contains(t.teamID)
                binding.root.onClick {
                    binding.checkBox.isChecked = !binding.checkBox.isChecked
                    val chip = InviteChip.toChip(t)
                    if (binding.checkBox.isChecked) {
                        userViewModel.checkTeam(t)
                        selectedChips.add(chip)
                    } else {
                        userViewModel.uncheckTeam(t)
                        selectedChips.remove(chip)
                    }
                    refreshSelectChips()
                }
            }
        } else if (holder is ItemListAdapter.ItemViewHolder) {
            val binding: ToggleBinding2? = DataBindingUtil.getBinding(holder.itemView)
            binding?.let { binding ->
                binding.extra.root.visibility = if (holder.absoluteAdapterPosition == 0) GONE else VISIBLE
                binding.root.onClick {
                    // 멤버일땐 멤버 스위치 처리, 팀일 땐 팀 스위치 처리
                    when (holder.bindingAdapter) {
                        headerAdapter -> {
                            // With no entry the value counts as true, so the first tap sets it to
                            // false.
                            filterMap["member"] = !(filterMap["member"] ?: true)
                            // A new list with the same label and the flipped Boolean makes the
                            // toggle row rebind with its new state.
                            headerAdapter.submitList(
                                listOf(
                                    (headerAdapter.currentList[0] as Pair<Any, Boolean>).first to (filterMap["member"]
                                        ?: true)
                                )
                            )
                            if (filterMap["member"] == false) {
                                memberAdapter.submitList(null)
                            } else {
                                // The runnable passed to submitList runs after the list is
                                // committed, so the scroll uses the restored rows.
                                memberAdapter.submitList(
                                    joinableList.users,
                                    ScrollToTopRunnable(
                                        this@WorkspaceInviteMemberFragment,
                                        2
                                    )
                                )
                            }
                        }

                        dividerAdapter -> {
                            filterMap["team"] = !(filterMap["team"] ?: true)
                            dividerAdapter.submitList(
                                listOf(
                                    (dividerAdapter.currentList[0] as Pair<Any, Boolean>).first to (filterMap["team"]
                                        ?: true)
                                )
                            )
                            if (filterMap["team"] == false) {
                                teamAdapter.submitList(null)
                            } else {
                                teamAdapter.submitList(joinableList.teams)
                            }
                        }
                    }
                }
            }
        } else if (holder is InviteChipAdapter.InviteChipViewHolder && t is InviteChip) {
            val binding: InviteChipBinding? = DataBindingUtil.getBinding(holder.itemView)
            binding?.let { binding ->
                if (t.type == 1) {
                    binding.avatarView.setImageUrl(t.user)
                } else if (t.type == 5) {
                    binding.avatarView.setTeamImage()
                }
                binding.iconView.onClick {
                    // The ID lists are rebuilt before the full refresh below, so rebound rows read
                    // the cleared selection and untick.
                    selectedChips.remove(t)
                    refreshSelectChips()
                    if (t.type == 1) {
                        t.user?.let { userViewModel.uncheckUser(it) }
                        memberAdapter.notifyDataSetChanged()
                    } else if (t.type == 5) {
                        t.team?.let { userViewModel.uncheckTeam(it) }
                        teamAdapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }

    /**
     * Re-runs both the member query and the team post with the stored keyword.
     */
    override fun refresh() {
        userViewModel.getJoinAbleMemberByKeyword(
            userViewModel.inviteTargetWorkspaceId,
            searchKeyword ?: ""
        )
        postTeamData()
    }

    override val choices: Array<Int> get() {
        return arrayOf(R.menu.menu_workspace_invite_member)
    }

    /**
     * Always true, whatever the selection.
     */
    override val isToggled: Boolean get() {
        return true
    }

    override val text2: String get() {
        return getString(R.string.member_invite)
    }

    /**
     * Inflates the fragment's whole layout through its binding, not a list row.
     */
    override fun createViewHolder(inflater: LayoutInflater, parent: ViewGroup?): ViewBinding {
        return WorkspaceInviteMemberBinding.inflate(inflater, parent, false)
    }

    /**
     * Uses the given keyword, not searchKeyword, and only queries members; teams are posted
     * separately through publishTeamData.
     */
    fun searchMembers(keyword: String) {
        userViewModel.getJoinAbleMemberByKeyword(userViewModel.inviteTargetWorkspaceId, keyword)
    }

    fun setSearchKeyword(keyword: String) {
        this.searchKeyword = keyword
    }

    /**
     * Replaces the cached lists that the filter toggles restore from.
     */
    fun setJoinableList(list: JoinableList) {
        this.joinableList = list
    }

    fun publishTeamData() {
        postTeamData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
    companion object {
        /**
         * Used only as viewFlowType's value before the argument is read.
         */
        const val DEFAULT_VIEW_TYPE = 0
    }
}
