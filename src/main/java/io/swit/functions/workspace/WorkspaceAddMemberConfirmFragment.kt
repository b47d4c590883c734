/*
 * Shows the users and teams already chosen for a workspace invite as two checkable, collapsible
 * sections, lets the user uncheck or recheck rows, and then passes the remaining selection on. One
 * RecyclerView chains four adapters through a ConcatAdapter: member header, users, team header and
 * teams. Each adapter calls back into onViewHolderBind, which binds rows and installs click
 * handlers. Those handlers change the shared selectedUserIds, selectedTeamIds and filterState,
 * then call refreshCounts to rebuild the headers and to enable or disable the add menu. Tapping
 * that menu navigates to WorkspaceMainFragment with the selection ids and the forwarded arguments.
 */
package io.swit.functions.workspace

import android.view.View
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener
import app.databinding.ListItemBinding4
import app.databinding.ToggleBinding2
import app.utils.onViewClick
import app.ui.adapters.ItemListAdapter
import app.ui.callbacks.ChoiceProvider
import app.ui.callbacks.Toggleable
import app.ui.workspace.FragmentRunnable
import app.ui.workspace.WorkspaceAddMemberConfirmFragmentArgs
import app.workspace.adapter.TeamAdapter
import app.workspace.adapter.UserAdapter
import io.swit.R
import io.swit.base.abstracts.BaseFragment
import io.swit.base.consts.Const
import io.swit.base.database.model.Team
import io.swit.base.database.model.User
import io.swit.viewmodels.InviteWorkspaceViewModel
import io.swit.viewmodels.UserViewModel
import io.swit.viewmodels.ViewFlowViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Acts as its own bind listener for all four adapters, and supplies the confirm menu through
 * choices.
 */
class WorkspaceAddMemberConfirmFragment : BaseFragment(), Toggleable, ChoiceProvider, ViewHolderBindListener {
    override var layoutResource: Int? = R.layout.workspace_addmember_confirm_fragment

    /**
     * Activity-scoped through Koin's sharedViewModel, so selectedData holds the users and teams
     * chosen on the previous screen.
     */
    private val userViewModel: UserViewModel by sharedViewModel()
    private val inviteViewModel: InviteWorkspaceViewModel by viewModel()
    private val viewFlowViewModel: ViewFlowViewModel by viewModel()
    private val memberHeaderAdapter by lazy { ItemListAdapter(this) }
    private val teamHeaderAdapter by lazy { ItemListAdapter(this) }
    private val userAdapter by lazy { UserAdapter(this) }
    private val teamAdapter by lazy { TeamAdapter(this) }
    /**
     * Read once from the fragment arguments, falling back to an empty list when the key is absent.
     * Row clicks edit these lists in place, and the same lists are sent on when navigating.
     */
    private val selectedUserIds by lazy { arguments?.getStringArrayList("userID") ?: arrayListOf() }
    private val selectedTeamIds by lazy { arguments?.getStringArrayList("teamID") ?: arrayListOf() }
    /**
     * Falls back to CHANNEL when the argument is missing, and is forwarded unchanged.
     */
    private val viewFlowType by lazy { arguments?.getInt("viewFlowType", Const.VIEW_FLOW_TYPE.CHANNEL) ?: Const.VIEW_FLOW_TYPE.CHANNEL }
    private val navArgs by navArgs<WorkspaceAddMemberConfirmFragmentArgs>()
    private val selectedUsers = hashMapOf<String, User>()
    private val selectedTeams = hashMapOf<String, Team>()

