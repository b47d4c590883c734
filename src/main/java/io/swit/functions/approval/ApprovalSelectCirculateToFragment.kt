/*
 * Lets the user choose how an approval is circulated and to which teams, then hands both back to
 * the previous screen as a fragment result. initView reads the starting mode and teams from the
 * arguments and wires the team list, the mode label, the my-teams dialog and the done button. The
 * mode and the selectedTeams list are shared state: updateSelectionView can reset the list when
 * the mode changes, and the row clear action removes entries from it. After each change,
 * setMyTeamsView loads the current user on an IO job and shows those of the user's teams that are
 * selected. Done publishes the mode and teams under the "approvalCirculateTo" key and navigates
 * up.
 */
package io.swit.functions.approval
import app.di.getViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.RecyclerView
import app.approval.ui.TeamIndexComparator
import app.approval.ui.TeamPairAdapter
import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener
import app.dialog.JobRegistry
import app.ui.callbacks.Toggleable
import utils.setClickAction
import com.xiaofeng.flowlayoutmanager.FlowLayoutManager
import io.swit.R
import io.swit.base.abstracts.BaseFragment
import io.swit.base.database.model.User
import io.swit.base.database.model.UserTeam
import io.swit.viewmodels.AccountUserViewModel

class ApprovalSelectCirculateToFragment : BaseFragment(), Toggleable, ViewHolderBindListener {

    override var layoutResource: Int? = R.layout.fragment_approval_select_circulate_to

    /**
     * Resolved on first use, so the view model is not looked up until a sheet or list refresh
     * needs the current user.
     */
    val userViewModel: AccountUserViewModel by lazy {
        this.getViewModel(AccountUserViewModel::class, null, null)
    }
    private val adapter by lazy { TeamPairAdapter(this) }
    /**
     * Falls back to an empty string when the argument is missing.
     */
    private val submissionTeam by lazy {
        arguments?.getString("approvalSubmissionTeam").orEmpty()
    }
    /**
     * Mode code read by updateSelectionView: 1, 2 and 3 pick their own labels, and any other
     * value, including the default 0, shows the immediate label.
     */
    var circulateTo: Int = 0
    val selectedTeams = arrayListOf<String>()

    override fun initView() {
        super.initView()

        // The mode and teams must be loaded before updateSelectionView(false) runs below, so the
        // preset teams are displayed rather than reset.
        circulateTo = arguments?.getInt("approvalCirculateTo") ?: 0
        selectedTeams += arguments?.getStringArrayList("approvalCirculateToTeam")
            ?: emptyList()

        requireView().findViewById<RecyclerView>(R.id.recy_teams).run {
            layoutManager = FlowLayoutManager().also {
                it.isAutoMeasureEnabled = true
                it.isItemPrefetchEnabled = true
            }
            adapter = this@ApprovalSelectCirculateToFragment.adapter
        }

        requireView().findViewById<TextView>(R.id.tvCirculateTo).run {
            setClickAction(this, this@ApprovalSelectCirculateToFragment::showCirculateToSheet)
        }
        // Passing false keeps the teams from the arguments but still fills the list and sets the
        // label and group visibility.
        updateSelectionView(false)

        requireView().findViewById<ImageView>(R.id.ivMyTeams).run {
            setClickAction(this) {
                ApprovalMyTeamsDialog().apply {
                    arguments = bundleOf(
                        "approvalSubmissionTeam" to submissionTeam,
                        "approvalCirculateToTeam" to selectedTeams
                    )
                }.show(requireActivity().supportFragmentManager, "approvalCirculateToTeam")
                // The listener is registered on every icon tap; FragmentManager keeps one listener
                // per request key, so a later registration replaces the earlier one.
                requireActivity().supportFragmentManager.setFragmentResultListener(
                    "approvalCirculateToTeam",
                    this@ApprovalSelectCirculateToFragment,
                    ApprovalFragmentResultCallbacks(this@ApprovalSelectCirculateToFragment)
                )
            }
        }

        requireView().findViewById<Button>(R.id.btDone).run {
            setClickAction(this) {
                // Sent on the same key the caller listens on; selectedTeams is passed as the live
                // list.
                setFragmentResult(
                    "approvalCirculateTo",
                    bundleOf(
                        "approvalCirculateTo" to circulateTo,
                        "approvalCirculateToTeam" to selectedTeams
                    )
                )
                navigateUp()
            }
        }
    }

