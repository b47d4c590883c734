/*
 * Shows one team's detail screen for picking members: team text rows followed by pageable,
 * checkable account users, all in one RecyclerView. The arguments supply the team id, the ids
 * already chosen and an optional cap on how many may be chosen. initView wires the list, seeds the
 * user adapter's selection from the arguments and starts loading the team. It then calls
 * restoreView, which enables the add button only while the selection differs from the one passed
 * in. The fragment is the bind listener for every row, so per-row adjustments, the selection cap
 * and the retry button are all handled in onViewHolderBind.
 */
package io.swit.functions.approval
import app.di.getViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

import io.swit.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.binding.BindingViewHolder
import app.binding.BaseListAdapter
import app.binding.CheckBoxHolder
import app.binding.ViewHolderBindListener
import app.databinding.AccountUserBinding2
import app.databinding.TextItemBinding2
import app.select.base.PagedSelectAdapter
import app.ui.callbacks.StringSupplier
import app.ui.callbacks.Toggleable
import app.utils.onClick
import app.workspace.adapter.EmptyStateAdapter
import io.swit.base.abstracts.BaseFragment
import io.swit.base.customviews.RoundProfileView
import io.swit.base.customviews.component.SwitButton
import io.swit.base.database.model.AccountUser
import io.swit.viewmodels.AccountUserData
import io.swit.viewmodels.AccountUserViewModel
import io.swit.viewmodels.TeamData
import io.swit.viewmodels.TeamInCompanyViewModel

/**
 * Both adapters receive this fragment as their listener, so every row bind comes back to
 * onViewHolderBind.
 */
class NavigateTeamDetailFragment : BaseFragment(), Toggleable, StringSupplier, ViewHolderBindListener {

    override val isToggled: Boolean
        get() = true
    override var layoutResource: Int? = R.layout.fragment_navigate_team_detail
    
    companion object {
        const val INITIAL_INDEX = 0
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The view model is looked up on first access only and is cast to its concrete type.
     */
    internal val accountUserViewModel by lazy {
        this.getViewModel(AccountUserViewModel::class, null, null) as AccountUserViewModel
    }

    private val teamInCompanyViewModel by lazy {
        this.getViewModel(TeamInCompanyViewModel::class, null, null) as TeamInCompanyViewModel
    }
    internal val teamAdapter by lazy { TeamAdapter(this) }
    internal val accountUserAdapter by lazy { AccountUserAdapter(this) }

    /**
     * These are the ids chosen before this screen opened. A missing bundle or key gives an empty
     * list. restoreView also uses this list as the baseline for the add button.
     */
    private val selectedIds by lazy { this@NavigateTeamDetailFragment.arguments?.getStringArrayList("selected_ids") ?: arrayListOf() }
    /**
     * This is the upper bound on selected members. A missing bundle or key falls back to
     * Int.MAX_VALUE, which in practice removes the cap.
     */
    private val memberCount by lazy { this@NavigateTeamDetailFragment.arguments?.getInt("memberCount", Int.MAX_VALUE) ?: Int.MAX_VALUE }

    override val text2: String
        get() = ""
    /**
     * The team to load is passed to teamInCompany on the first fetch and on every retry.
     */
    private val teamId by lazy { this@NavigateTeamDetailFragment.arguments?.getString("teamID") ?: "" }
    /**
     * Holds the latest teamInCompany result so that fetchTeamInCompany can detach its observers
     * before replacing it.
     */
    private var teamInCompanyLiveData: LiveData<*>? = null
    internal class AccountUserAdapter(private val listener: ViewHolderBindListener) : PagedSelectAdapter<AccountUser, BindingViewHolder<out ViewDataBinding>>(DIFF_CALLBACK,listener) {

        companion object {
            /**
             * Rows match by baseId and are redrawn only when the whole AccountUser differs by
             * equals, so an edited user keeps its row.
             */
            private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<AccountUser>() {
                override fun areContentsTheSame(oldItem: AccountUser, newItem: AccountUser): Boolean {
                    return oldItem == newItem
                }

                override fun areItemsTheSame(oldItem: AccountUser, newItem: AccountUser): Boolean {
                    return oldItem.baseId == newItem.baseId
                }
            }
        }
        private var keyword: String = ""
        override fun createBinding(parent: ViewGroup, viewType: Int): BindingViewHolder<AccountUserBinding2> {

            return AccountUserViewHolder(
                AccountUserBinding2.inflate(LayoutInflater.from(parent.context), parent),
                listener
            )
        }

        /**
         * The base binding runs first. The keyword is bound only when getItem returns a non-null
         * item.
         */
        override fun onBindViewHolder(holder: BindingViewHolder<out ViewDataBinding>, position: Int) {
            super.onBindViewHolder(holder, position)
            val item = getItem(position)
            item?.let {
                holder.bind(keyword, 9)
            }
        }

        class AccountUserViewHolder(binding: AccountUserBinding2,listener: ViewHolderBindListener) :
                CheckBoxHolder<AccountUserBinding2>(binding,8,listener)
        {
            override fun getCheckBox(): CheckBox = itemView.findViewById(R.id.checkBox)
        }
    }
    internal class TeamAdapter(private val listener: ViewHolderBindListener) : BaseListAdapter<String>(
        TeamDiffCallback()
    ) {
        override fun onBindViewHolder(holder: BindingViewHolder<out ViewDataBinding>, position: Int) {
            // A null item leaves the row showing whatever it last held.
            val item = getItem(position) ?: return
            (holder as BindingViewHolder<*>).bind(item)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<out ViewDataBinding> {
            val binding = TextItemBinding2.inflate(
                LayoutInflater.from(parent.context),
                parent
            )
            return TeamViewHolder(binding, listener)
        }


        class TeamViewHolder(binding: TextItemBinding2,listener: ViewHolderBindListener) :
            BindingViewHolder<TextItemBinding2>(binding,listener=listener)


        /**
         * Allows the RecyclerView to determine which items have changed when the [List] of [String]
         * instances has been updated.
         */
        class TeamDiffCallback : DiffUtil.ItemCallback<String>() {
            /**
             * Strings have no separate identity, so both checks reduce to equality, and a changed
             * entry appears as a removal plus an insertion.
             */
            override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
                return oldItem == newItem
            }
        }

    }

    override fun initView() {
        super.initView()
        setBaseView(view)
        // With no item animator, rebinding rows shows no change animation.
        rvTeamDetail.itemAnimator = null

        // Team rows come first, then user rows, in a single scrolling list.
        rvTeamDetail.adapter = ConcatAdapter(
            teamAdapter, accountUserAdapter)

        btAdd.onClick {
            rvTeamDetail.visibility = View.GONE
            navigate(R.id.navigation_select_team_month)
        }

        // The bottom padding is the button's measured height plus fab_margin, so the last rows can
        // scroll clear of the button. For example, a 48px button with a 16px margin gives 64px of
        // padding. measuredHeight only holds a real value after a layout pass, which is why the
        // code checks for one or waits for the next.
        if (ViewCompat.isLaidOut(btAdd) && !btAdd.isLayoutRequested){
            // Layout has happened here.
            rvTeamDetail.setPadding(0, 0, 0, btAdd.measuredHeight + resources.getDimension(R.dimen.fab_margin).toInt())
        }else{
            // Layout happens in future at some point.
            btAdd.addOnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
                rvTeamDetail.setPadding(0, 0, 0, btAdd.measuredHeight + resources.getDimension(R.dimen.fab_margin).toInt())
            }
        }

        // Each view model's liveData gets an empty observer tied to this fragment's lifecycle, and
        // then its request object is reset.
        teamInCompanyViewModel.liveData.observe(this) { }
        teamInCompanyViewModel.objMutableLiveData.value = TeamData("")

        accountUserViewModel.liveData.observe(this) { }
        accountUserViewModel.objMutableLiveData.value = AccountUserData(0,"")
        // The selection is seeded from the arguments before it is published; restoreView, called
        // last, observes the published selection.
        accountUserAdapter.setSelectedIds(selectedIds)
        accountUserAdapter.publishSelection()
        // The first load is not a retry; only the empty-state button passes true.
        fetchTeamInCompany(false)
        restoreView()
    }