    override fun initView() {
        super.initView()

        // The ConcatAdapter order fixes the on-screen order: member header, users, team header,
        // teams.
        recycler_view.run {
            layoutManager = LinearLayoutManager(requireContext())
            // With no item animator, resubmitting a header list on every click replaces the row
            // without a change animation.
            itemAnimator = null
            adapter = ConcatAdapter(
                    memberHeaderAdapter,
                    userAdapter,
                    teamHeaderAdapter,
                    teamAdapter
            )
        }

        // At this point the header labels count the full lists in selectedData. For example, three
        // users give the label followed by " (3)", paired with the member expanded flag. An empty
        // list submits null, so that section gets no header row.
        userViewModel.selectedData.run {
            val users = this.users.orEmpty()
            val totalCnt = users.size
            memberHeaderAdapter.submitList(
                    if (totalCnt > 0) {
                        listOf(getString(R.string.workspace_inviteUser_member).plus(" (").plus(totalCnt.formatCount()).plus(')') to (filterState["member"] ?: true))
                    } else null
            )
            userAdapter.submitList(users)
            val teams = this.teams.orEmpty()
            val totalCntTeam = teams.size
            teamHeaderAdapter.submitList(
                    if (totalCntTeam > 0) {
                        listOf(getString(R.string.workspace_inviteUser_team).plus(" (").plus(totalCntTeam.formatCount()).plus(')') to (filterState["team"] ?: true))
                    } else null
            )
            teamAdapter.submitList(teams, FragmentRunnable(1, this@WorkspaceAddMemberConfirmFragment))
        }

        // Errors from both view models go through the same observeError handler, with this
        // fragment as the owner.
        inviteViewModel.errorHandlerLiveData.observeError(this)
        userViewModel.errorHandlerLiveData.observeError(this)
    }

    override fun menuInitAfter() {
        super.menuInitAfter()

        // The add button starts enabled whatever the selection holds; refreshCounts later sets it
        // from the counts.
        getGhostMenu(R.id.workspacecreate_addButton)?.run {
            isEnabled = true
        }
    }

    // Whether the member and team sections are expanded
    private val filterState by lazy {
        // Every read uses ?: true, so a missing key counts as expanded.
        mutableMapOf(
                "member" to true,
                "team" to true
        )
    }

