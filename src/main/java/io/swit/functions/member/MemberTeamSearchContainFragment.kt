/*
 * Runs a search screen for members and teams: a search box, a list of recent member searches, and
 * a two-page ViewPager2 with one result page per type. Submitting a keyword saves it to history,
 * starts team and member searches on shared view models, then shows the results. Cancelling hides
 * the result layout and brings the history list back. Changes to team and member live data make
 * the pager rebind only the page of that type. Every step in initView calls requireView, so it
 * needs the fragment's view to exist.
 */
package io.swit.functions.member

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.observe
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import io.swit.functions.quickfind.adapters.SearchHistoryAdapter
import app.binding.BindingViewHolder
import app.binding.Callback
import app.binding.SearchViewListener
import app.binding.ViewHolderBindListener
import app.member.ui.MemberTeamSearchContainFragmentArgs
import app.member.ui.ShowSearchResultsRunnable
import app.ui.callbacks.Toggleable
import app.utils.onViewClick
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import io.swit.R
import io.swit.base.abstracts.BaseFragment
import io.swit.base.customviews.SwitCustomSearchView
import io.swit.base.database.model.Company
import io.swit.base.database.model.OrgMemberParam
import io.swit.base.database.model.QuickFindSearchHistory
import io.swit.viewmodels.FindViewModel
import io.swit.viewmodels.OrgMemberViewModel
import io.swit.viewmodels.TeamData
import io.swit.viewmodels.TeamInCompanyViewModel
import io.swit.viewmodels.UserViewModel
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel

class MemberTeamSearchContainFragment : BaseFragment(), Toggleable, ViewHolderBindListener {

    /**
     * Used as the key in fragmentsByType, as the "type" argument and as the pager position for the
     * team tab title and notifyItemChanged, so all of these refer to the same second page.
     */
    private val crossSearchType = 1

    /**
     * Holds the layout behind layoutResource; it can be replaced or set to null through that
     * property's setter.
     */
    private var layoutRes: Int? = R.layout.activity_mention_user_team_search_layout

    private val args: MemberTeamSearchContainFragmentArgs by navArgs()
    internal val findViewModel by lazy {
        getSharedViewModel<FindViewModel>()
    }

    private val teamViewModel by lazy {
        getSharedViewModel<TeamInCompanyViewModel>()
    }

    private val orgMemberViewModel by lazy {
        getSharedViewModel<OrgMemberViewModel>()
    }

    private val userViewModel by lazy {
        getSharedViewModel<UserViewModel>()
    }

    /**
     * Gets this fragment as its argument, and this fragment implements ViewHolderBindListener (see
     * onViewHolderBind below).
     */
    internal val recentAdapter by lazy {
        SearchHistoryAdapter(this)
    }

    /**
     * Both result fragments are built when this fragment is constructed, not lazily, so
     * setCrossSearchMode can change the type 1 instance before the pager shows it. Each one learns
     * its type from the "type" argument: 0 for members, 1 for teams.
     */
    val fragmentsByType: Map<Int, Fragment> = mapOf(
        DEFAULT_TYPE to SearchMemberTeamResultFragment().apply {
            arguments = bundleOf("type" to DEFAULT_TYPE)
        },
        crossSearchType to SearchMemberTeamResultFragment().apply {
            arguments = bundleOf("type" to crossSearchType)
        })


    /**
     * Always reports true.
     */
    override val isToggled: Boolean get() {
        return true
    }