    private fun showCirculateToSheet() {
        // The user is read on an IO job and the picker is opened on the main thread; a null user
        // opens nothing.
        JobRegistry.launchOnMain(JobRegistry.launchIoJob {
            userViewModel.getUser(User.getCurrentUserID())
        }) { user ->
            // The picked mode is applied by CirculateTabSelectionHandler, which rebuilds the team
            // list when the mode changed.
            (user as User?)?.let { CirculateUserPickerHandler(this)(it) }
        }
    }

    /**
     * Rows are expected to carry a Pair of team ID to team name; any other holder or item is left
     * untouched.
     */
    override fun onViewHolderBind(holder: BindingViewHolder<out ViewDataBinding>, _item: Any) {
        if (holder !is TeamPairAdapter.TeamPairViewHolder) {
            return
        }
        if (_item !is Pair<*, *>) {
            return
        }
        with(holder.itemView) {
            // The submission team can't be removed, so it has no clear button.
            findViewById<ImageView>(R.id.ivClear).run {
                visibility = if (submissionTeam != _item.first) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
            }
            // The whole row acts as the clear target; tapping the submission team's row does
            // nothing.
            setClickAction(this) {
                if (submissionTeam != _item.first) {
                    selectedTeams.remove(_item.first)
                    setMyTeamsView()
                }
            }
        }
    }

    /**
     * With shouldAdjustTeams true the selection is rebuilt from the mode: switching to mode 3
     * leaves only the submission team, while switching to mode 2 leaves no teams.
     */
    fun updateSelectionView(shouldAdjustTeams: Boolean) {
        requireView().findViewById<TextView>(R.id.tvCirculateTo).run {
            text = getString(
                when (circulateTo) {
                    1 -> R.string.circulate_to_designated_time
                    2 -> R.string.circulate_to_urge
                    3 -> R.string.circulate_to_signed
                    else -> R.string.circulate_to_immediate
                }
            )
        }
        requireView().findViewById<Group>(R.id.myTeamGroup).run {
            // Only modes 1 and 3 show the team group, and only those modes seed the submission
            // team.
            visibility = if (listOf(1, 3).contains(circulateTo)) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
        if (shouldAdjustTeams) {
            selectedTeams.clear()

            if (listOf(1, 3).contains(circulateTo)) {
                selectedTeams += submissionTeam
            }
        }
        setMyTeamsView()
    }

    fun setMyTeamsView() {
        JobRegistry.launchOnMain(JobRegistry.launchIoJob {
            userViewModel.getUser(User.getCurrentUserID())
        }) { loaded ->
            val user = loaded as User? ?: return@launchOnMain
            // When the user has no teams besides the unassigned one, the list is not resubmitted
            // and keeps its previous rows.
            if (user.teamWithoutUnassigned.isNotEmpty()) {
                val teams = user.teamWithoutUnassigned
                    .filter { selectedTeams.contains(it.teamID) }
                // Teams are shown in the order in which they were selected.
                val idx = selectedTeams
                    .withIndex()
                    .associateBy(keySelector = { it.value }, valueTransform = { it.index })
                val comparator = TeamIndexComparator<UserTeam>(idx)
                adapter.submitList(
                    teams
                        .sortedWith(comparator)
                        .map { it.teamID to it.teamName.orEmpty() }
                )
            }
        }
    }

    /**
     * Nothing to reload here; the fragment also always reports itself as toggled.
     */
    override fun refresh() {
    }

    override val isToggled: Boolean
        get() = true

}
