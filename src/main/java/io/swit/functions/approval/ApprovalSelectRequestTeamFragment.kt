/*
 * Shows the current user's teams as a list, marks the team passed in through the arguments, and
 * returns the tapped team's id to the previous screen. initView attaches the adapter, loads the
 * user on an IO job and submits the sorted teams on the main thread. The fragment is handed to
 * each TeamViewHolder as its bind listener, and onViewHolderBind sets each row's check mark and
 * click handler. Picking a row sets the "approvalSubmissionTeam" fragment result and then
 * navigates up.
 */
package io.swit.functions.approval

import app.di.getViewModel
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.setFragmentResult
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener
import app.ui.callbacks.Toggleable
import app.approval.ui.MainDeptComparator2
import app.dialog.JobRegistry
import app.databinding.UserTeamBinding
import io.swit.R
import io.swit.base.abstracts.BaseFragment
import io.swit.base.database.model.User
import io.swit.base.database.model.UserTeam
import io.swit.viewmodels.AccountUserViewModel
import app.utils.onClick
import app.utils.toPagedList

class ApprovalSelectRequestTeamFragment :
    BaseFragment(),
    Toggleable,
    ViewHolderBindListener {
    override var layoutResource: Int? = R.layout.user_teams_fragment

    private val accountUserViewModel: AccountUserViewModel by lazy {
        this.getViewModel(AccountUserViewModel::class, null, null)
    }
    private val adapter: UserTeamAdapter by lazy { UserTeamAdapter(this) }
    /**
     * When the argument is absent, this falls back to an empty string. It is compared with each
     * row's teamID to decide whether that row shows the check mark.
     */
    private val submissionTeamId: String by lazy {
        arguments?.getString("approvalSubmissionTeamId") ?: ""
    }

    /**
     * Paged adapter whose rows are all TeamViewHolder instances built on UserTeamBinding.
     */
    class UserTeamAdapter(
        private val listener: ViewHolderBindListener,
    ) : PagedListAdapter<UserTeam, RecyclerView.ViewHolder>(diffCallback) {
        override fun onBindViewHolder(
            holder: RecyclerView.ViewHolder,
            position: Int,
        ) {
            val item = getItem(position)
            // Null items are left unbound. The cast holds because onCreateViewHolder only ever
            // creates TeamViewHolder.
            if (item != null) (holder as BindingViewHolder<*>).bind(item)
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int,
        ): RecyclerView.ViewHolder {
            val binding: UserTeamBinding =
                UserTeamBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                )
            return TeamViewHolder(binding, listener)
        }

        companion object {
            /**
             * Two rows count as the same team when their teamID matches. Their contents are
             * compared with equals, so a team whose other fields change keeps its row and is only
             * redrawn.
             */
            private val diffCallback =
                object : DiffUtil.ItemCallback<UserTeam>() {
                    override fun areContentsTheSame(
                        old: UserTeam,
                        new: UserTeam,
                    ): Boolean {
                        return old == new
                    }

                    override fun areItemsTheSame(
                        old: UserTeam,
                        new: UserTeam,
                    ): Boolean {
                        return old.teamID == new.teamID
                    }
                }
        }

        class TeamViewHolder(
            binding: UserTeamBinding,
            listener: ViewHolderBindListener,
        ) : BindingViewHolder<UserTeamBinding>(binding, listener = listener)
    }

    override fun initView() {
        super.initView()
        requireView().findViewById<RecyclerView>(R.id.list).adapter = adapter
        // The user lookup runs on an IO job, and the lambda receives its result on the main
        // thread. The cast expects a non-null User.
        JobRegistry.launchOnMain(JobRegistry.launchIoJob {
            accountUserViewModel.getUser(User.getCurrentUserID())
        }) { user ->
            user as User
            if (user.teamWithoutUnassigned.isNotEmpty()) {
                val sortedTeams =
                    user.teamWithoutUnassigned.sortedWith(
                        MainDeptComparator2<UserTeam>(),
                    )
                // The size passed to toPagedList comes from user.team, not from the filtered list,
                // and falls back to 0 when user.team is null.
                adapter.submitList(sortedTeams.toPagedList(user.team?.size ?: 0))
            } else {
                // Single placeholder row when the user has no assigned team
                adapter.submitList(
                    listOf(UserTeam("", getString(R.string.approval_empty_team))).toPagedList(1),
                )
            }
        }
    }

    override fun onViewHolderBind(
        holder: BindingViewHolder<out ViewDataBinding>,
        _item: Any,
    ) {
        // Only team rows bound to a UserTeam get the check mark and click handling. Other holders
        // or items are ignored.
        if (holder is UserTeamAdapter.TeamViewHolder && _item is UserTeam) {
            val itemView = holder.itemView
            val check = itemView.findViewById<ImageView>(R.id.check)
            check.visibility =
                if (submissionTeamId == _item.teamID) View.VISIBLE else View.GONE
            // The result is set before navigateUp, so the previous screen can read the chosen
            // teamID under the same key once it returns.
            itemView.onClick {
                setFragmentResult(
                    "approvalSubmissionTeam",
                    bundleOf(
                        "approvalSubmissionTeam" to _item.teamID,
                    ),
                )
                navigateUp()
            }
        }
    }

    /**
     * The toggle state is fixed at true, and refresh does nothing.
     */
    override val isToggled: Boolean
        get() = true

    override fun refresh() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
