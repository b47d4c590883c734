/*
 * Shows the company's members as a paged list and keeps it in step with the team, workspace, sort
 * and filter choices held in the activity-scoped TeamInCompanyViewModel. initView registers
 * observers on that model's LiveData, wires the four filter cards to bottom sheets, attaches the
 * adapter and only then calls refresh, so the first load results reach the observers. Each small
 * observer or opener class forwards to exactly one handler. Workspace-filter, sort and team-filter
 * changes all end in showFilteredMembers. teamId and filterEnabled cache the latest checked team
 * and filter state for later calls.
 */
package io.swit.functions.member

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.paging.PagedList
import androidx.recyclerview.widget.RecyclerView
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import com.google.android.material.card.MaterialCardView
import com.google.gson.Gson
import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener
import app.dialog.UiHelper
import app.dialog.ViewFlow
import ui.adapters.UserListAdapter
import app.ui.callbacks.ChoiceProvider
import app.ui.callbacks.Toggleable
import app.utils.onClick
import io.swit.R
import io.swit.base.abstracts.BaseFragment
import io.swit.base.database.model.Company
import io.swit.base.database.model.MemberFilterListItem
import io.swit.base.database.model.MemberSortResultData
import io.swit.base.database.model.TeamFilterResultData
import io.swit.base.database.model.TeamInCompany
import io.swit.base.database.model.User
import io.swit.base.database.model.Workspace
import io.swit.viewmodels.SelectWorkspaceViewModel
import io.swit.viewmodels.TeamInCompanyViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

/**
 * A simple [BaseFragment] subclass.
 */

class MemberListFragment : BaseFragment(), ViewHolderBindListener, Toggleable, ChoiceProvider {
    override var layoutResource: Int? = R.layout.fragment_member_list

    /**
     * Koin's sharedViewModel scopes this to the host activity, so every observer and handler here
     * reads and writes the same team, filter and sort state.
     */
    internal val teamViewModel: TeamInCompanyViewModel by sharedViewModel()

    private val workspaceViewModel: SelectWorkspaceViewModel by sharedViewModel()

    /**
     * Built on first use in initView; the same instance then receives every submitted list,
     * whether it comes from the plain paging path or the filtered path.
     */
    internal val memberAdapter by lazy {
        UserListAdapter(this)
    }

    /**
     * Holds the id of the checked team from the latest team list. It stays empty until such a list
     * arrives, and a list with no checked team keeps the previous id.
     */
    private var teamId: String = ""
    /**
     * Mirrors filterResultLiveData and is sent along with a team picked from search; it is true
     * until the first filter result arrives.
     */
    internal var filterEnabled = true

