/*
 * Shows a list of teams that can be ticked, with an empty-state row, a checkbox row list and a
 * plain row list stacked in one RecyclerView. The arguments "type", "selected_ids" and
 * "memberCount" decide how teams are fetched, which ids start ticked and how many may be ticked.
 * For type 1 or 6 a TeamData query is pushed into the view model, and its results reach
 * NavigateTeamResultHandler2. For type 5 the fragment runs its own search and feeds the paged
 * teams straight into the checkbox adapter and the empty-state adapter. initView must run first,
 * since it attaches the adapters, registers the observers and starts the first load, and loadTeams
 * relies on viewLifecycleOwner.
 */
package io.swit.functions.approval
import app.di.getViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.LiveData
import androidx.paging.PagedList
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.ui.callbacks.ChoiceProvider
import app.ui.callbacks.StringSupplier
import app.ui.callbacks.Toggleable
import app.ui.callbacks.ToolbarHandler
import app.databinding.TeamBinding3
import app.databinding.TeamItemBindingBase
import app.workspace.adapter.EmptyStateAdapter
import app.utils.onClick
import io.swit.R
import io.swit.base.abstracts.BaseFragment
import io.swit.base.customviews.component.SwitButton
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.Team
import io.swit.viewmodels.TeamData
import io.swit.viewmodels.TeamInCompanyViewModel
import app.binding.BindingViewHolder
import app.binding.CheckBoxHolder
import app.binding.HorizontalDividerDecoration
import app.binding.ViewHolderBindListener
import app.select.base.PagedSelectAdapter
import app.approval.ui.ApprovalNavigationObserver
import app.approval.ui.FragmentEventObserver
import app.approval.ui.FragmentRefreshRunnable
import app.approval.ui.NavigateTeamLayoutListener
import app.approval.ui.SwitchObserver

/**
 * Acts as the bind listener for all three adapters, so row clicks and checkbox enabling for every
 * row kind are decided in onViewHolderBind.
 */