    override fun initView() {
        super.initView()
        baseView = view

        requireView().findViewById<RecyclerView>(R.id.recentRecycler).adapter = recentAdapter
        requireView().findViewById<SwitCustomSearchView>(R.id.searchView).searchViewListener =
            searchListener
        requireView().findViewById<SwitCustomSearchView>(R.id.searchView).cancelViewListener =
            cancelListener
        // Turns off backAllow on the search view, and the back_iv click listener below finishes
        // the activity.
        requireView().findViewById<SwitCustomSearchView>(R.id.searchView).backAllow = false

        requireView().findViewById<ImageView>(R.id.back_iv).onViewClick {
            finishBaseActivity()

        }

        requireView().findViewById<TextView>(R.id.clear_tv).onViewClick {
            // Uses the same empty first argument and MEMBER_TYPE as the history query below and
            // the save in performSearch, so it clears exactly the list shown in recentRecycler.
            findViewModel.deleteAll("", QuickFindSearchHistory.MEMBER_TYPE)
        }

        requireView().findViewById<ViewPager2>(R.id.pager).adapter =
            MemberTeamSearchPagerAdapter(this)
        // With state saving off, the pager does not restore its own saved state when it is
        // recreated.
        requireView().findViewById<ViewPager2>(R.id.pager).isSaveEnabled = false

        // opened from the cross search: the team result page switches to cross search mode
        if (args.type == "cross_search") {
            val fragment = fragmentsByType[crossSearchType]
            (fragment as SearchMemberTeamResultFragment).setCrossSearchMode()
        }


        // Attaching the mediator waits until the fragment is resumed. Position 0 gets the member
        // title, position 1 the team title, and any other position an empty title.
        lifecycleScope.launchWhenResumed {
            TabLayoutMediator(
                requireView().findViewById<TabLayout>(R.id.tabPager),
                requireView().findViewById<ViewPager2>(R.id.pager)
            ) { tab, position ->
                tab.text = when (position) {
                    DEFAULT_TYPE -> {
                        getString(R.string.stringcamelcase_member)
                    }
                    crossSearchType -> {
                        getString(R.string.switchboardcamelcase_team)
                    }
                    else -> {
                        ""
                    }
                }
            }.attach()
        }

        findViewModel.getSearchHistory("", QuickFindSearchHistory.MEMBER_TYPE).observeResult(
            this
        ) {
            recentAdapter.submitList(it)
        }
        // New team data rebinds only page 1, and new member search results below rebind only page
        // 0.
        teamViewModel.teamLiveData.observe(this) {
            requireView().findViewById<ViewPager2>(R.id.pager).adapter?.notifyItemChanged(crossSearchType)
        }
        orgMemberViewModel.getSearchMemberListLiveData().observe(this) {
            requireView().findViewById<ViewPager2>(R.id.pager).adapter?.notifyItemChanged(DEFAULT_TYPE)
        }
        // Only for premium companies, the team query is seeded with an empty keyword and false,
        // and the member query with a default OrgMemberParam. The empty observer only serves to
        // keep liveData active while this fragment is started.
        if (Company.isPremium()) {
            teamViewModel.objMutableLiveData.setValue(TeamData("", false))
            orgMemberViewModel.objMutableLiveData.setValue(OrgMemberParam())
            orgMemberViewModel.liveData.observe(this) {
            }
        }


    }

    /**
     * Acts only on history rows that carry a QuickFindSearchHistory and ignores other holders. The
     * cancel icon deletes that entry. Tapping the row puts its searchText into the search view.
     */
    override fun onViewHolderBind(holder: BindingViewHolder<out ViewDataBinding>, _item: Any) {
        if (holder is SearchHistoryAdapter.HistoryViewHolder && _item is QuickFindSearchHistory) {
            holder.itemView.apply {
                findViewById<ImageView>(R.id.cancel_iv).onViewClick {
                    findViewModel.delete(_item)
                }
                onViewClick {
                    requireView().findViewById<SwitCustomSearchView>(R.id.searchView)
                        .setKeyword(_item.searchText)
                }
            }

        }
    }

     companion object {
        // show info type
        const val DEFAULT_TYPE = 0

        /**
         * First saves the keyword to member history, then triggers the team search with true, then
         * the member search. Last it hands ShowSearchResultsRunnable to runOnUiThread, which runs
         * it at once if already on the UI thread and otherwise posts it.
         */
        private fun performSearch(fragment: MemberTeamSearchContainFragment, keyword: String) {
            fragment.findViewModel.saveFindHistory(
                "",
                keyword,
                QuickFindSearchHistory.MEMBER_TYPE
            )
            fragment.teamViewModel.teamTriggerLiveData(
                keyword, true
            )
            with(fragment.orgMemberViewModel) {
                getSearchMember(
                    keyword
                )
            }
            fragment.requireActivity().runOnUiThread(ShowSearchResultsRunnable(fragment))
        }

     }


    /**
     * Undoes the result display: hides result_lay and shows the history list again.
     */
    private val cancelListener = object : Callback {
        override fun execute() {
            requireView().findViewById<ConstraintLayout>(R.id.result_lay).isVisible = false
            requireView()
                .findViewById<RecyclerView>(R.id.recentRecycler).isVisible = true
        }
    }

    private val searchListener = object : SearchViewListener {
        override fun onTextChanged(sequence: CharSequence) {

        }

        override fun onTextSubmitted(text: CharSequence) {
            // An empty submission is ignored, so nothing is saved to history and no search runs.
            if (text.isEmpty()) return
            performSearch(this@MemberTeamSearchContainFragment, text.toString())
        }

        override fun setExpanded(expanded: Boolean) {

        }

        override fun onCloseRequested() {

        }
    }

    /**
     * Reads and writes layoutRes, so a layout set by the base class or a caller replaces the
     * default search layout.
     */
    override var layoutResource: Int?
        get() {
            return layoutRes
        }
        set(layout) {
            layoutRes = layout
        }

    override fun refresh() {
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }
}