    /**
     * AndroidX requires registration before the fragment is started, so this is a field
     * initializer and not part of initView.
     */
    private val teamPickerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handleTeamPicked(result)
        }


    override fun initView() {
        super.initView()
        setBaseView(view)

        // Observers use the fragment itself as lifecycle owner, so they stay registered until the
        // fragment is destroyed rather than its view.
        teamViewModel.teamLiveData.observe(this, BindTeamNameObserver(this))
        teamViewModel.memberListLiveData.observe(this, PagingListObserver(this))
        teamViewModel.filterResultLiveData.observe(this, FilterIconTintObserver(this))
        teamViewModel.filterWorkspaceList.observe(this, FilterNameObserver(this))

        teamViewModel.teamFilterResultLiveData.observe(this, TeamFilterResultHandler(this))

        teamViewModel.sortResultLiveData.observe(this, MemberSortResultHandler(this))


        (view?.findViewById<ConstraintLayout>(R.id.filter_lay))?.run {
            UiHelper.applyCardBackground(this, R.drawable.bg_card_dark)
        }


        requireView().findViewById<MaterialCardView>(R.id.ws_lay).onClick(
            MemberWorkspaceFilterOpener(this)
        )
        requireView().findViewById<MaterialCardView>(R.id.team_lay).onClick(
            TeamBottomSheetOpener(this)
        )
        requireView().findViewById<MaterialCardView>(R.id.sort_lay).onClick(
            MemberSortSheetOpener(this)
        )
        requireView().findViewById<ConstraintLayout>(R.id.filter_lay).onClick(
            MemberFilterContainOpener(this)
        )


        // With item animations off, the notifyDataSetChanged call that follows each submitList
        // rebinds rows without change animations.
        requireView().findViewById<RecyclerView>(R.id.memberRecycler).itemAnimator = null
        requireView().findViewById<RecyclerView>(R.id.memberRecycler).adapter = memberAdapter

        refresh()
    }


    private class BindTeamNameObserver(private val fragment: MemberListFragment) :
        Observer<List<TeamInCompany>> {
        override fun onChanged(value: List<TeamInCompany>) {
            // Only the first checked team counts. If no team is checked, null is passed and
            // handleBindTeamName leaves teamId unchanged.
            fragment.handleBindTeamName(value.find { it.isCheck == true }?.teamID)
        }
    }

    private class PagingListObserver(private val fragment: MemberListFragment) :
        Observer<PagedList<User>?> {
        override fun onChanged(value: PagedList<User>?) {
            fragment.handlePagingList(value)
        }
    }

    private class FilterIconTintObserver(private val fragment: MemberListFragment) :
        Observer<Boolean> {
        override fun onChanged(value: Boolean) {
            fragment.handleFilterIconTint(value)
        }
    }

    private class FilterNameObserver(private val fragment: MemberListFragment) :
        Observer<ArrayList<MemberFilterListItem>?> {
        override fun onChanged(value: ArrayList<MemberFilterListItem>?) {
            fragment.handleFilterName(value)
        }
    }

    private class TeamFilterResultHandler(private val fragment: MemberListFragment) :
        Observer<TeamFilterResultData?> {
        override fun onChanged(id: TeamFilterResultData?) {
            // A null team filter result or one without a team skips reloading the team and the
            // list; otherwise the list shows the picked team's members.
            if (id?.team == null) return

            fragment.handleTeamLoad()
            fragment.showFilteredMembers(fragment.teamViewModel.getCurrentTeamID())
        }
    }

    private class MemberSortResultHandler(private val fragment: MemberListFragment) :
        Observer<MemberSortResultData?> {
        override fun onChanged(state: MemberSortResultData?) {
            // Any sort change reruns the member filter for the current team; the view model reads
            // the workspace filter itself.
            fragment.showFilteredMembers(fragment.teamViewModel.getCurrentTeamID())
        }
    }

    private class MemberFilterContainOpener(private val fragment: MemberListFragment) :
        () -> Unit {
        override fun invoke() {
            fragment.handleMemberFilterContainer()
        }
    }

    private class MemberSortSheetOpener(private val fragment: MemberListFragment) :
        () -> Unit {
        override fun invoke() {
            fragment.handleMemberSortSheet()
        }
    }

    private class MemberWorkspaceFilterOpener(private val fragment: MemberListFragment) :
        () -> Unit {
        override fun invoke() {
            fragment.handleWorkspaceFilterClick()
        }
    }

    private class TeamBottomSheetOpener(private val fragment: MemberListFragment) :
        () -> Unit {
        override fun invoke() {
            fragment.handleOpenTeamBottomSheet()
        }
    }

    private fun handleBindTeamName(value: String?) {
        value ?: return
        teamId = value
    }

    /**
     * A null list counts as empty. The empty state and count update before the list is handed to
     * the adapter.
     */
    private fun handlePagingList(value: PagedList<User>?) {
        updateEmptyState(value == null || value.isEmpty())
        updateMemberCount(value)
        setPagingList(value)
    }

    private fun handleFilterIconTint(value: Boolean) {
        // The filter counts as enabled while the filter result reports any filter input.
        filterEnabled = value
    }

    /**
     * The list contents are ignored. Any change to the workspace filter list reruns the filter for
     * the current team, and the view model applies the workspace selection itself.
     */
    private fun handleFilterName(value: List<MemberFilterListItem>?) {
        showFilteredMembers(teamViewModel.getCurrentTeamID())
    }

    private fun handleMemberItemClick(item: User) {
        // The target screen receives the member's id and type, a fixed "members" origin,
        // "isFromCh" set to false and a workspace id that can be null.
        val arguments = bundleOf(
            "user_id" to item.userID,
            "user_type" to item.userType,
            "callFrom" to "members",
            "isFromCh" to false,
            "wsID" to wsId(item)
        )

        ViewFlow.startSettings(arguments)
    }

    private fun wsId(item: User): String? {
        // Premium companies pass no workspace id. Others pass the member's own wsID.
        return if (Company.isPremium()) null else item.wsID
    }

    /**
     * The start_destination argument picks which screen of the dialog's navigation graph opens
     * first; the workspace and sort sheets follow the same pattern.
     */
    private fun handleOpenTeamBottomSheet() {
        MemberTeamBottomSheetDialog().apply { arguments = bundleOf("start_destination" to R.id.team_bottom_sheet_dialog_fragment) }.show(childFragmentManager, null)
    }

    private fun handleWorkspaceFilterClick() {
        MemberWorkspaceFilterContain().apply { arguments = bundleOf("start_destination" to R.id.move_member_workspace_bottom_sheet) }.show(childFragmentManager, null)
    }

    private fun handleFilteredMemberSelection(members: PagedList<User>?) {
        // The commit callback runs once the adapter has applied the new list. notifyDataSetChanged
        // then rebinds every row regardless of the diff result.
        memberAdapter.submitList(members) {
            handleMemberSelectionResult()
        }
        memberAdapter.notifyDataSetChanged()
    }

    private fun handleMemberFilterContainer() {
        MemberFilterContainBottomSheetDialog().show(childFragmentManager, null)
    }

    private fun handleMemberSortSheet() {
        val args = bundleOf(
            "sort" to teamViewModel.sortResultLiveData.value?.sortType,
            "fraType" to 2,
            "start_destination" to R.id.member_sort_bottom_sheet_dialog_fragment
        )

        MemberSortBottomSheetDialog()
            .apply { arguments = args }
            .show(childFragmentManager, null)
    }

    private fun handleTeamPicked(result: ActivityResult) {
        // A cancelled or failed pick changes nothing.
        if (result.resultCode != Activity.RESULT_OK) return

        // The picked team comes back as JSON in the "TEAM" extra and is parsed into a
        // TeamInCompany.
        val team = Gson().fromJson(
            result.data?.getStringExtra("TEAM"),
            TeamInCompany::class.java
        )

        teamViewModel.updateTeam(
            item = team
        ) {
            // The team reload waits for updateTeam's callback, while the filter result is posted
            // right after the call with the current filterEnabled value.
            handleTeamLoad()
        }
        teamViewModel.postFilterResultTeam(team, filterEnabled)
    }

    private fun handleFilteredMemberLoad(members: PagedList<User>?) {
        updateEmptyState(members == null || members.isNullOrEmpty())
        updateMemberCount(members)
        handleFilteredMemberSelection(members)
    }

    private fun handleTeamLoad() {
        // Uses the teamId cached from the last team list, so it reflects the checked team as of
        // that list.
        teamViewModel.teamTriggerLiveData.invoke(teamId, false)
    }

    private fun handleMemberSelectionResult() {
        handleCardVisibility()
    }

    internal fun showFilteredMembers(teamIds: ArrayList<String>) {
        // The view model builds the filtered PagedList synchronously here; it then goes through
        // the same empty-state, count and submit steps as the unfiltered list.
        handleFilteredMemberLoad(teamViewModel.filterTeamMember(teamIds))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The search item opens the member and team search through teamPickerLauncher, and its
            // result returns to handleTeamPicked. Every item still falls through to the
            // superclass, whose result is returned.
            R.id.search -> ViewFlow.startSearchMemberTeam(teamPickerLauncher)
        }
        return super.onOptionsItemSelected(item)
    }

    private fun setPagingList(memberPagedList: PagedList<User>?) {
        memberAdapter.submitList(memberPagedList) {
            this.handleCardVisibility()
        }
        memberAdapter.notifyDataSetChanged()
    }

    private fun handleCardVisibility() {}

    override fun onViewHolderBind(holder: BindingViewHolder<out ViewDataBinding>, _item: Any) {
        // Only user rows holding a User get a click handler. It is set again on every bind, so a
        // recycled row always opens the member it currently shows.
        if (holder is UserListAdapter.UserViewHolder && _item is User) {
            holder.itemView.onClick {
                handleMemberItemClick(_item)
            }
        }
    }

    override fun refresh() {
        // Loads all users, the team list and the public workspaces. Their results arrive through
        // the LiveData observed in initView.
        teamViewModel.getUserAll("ALL")
        teamViewModel.getTeamList()
        workspaceViewModel.getWorkspacesPublic()
    }

    override val isToggled: Boolean get() {
        return true
    }

    override val choices: Array<Int> get() {
        return arrayOf(R.menu.menu_member_list)
    }

    /**
     * The empty view and the recycler are always shown one at a time.
     */
    internal fun updateEmptyState(isEmpty: Boolean) {
        requireView().findViewById<ConstraintLayout>(R.id.empty_view).visibility = if (isEmpty) View.VISIBLE else View.GONE
        requireView().findViewById<RecyclerView>(R.id.memberRecycler).visibility = if (isEmpty) View.GONE else View.VISIBLE
    }

    internal fun updateMemberCount(users: List<User?>?) {
        // For an empty or null list, the suspended-count group is hidden and the count reads "0".
        if(users == null || users.isEmpty()) {
            requireView().findViewById<Group>(R.id.memberCountGroup).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.mTxtMemNum).text = "0"
        }else {
            val allMember = users?.size ?: 0
            // Any entry whose wsUserStatus is not "act" counts as suspended, and so does a null
            // entry or a null status. Example: 10 entries, 7 of them "act", gives 3 suspended.
            val suspMember = users?.filter { it?.wsUserStatus != "act" }?.size ?: 0

            val suspMemLab = requireView().findViewById<Group>(R.id.memberCountGroup)

            // The group is shown only when at least one member is suspended, but the label text
            // below is set either way.
            if(suspMember <= 0) {
                suspMemLab.visibility = View.GONE
            }else {
                suspMemLab.visibility = View.VISIBLE
            }

            // With 10 members and 3 suspended, this reads as the all_member string, then " 10 • ",
            // then the suspend_user_header string and " 3", while mTxtMemNum shows "10".
            requireView().findViewById<TextView>(R.id.mTxtMemNumLab).text = getString(R.string.all_member)+" "+allMember+" • "+getString(R.string.suspend_user_header)+" "+suspMember
            requireView().findViewById<TextView>(R.id.mTxtMemNum).text = allMember.toString()
        }
    }
}