    /**
     * Dispatch uses the holder type, and the item type for users and teams. Header holders are
     * matched last, by holder type alone.
     */
    override fun onViewHolderBind(holder: BindingViewHolder<out ViewDataBinding>, _item: Any) {
        when {
            holder is UserAdapter.UserViewHolder && _item is User -> {
                val user = _item as User
                val binding = DataBindingUtil.getBinding<ListItemBinding4>(holder.itemView)
                binding?.run {
                    avatarView.setUserData(user)
                    titleView.text = user.userName
                    // The subtitle is hidden when email is null or empty.
                    subtitleView.visibility = if (user.email.orEmpty().isEmpty()) View.GONE else View.VISIBLE
                    subtitleView.text = user.email
                    // The detail view is shown only when roleCheck is 0.
                    detailView.visibility = if (user.roleCheck == 0) View.VISIBLE else View.GONE
                    // The checked state is worked out from the id list on every bind, so recycled
                    // rows and re-expanded sections show the current selection.
                    checkBox.isChecked = selectedUserIds.contains(user.userID)
                    // The click flips the checkbox first and then brings the id list in line with
                    // it, so the two stay matched.
                    this.root.onViewClick {
                        checkBox.isChecked = !checkBox.isChecked
                        if (checkBox.isChecked) {
                            selectedUserIds.add(user.userID)
                        } else {
                            selectedUserIds.remove(user.userID)
                        }
                        refreshCounts()
                    }
                }
            }
            holder is TeamAdapter.TeamViewHolder && _item is Team -> {
                val team = _item as Team
                val binding = DataBindingUtil.getBinding<ListItemBinding4>(holder.itemView)
                binding?.run {
                    avatarView.setTeamImage()
                    titleView.text = team.teamName
                    detailView.visibility = View.GONE
                    badgeView.visibility = View.VISIBLE
                    // A null memberCnt shows as "(0)".
                    badgeView.text = "(${team.memberCnt ?: 0})"

                    checkBox.isChecked = selectedTeamIds.contains(team.teamID)
                    this.root.onViewClick {
                        checkBox.isChecked = !checkBox.isChecked
                        if (checkBox.isChecked) {
                            selectedTeamIds.add(team.teamID)
                        } else {
                            selectedTeamIds.remove(team.teamID)
                        }
                        refreshCounts()
                    }
                }
            }
            holder is ItemListAdapter.ItemViewHolder -> {
                val binding = DataBindingUtil.getBinding<ToggleBinding2>(holder.itemView)
                binding?.run {
                    // The extra view is hidden only for the row at absolute position 0. That is
                    // the member header when users exist, and otherwise the team header.
                    extra.root.visibility = if (holder.absoluteAdapterPosition == 0) View.GONE else View.VISIBLE
                    root.onViewClick {
                        // bindingAdapter tells which header was tapped, because both headers share
                        // one holder type.
                        when (holder.bindingAdapter) {
                            memberHeaderAdapter -> {
                                // Collapsing submits null to the user adapter, which removes its
                                // rows. Expanding resubmits the full users list. The selection ids
                                // are left untouched, so checkboxes come back as they were.
                                filterState["member"] = !(filterState["member"] ?: true)
                                // Keeps the existing label from the single header item and
                                // replaces only the expanded flag. This relies on the header
                                // having a row, which a tapped header does.
                                memberHeaderAdapter.currentList[0].apply {
                                    this as Pair<CharSequence, Boolean>
                                }.apply {
                                    memberHeaderAdapter.submitList(listOf(this.first to (filterState["member"] ?: true)))
                                }
                                if (filterState["member"] == false) {
                                    userAdapter.submitList(null)
                                } else {
                                    userAdapter.submitList(userViewModel.selectedData.users, FragmentRunnable(1, this@WorkspaceAddMemberConfirmFragment))
                                }
                            }
                            teamHeaderAdapter -> {
                                filterState["team"] = !(filterState["team"] ?: true)
                                // Same flow as the member header, applied to the teams section.
                                teamHeaderAdapter.currentList[0].apply {
                                    this as Pair<CharSequence, Boolean>
                                }.apply {
                                    teamHeaderAdapter.submitList(listOf(this.first to (filterState["team"] ?: true)))
                                }
                                if (filterState["team"] == false) {
                                    teamAdapter.submitList(null)
                                } else {
                                    teamAdapter.submitList(userViewModel.selectedData.teams)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * From here on the labels count selected ids, not the full lists. Unchecking one of five users
     * changes " (5)" to " (4)", and when both counts are zero the add button is disabled. Both
     * headers are resubmitted, so a section that started with no header now shows one with " (0)".
     */
    private fun refreshCounts() {
        val totalMemberCnt = selectedUserIds.size
        val totalTeamCnt = selectedTeamIds.size

        getGhostMenu(R.id.workspacecreate_addButton)?.run {
            isEnabled = (totalTeamCnt + totalMemberCnt) > 0
        }

        memberHeaderAdapter.submitList(listOf(getString(R.string.workspace_inviteUser_member).plus(" (").plus(totalMemberCnt.formatCount()).plus(')') to (filterState["member"] ?: true)))
        teamHeaderAdapter.submitList(listOf(getString(R.string.workspace_inviteUser_team).plus(" (").plus(totalTeamCnt.formatCount()).plus(')') to (filterState["team"] ?: true)))
    }

    /**
     * 999 gives "999" and 1000 gives "999+".
     */
    private fun Int.formatCount(): String =
            this.takeIf { it > 999 }?.let { "999+" } ?: this.toString()

    /**
     * Sends the current, edited id lists together with wsId from navArgs and the forwarded
     * viewFlowType.
     */
    override fun OnGhostMenuClick(id: Int) {
        super.OnGhostMenuClick(id)

        if (id == R.id.workspacecreate_addButton) {
            navigate(R.id.WorkspaceMainFragment,
                    bundleOf(
                            "wsId" to navArgs.wsId,
                            "userID" to selectedUserIds,
                            "teamID" to selectedTeamIds,
                            "viewFlowType" to viewFlowType
                    ))
        }
    }

    /**
     * Does nothing; nothing on this screen reloads.
     */
    override fun refresh() = Unit

    override val choices: Array<Int> get() = arrayOf(R.menu.workspace_addmember_confirm_menu)

    /**
     * Reports toggled state as a constant true.
     */
    override val isToggled: Boolean get() = true

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val FLAG_NONE = 0
    }
}

// View lookups that the kotlin-android-extensions plugin generated for workspace_addmember_confirm_fragment
private val androidx.fragment.app.Fragment.recycler_view get() = requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recycler_view)
