/*
 * Hosts a search field above a two-tab pager of archived project lists for one workspace. Both
 * tabs use BrowseArchivedProjectFragment, differing only in the isJoin argument. Typed text is
 * stored and pushed into the browse view model. Each emission of the view model's liveData
 * re-requests tab counts with the current search text. refresh loads a view flow entity and posts
 * it with the search text as BrowseProjectData to objMutableLiveData, so the search text must be
 * set before refresh or count calls.
 */
package io.swit.functions.project.browse
import app.di.getViewModel
import org.koin.androidx.viewmodel.ext.android.getViewModel

import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.viewpager2.widget.ViewPager2
import app.binding.SearchViewListener
import androidx.lifecycle.Observer
import app.dialog.UiHelper
import app.tabs.TabTitleSetter
import app.ui.callbacks.Toggleable
import app.utils.suspendLaunchWhenCreatedOnNullable
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import io.swit.R
import io.swit.base.abstracts.BaseFragment
import io.swit.base.customviews.SwitCustomSearchView
import io.swit.viewmodels.BrowseProjectData
import io.swit.viewmodels.BrowseProjectViewModel
import io.swit.viewmodels.ViewFlowViewModel

class BrowseArchivedProjectContainFragment : BaseFragment(), Toggleable, SearchViewListener {
    override var layoutResource: Int? = R.layout.fragment_browse_archive_project_con
    private val browseViewModel: BrowseProjectViewModel by lazy { this.getViewModel(BrowseProjectViewModel::class, null, null) }
    private val viewFlowViewModel: ViewFlowViewModel by lazy { this.getViewModel(ViewFlowViewModel::class, null, null) }
    /**
     * A missing "wsID" argument yields an empty id rather than null.
     */
    private val wsId by lazy { arguments?.getString("wsID") ?: "" }
    /**
     * Built once on first access. Index 0 has isJoin true and index 1 has false, matching the
     * joined/joinable title order given to TabTitleSetter.
     */
    internal val tabFragments: ArrayList<BrowseArchivedProjectFragment> by lazy {
        val fragment = BrowseArchivedProjectFragment()
        fragment.arguments = bundleOf(*arrayOf(Pair("wsID", wsId), Pair("isJoin", true)))
        val archivedProjectFragment = BrowseArchivedProjectFragment()
        archivedProjectFragment.arguments = bundleOf(*arrayOf(Pair("wsID", wsId), Pair("isJoin", false)))
        arrayListOf(fragment, archivedProjectFragment)
    }
    private var searchText: String = ""

    /**
     * Each keystroke sets isOnlyLocal before publishing the text. searchText is kept so later
     * count requests and refresh reuse it.
     */
    override fun onTextChanged(sequence: CharSequence) {
        this.searchText = sequence.toString()
        browseViewModel.isOnlyLocal = true
        browseViewModel.searchLiveData.setValue(searchText)
    }

    override fun initView() {
        super.initView()
        val searchView = requireView().findViewById<SwitCustomSearchView>(R.id.searchManagerView)
        searchView.searchViewListener = this
        val viewPager = requireView().findViewById<ViewPager2>(R.id.viewpager)
        viewPager.adapter = BrowseArchivedProjectPagerAdapter(this)
        val tabLayout = requireView().findViewById<TabLayout>(R.id.tabs)
        val viewPager2 = requireView().findViewById<ViewPager2>(R.id.viewpager)
        val tabLayoutMediator = TabLayoutMediator(tabLayout, viewPager2, TabTitleSetter(this, R.string.project_arch_joined, R.string.project_arch_joinable))
        // attach needs the pager adapter set first, which is why the adapter is assigned above.
        tabLayoutMediator.attach()
        val tabs = requireView().findViewById<TabLayout>(R.id.tabs)
        // A reselected tab is styled the same as a newly selected one. Only unselection passes
        // false.
        val tabLayoutOnTabSelectedListener = object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
                UiHelper.instance.updateTabSelection(true, tab)
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                UiHelper.instance.updateTabSelection(true, tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                UiHelper.instance.updateTabSelection(false, tab)
            }
        }
        tabs.addOnTabSelectedListener(tabLayoutOnTabSelectedListener)
        // Observed with the fragment as owner. Every emission triggers a fresh count request for
        // wsId and the latest searchText.
        this.browseViewModel.liveData.observe(this, Observer {
            browseViewModel.getInitCount(wsId, searchText, TabCountsChangedHandler(this))
        })
        // Runs after all observers are registered, so the data it posts is seen.
        refresh()
    }

    fun updateTabBadge(count: Int, index: Int) {
        // Counts above 999 are clamped. For example, 1500 shows "999+" and 42 shows "42".
        val displayText = if (count > 999) "999+" else count.toString()
        // Returns silently when the view is gone, the index has no tab, or the tab lacks a custom
        // view or badge.
        val tabLayout = view?.findViewById<TabLayout>(R.id.tabs) ?: return
        val tab = tabLayout.getTabAt(index) ?: return
        val customView = tab.customView ?: return
        val badge = customView.findViewById<TextView>(R.id.badge) ?: return
        badge.visibility = if (displayText.isEmpty()) android.view.View.GONE else android.view.View.VISIBLE
        badge.text = displayText
    }

    /**
     * Always reports true.
     */
    override val isToggled: Boolean get() = true

    override fun onCloseRequested() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun refresh() {
        // Nothing is posted when no entity is found. Otherwise the current searchText goes out
        // with it.
        suspendLaunchWhenCreatedOnNullable({ viewFlowViewModel.getViewFlowEntity(3) },
            { viewFlowEntity -> if (viewFlowEntity != null) browseViewModel.objMutableLiveData.setValue(BrowseProjectData(viewFlowEntity, 1, searchText)) })
    }

    override fun onTextSubmitted(text: CharSequence) {}

    override fun setExpanded(expanded: Boolean) {}
}