    private fun fetchTeamInCompany(isRetry: Boolean) {
        // Detaching the previous result first leaves a single title handler observing, rather than
        // one per attempt.
        teamInCompanyLiveData?.removeObservers(this)
        teamInCompanyLiveData = teamInCompanyViewModel.teamInCompany(teamId,isRetry).also {
            it.observe(this, Observer(NavigateTeamDetailTitleHandler(this)))
        }
    }

    /**
     * The holder's type decides which adjustments apply, and any other holder type is left as
     * bound.
     */
    override fun onViewHolderBind(holder: BindingViewHolder<out ViewDataBinding>,_item:Any) {

        when (holder) {
            is TeamAdapter.TeamViewHolder ->{
                holder.itemView.background = null
            }
            is AccountUserAdapter.AccountUserViewHolder ->{
                val itemData = _item as AccountUser
                val itemView = holder.itemView
                itemView.findViewById<RoundProfileView>(R.id.imgvImage).setStatusVisible(false)
                // A row stays enabled if it is already selected, so it can be unticked, or while
                // fewer than memberCount users are selected. A null selection counts as zero. For
                // example, with memberCount 3 and three users selected, unselected rows are
                // disabled and selected ones stay enabled.
                itemView.findViewById<AppCompatCheckBox>(R.id.checkBox).isEnabled = accountUserAdapter.isSelected(itemData.userID) || (accountUserAdapter.selectedIdsLiveData.value?.size ?: 0) < memberCount
                // Row clicks follow the checkbox, so a disabled row cannot be tapped either.
                itemView.isClickable = itemView.findViewById<AppCompatCheckBox>(R.id.checkBox).isEnabled
                itemView.findViewById<ConstraintLayout>(R.id.teamContainer).visibility = View.GONE
                itemView.findViewById<TextView>(R.id.moreTeamView).visibility = View.GONE
            }
            is EmptyStateAdapter.EmptyStateViewHolder  ->{
                // Each bind replaces the click listener, and a tap refetches the team as a retry.
                val swbRetry = holder.itemView.findViewById<SwitButton>(R.id.refreshView)

                swbRetry.onClick {
                    fetchTeamInCompany(true)
                }
            }
        }
    }

    override fun refresh() {

    }

    override fun restoreView() {
        // The observer is tied to the view's lifecycle, so it is removed when the view is
        // destroyed.
        accountUserAdapter.selectedIdsLiveData.observe(viewLifecycleOwner) {
            // The comparison is order-sensitive, so the same ids in a different order also enable
            // the button.
            btAdd.isEnabled = selectedIds.toList() != it.toList()
        }
    }
}

// View lookups that the kotlin-android-extensions plugin generated for fragment_navigate_team_detail
private val androidx.fragment.app.Fragment.btAdd get() = requireView().findViewById<android.widget.Button>(R.id.btAdd)
/**
 * Each access calls requireView, so these lookups throw if used before the view exists or after it
 * is destroyed.
 */
private val androidx.fragment.app.Fragment.rvTeamDetail get() = requireView().findViewById<RecyclerView>(R.id.rvTeamDetail)
