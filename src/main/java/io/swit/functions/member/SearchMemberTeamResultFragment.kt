/*
 * Shows search results for either teams or organization members and handles taps on them. The
 * "type" argument sets the source: 1 observes the team LiveData, 0 observes the member search
 * LiveData, and any other value or a missing one observes neither. The search text LiveData is
 * observed in every case. Each observer is built with this fragment, and the companion functions
 * give code outside the class access to the private adapter, the search text and the empty-state
 * views. A team tap either navigates onward in cross-search mode or returns the team to the
 * calling activity.
 */
package io.swit.functions.member

import ui.adapters.MemberTeamListAdapter
import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView
import app.binding.BindingViewHolder
import app.binding.ViewHolderBindListener
import app.dialog.ViewFlow
import io.swit.R
import io.swit.base.abstracts.BaseFragment
import io.swit.base.abstracts.ObserverDispatcher
import io.swit.base.database.model.Company
import io.swit.base.database.model.TeamInCompany
import io.swit.base.database.model.User
import io.swit.viewmodels.FindViewModel
import io.swit.viewmodels.OrgMemberViewModel
import io.swit.viewmodels.TeamInCompanyViewModel
import io.swit.viewmodels.UserViewModel
import com.google.gson.Gson
import app.member.ui.SearchChangeObserver
import app.utils.onViewClick
import app.util.CompatUtils.getSharedViewModel

class SearchMemberTeamResultFragment : BaseFragment(), ViewHolderBindListener {
    override var layoutResource: Int? = R.layout.fragment_search_member_result

    /**
     * The fragment passes itself as the adapter's ViewHolderBindListener.
     */
    private val searchAdapter by lazy { MemberTeamListAdapter(this) }

    /**
     * Read once as Any?, so it equals TYPE_TEAM or TYPE_DEFAULT only when it is stored as an Int;
     * a missing bundle or key gives null.
     */
    private val searchType by lazy {
        arguments?.get("type")
    }

    // Shared view models are scoped to the hosting activity
    private val teamViewModel: TeamInCompanyViewModel by lazy {
        // The lambda casts activity, so the first access needs the fragment to be attached.
        getSharedViewModel(this, TeamInCompanyViewModel::class, null, { activity as ViewModelStoreOwner }, null)
    }

    private val orgMemberViewModel: OrgMemberViewModel by lazy {
        getSharedViewModel(this, OrgMemberViewModel::class, null, { activity as ViewModelStoreOwner }, null)
    }
    private val userViewModel: UserViewModel by lazy {
        getSharedViewModel(this, UserViewModel::class, null, { activity as ViewModelStoreOwner }, null)
    }

    private val findViewModel: FindViewModel by lazy {
        getSharedViewModel(this, FindViewModel::class, null, { activity as ViewModelStoreOwner }, null)
    }

    private val TYPE_TEAM = 1

    /**
     * Changed only by setCrossSearchMode; it is read when a team is tapped, not when the click
     * listener is set.
     */
    private var searchMode: String = ""

    // 現在のkeyword
    private var searchText = ""

    override fun initView() {
        super.initView()
        baseView = view

        val adapter = searchAdapter
        searchResultRecycler.adapter = adapter

        if (searchType == TYPE_TEAM) {

            // These observers use the fragment as their lifecycle owner, so they stay registered
            // until the fragment is destroyed, not just its view.
            teamViewModel.teamLiveData.observe(this, SearchChangeObserver(TeamListResultObserver(this), 1))
        }

        if (searchType == TYPE_DEFAULT) {
            orgMemberViewModel.getSearchMemberListLiveData().observe(this, ObserverDispatcher(UserListResultObserver(this), 14))
        }

        // Registered for every type, so search text updates arrive even when no results source is
        // observed.
        findViewModel.searchLiveData.observe(this, ObserverDispatcher(SearchTextObserver(this), 12))
    }

    override fun onViewHolderBind(holder: BindingViewHolder<out ViewDataBinding>, _item: Any) {
        when (holder) {
            is MemberTeamListAdapter.TeamViewHolder -> {
                if (_item is TeamInCompany) {
                    holder.itemView.onViewClick {
                        // In cross-search mode memberCount is passed as a string: 3 users gives
                        // "3", and a null users list gives "null".
                        if (searchMode == "cross_search") {
                            navigate(
                                R.id.action_searchMemberTeamResultFragment_to_orgMemberHomeFragment, bundleOf(
                                    Pair("teamID", _item.teamID),
                                    Pair("teamName", _item.teamName),
                                    Pair("memberCount", "${_item.users?.size}")
                                )
                            )
                        } else {
                            // The result is set before finishing, so the caller gets RESULT_OK
                            // with the team as Gson JSON under "TEAM". If the fragment is
                            // detached, no result is set but the activity still finishes.
                            activity?.let {
                                it.setResult(Activity.RESULT_OK, Intent().putExtra("TEAM", Gson().toJson(_item)))
                            }
                            finishBaseActivity()
                        }
                    }
                }
            }
            is MemberTeamListAdapter.UserViewHolder -> {
                if (_item is User) {
                    holder.itemView.onViewClick {
                        // wsID is null for premium companies and the user's own wsID otherwise.
                        ViewFlow.startSettings(
                            bundleOf(
                                Pair("user_id", _item.userID),
                                Pair("user_type", _item.userType),
                                Pair("callFrom", "members"),
                                Pair("isFromCh", false),
                                Pair("wsID", if (Company.isPremium()) null else _item.wsID)
                            )
                        )
                    }
                }
            }
        }
    }

    override fun refresh() {
    }

    fun setCrossSearchMode() {
        searchMode = "cross_search"
    }

    companion object {
        const val TYPE_DEFAULT = 0

        /**
         * The empty layout and the list are never visible together, and the hint text is filled
         * with charSequence in both cases. This needs a live view because the lookups use
         * requireView.
         */
        fun showEmptyState(fragment: SearchMemberTeamResultFragment, isEmpty: Boolean, charSequence: String) {
            val emptyState = fragment.empty_lay as ConstraintLayout
            emptyState.visibility = if (isEmpty) View.VISIBLE else View.GONE

            val emptyResultHint = fragment.empty_text as TextView
            emptyResultHint.text = fragment.getString(R.string.search_for_string_no_result, charSequence)

            val rv = fragment.searchResultRecycler as RecyclerView
            rv.visibility = if (!isEmpty) View.VISIBLE else View.GONE
        }

        /**
         * These accessors expose private state to code outside the class.
         */
        fun getSearchAdapter(fragment: SearchMemberTeamResultFragment) = fragment.searchAdapter

        fun getSearchText(fragment: SearchMemberTeamResultFragment) = fragment.searchText

        fun setSearchText(fragment: SearchMemberTeamResultFragment, searchText: String) {
            fragment.searchText = searchText
        }

    }
}

// View lookups that the kotlin-android-extensions plugin generated for fragment_search_member_result
private val androidx.fragment.app.Fragment.empty_lay get() = requireView().findViewById<View>(R.id.empty_lay)
/**
 * Each access repeats findViewById; requireView throws IllegalStateException when no view exists.
 */
private val androidx.fragment.app.Fragment.empty_text get() = requireView().findViewById<TextView>(R.id.empty_text)
private val androidx.fragment.app.Fragment.searchResultRecycler get() = requireView().findViewById<RecyclerView>(R.id.searchResultRecycler)