class NavigateTeamFragment : BaseFragment(), Toggleable, ChoiceProvider, ToolbarHandler,
    StringSupplier, ViewHolderBindListener {
    /**
     * Starts true and is set true again each time the empty-state refresh button is tapped.
     */
    var forceRefresh: Boolean = true
    /**
     * Last keyword received through setToolbarTitle; null until then, and reused by the
     * empty-state refresh button.
     */
    internal var searchKeyword: String? = null
    /**
     * LiveData of the latest type 5 search, kept so the next search can detach from it; it stays
     * null for other types.
     */
    private var teamsLiveData: LiveData<*>? = null
      /**
       * Resolved lazily through Koin with no qualifier and no parameters, so it is created on
       * first use, not when the fragment is constructed.
       */
      private val teamViewModel: TeamInCompanyViewModel by lazy {
          this.getViewModel(TeamInCompanyViewModel::class, null, null)
      }
      /**
       * This and the next two adapters get this fragment as listener, which routes their holder
       * binds back to onViewHolderBind.
       */
      internal val selectAdapter by lazy { TeamSelectAdapter(listener = this) }
      internal val listAdapter by lazy { TeamListAdapter(listener = this) }
      internal val loadingAdapter by lazy { EmptyStateAdapter(listener = this) }
      /**
       * Null when there are no arguments, and Bundle.getInt yields 0 for a missing key, so only 1,
       * 5 and 6 make loadTeams fetch anything.
       */
      internal val type by lazy { arguments?.getInt("type") }
      /**
       * Falls back to an empty list when either the arguments or the key is missing.
       */
      internal val selectedIds by lazy { arguments?.getStringArrayList("selected_ids") ?: arrayListOf<String>() }
      /**
       * Upper bound on ticked teams; Int.MAX_VALUE when absent, which leaves the count check in
       * onViewHolderBind always passing.
       */
      private val memberCount by lazy { arguments?.getInt("memberCount", Int.MAX_VALUE) ?: Int.MAX_VALUE }

    override var layoutResource: Int? = R.layout.fragment_navigate_department

    override val isToggled: Boolean get() = true

    override fun showToolbar() {}

    override fun hideToolbar() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * A new one-element array is built on every read.
     */
    override val choices: Array<Int> get() {
        return arrayOf(R.menu.navigate_department_menu)
    }

    override fun refresh() {
        teamViewModel.refreshLiveData()
    }

    /**
     * The incoming text is treated as a search keyword: it is kept for later refreshes and passed
     * straight to loadTeams.
     */
    override fun setToolbarTitle(title: String) {
        searchKeyword = title
        loadTeams(title)
    }

    override val text2 get() = getString(R.string.all_team)

    override fun initView() {
        super.initView()
        // With no item animator, rows whose checkbox state changes are rebound in place without a
        // change animation.
        requireView().findViewById<RecyclerView>(R.id.recyclerView).itemAnimator = null
        // Order sets the on-screen order: empty-state rows first, then checkbox rows, then plain
        // rows.
        requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter = ConcatAdapter(loadingAdapter, selectAdapter,listAdapter)
        requireView().findViewById<RecyclerView>(R.id.recyclerView).addItemDecoration(
            HorizontalDividerDecoration(
                resources.getDimension(R.dimen.divider),
                ContextCompat.getColor(requireContext(), R.color.VerticalSeparatorColor),true
            )
        )

        // Only type 5 shows the add button, and only then is bottom padding reserved for it.
        if (type == 5) {
            requireView().findViewById<Button>(R.id.btAdd).visibility = View.VISIBLE
            // Keep the last rows of the list above the add button
            if (ViewCompat.isLaidOut(requireView().findViewById<Button>(R.id.btAdd)) && !requireView().findViewById<Button>(R.id.btAdd).isLayoutRequested) {
                // Example: a 48 px button with a 16 px marginNormal gives 64 px of bottom padding.
                requireView().findViewById<RecyclerView>(R.id.recyclerView).setPadding(
                    0,0,0, requireView().findViewById<Button>(R.id.btAdd).measuredHeight + resources.getDimension(R.dimen.marginNormal).toInt())
            } else {
                // Before layout the measured height would still be 0, so the work is left to
                // NavigateTeamLayoutListener, which runs on the button's next layout change.
                requireView().findViewById<Button>(R.id.btAdd).addOnLayoutChangeListener(NavigateTeamLayoutListener(this))
            }
        }

        // The click handler is set for every type, although only type 5 makes the button visible
        // here.
        requireView().findViewById<Button>(R.id.btAdd).onClick(NavigateTeamSelectionReturn(this))

        // Selection changes are observed only while the view exists and are handed to
        // NavigateTeamListHandler.
        selectAdapter.selectedIdsLiveData.observe(
            viewLifecycleOwner,
            ApprovalNavigationObserver(NavigateTeamListHandler(this), 5)
        )

        // Results for the type 1 and 6 query arrive here.
        teamViewModel.liveData.observe(viewLifecycleOwner, SwitchObserver(NavigateTeamResultHandler2(this), 6))

        // Seeds the query with the stored keyword, or an empty keyword when none was set.
        teamViewModel.objMutableLiveData.setValue(TeamData(searchKeyword ?: ""))
        // The ids are set before publishSelection so that call works with the restored selection.
        selectAdapter.setSelectedIds(selectedIds)
        selectAdapter.publishSelection()
        // For types 1 and 6 this pushes the same TeamData a second time, and for type 5 it starts
        // the first search.
        loadTeams(searchKeyword)
    }

    private fun loadTeams(s: String?) {
        when(type) {
            1,6 -> {
                // Only a non-empty keyword touches the flag, and this method only ever sets it to
                // true; a null or empty keyword leaves its value as it was.
                if (!s.isNullOrEmpty()) teamViewModel.isOnlyLocal = true
                teamViewModel.objMutableLiveData.setValue(TeamData(s ?: ""))
            }
            // Unlike types 1 and 6, this path observes the search result directly instead of going
            // through teamViewModel.liveData.
            5 -> {
                // Each call drops the observer of the previous search before observing the new
                // one on viewLifecycleOwner.
                teamsLiveData?.removeObservers(viewLifecycleOwner)
                teamViewModel.searchTeamsWithoutUnassigned(s ?: "")
                    .also { teamsLiveData = it }
                    .observe(
                        viewLifecycleOwner,
                        FragmentEventObserver({ result ->
                            when (result) {
                                is ResultState.OnSuccess<*> -> {
                                    // Only OnSuccess is handled; any other ResultState leaves both
                                    // adapters as they were.
                                    val response =
                                        (result.response as PagedList<Team>)
                                    // No teams yields one empty-state item carrying the keyword;
                                    // otherwise the empty list removes any earlier empty-state
                                    // row.
                                    loadingAdapter.submitList(
                                        when {
                                            response.isEmpty() ->
                                                listOf(
                                                    loadingAdapter.createEmptyItem(
                                                        keyword = s,
                                                        type = 0
                                                    )
                                                )

                                            else -> {
                                                emptyList()
                                            }
                                        }
                                    )

                                    // The paged teams go to the checkbox adapter, and a
                                    // FragmentRefreshRunnable is handed over along with them.
                                    selectAdapter.submitList(
                                        response,
                                        FragmentRefreshRunnable(this@NavigateTeamFragment, 0)
                                    )

                                }

                            }
                        }, 9)
                    )
            }
            else -> return
        }
    }

    /**
     * Dispatches on the holder's class, since holders from all three adapters call back into this
     * one method.
     */
    override fun onViewHolderBind(
        holder: BindingViewHolder<out ViewDataBinding>,
        _item: Any
    ) {
        when (holder) {
            is TeamListAdapter.TeamItemViewHolder -> {
                val item = _item as Team
                // A plain row tap opens that team's member screen and listens for its
                // "selected_ids" result.
                holder.itemView.onClick {
                    setFragmentResultListener("selected_ids", NavigateTeamResultHandler(fragment = this))
                    // This writes into the fragment's own arguments bundle, which is then passed
                    // as is, so the next screen also gets type, selected_ids and memberCount, and
                    // teamID stays here and is overwritten on the next tap.
                    arguments?.putString("teamID", item.teamID)
                    navigate(R.id.navigation_navigate_team_member, arguments)
                }
            }
            is TeamSelectAdapter.TeamCheckBoxViewHolder -> {
                val item = _item as Team
                // Enabled when the team is already ticked or the current count is below
                // memberCount; with memberCount 3 and 3 ticked, unticked boxes are disabled while
                // ticked ones stay enabled so they can be cleared, and a null selection counts as
                // 0.
                holder.itemView.findViewById<AppCompatCheckBox>(R.id.checkBox).isEnabled = selectAdapter.isSelected(item.teamID)
                        || (selectAdapter.selectedIdsLiveData.value?.size
                    ?: 0) < memberCount
                // The row follows the checkbox, so a disabled box also makes its row unclickable.
                holder.itemView.isClickable =
                    holder.itemView.findViewById<AppCompatCheckBox>(R.id.checkBox).isEnabled
            }
            is EmptyStateAdapter.EmptyStateViewHolder -> {
                // The refresh button repeats the last search, with an empty keyword when none was
                // set.
                holder.itemView.findViewById<SwitButton>(R.id.refreshView).onClick {
                    forceRefresh = true
                    loadTeams(searchKeyword)
                }
            }
        }
    }

    internal class TeamListAdapter(private val listener: ViewHolderBindListener) :
        PagedListAdapter<Team, BindingViewHolder<TeamBinding3>>(DIFF_CALLBACK) {

        override fun onBindViewHolder(holder: BindingViewHolder<TeamBinding3>, position: Int) {
            // getItem gives null for a position whose item is not loaded yet, and such a row is
            // left unbound.
            val item = getItem(position)
            if (item != null) {
                holder.bind(item)
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<TeamBinding3> {
            val binding = TeamBinding3.inflate(
                LayoutInflater.from(parent.context),
                parent
            )
            return TeamItemViewHolder(binding, listener)
        }

        class TeamItemViewHolder(binding: TeamBinding3, listener: ViewHolderBindListener) :
            BindingViewHolder<TeamBinding3>(binding, listener = listener)

        companion object {
            /**
             * Rows are matched by baseId and redrawn when equals reports a difference, so a
             * renamed team with the same baseId updates in place.
             */
            private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Team>() {
                override fun areContentsTheSame(old: Team, new: Team): Boolean = old == new

                override fun areItemsTheSame(old: Team, new: Team): Boolean = old.baseId == new.baseId
            }
        }
    }

    /**
     * Checkbox rows for teams, with selection state kept by PagedSelectAdapter; matching uses the
     * same baseId and equals rules as TeamListAdapter.
     */
    internal class TeamSelectAdapter(private val listener: ViewHolderBindListener) :
        PagedSelectAdapter<Team, BindingViewHolder<out ViewDataBinding>>(DIFF_CALLBACK, listener) {

        override fun createBinding(parent: ViewGroup, viewType: Int): BindingViewHolder<TeamItemBindingBase> {
            val binding = TeamItemBindingBase.inflate(
                LayoutInflater.from(parent.context),
                parent
            )
            return TeamCheckBoxViewHolder(binding, listener)
        }

        class TeamCheckBoxViewHolder(binding: TeamItemBindingBase, listener: ViewHolderBindListener) :
            CheckBoxHolder<TeamItemBindingBase>(binding, 8, listener) {

            /**
             * The checkbox is looked up again on each call instead of being cached.
             */
            override fun getCheckBox(): CheckBox =
                itemView.findViewById<AppCompatCheckBox>(R.id.checkBox)
        }

        companion object {
            private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<Team>() {
                override fun areContentsTheSame(old: Team, new: Team): Boolean = old == new

                override fun areItemsTheSame(old: Team, new: Team): Boolean = old.baseId == new.baseId
            }
        }
    }
}
