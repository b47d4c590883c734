/*
 * Lets the user pick members and teams to add to a workspace, using a two-page ViewPager2 (members
 * at 0, teams at 1) and a confirm bar that shows how many items are picked. Selections arrive as
 * LiveData from the activity-shared UserViewModel and are mirrored into two local lists. Each
 * change recomputes the combined count and shows or hides the bar. Tapping the bar pushes both
 * lists back into the view model and navigates to the confirm screen with the workspace id. All
 * setup waits for the confirm bar's first layout, since the page padding depends on its height.
 */
package io.swit.functions.workspace

import androidx.core.os.bundleOf
import androidx.core.view.doOnLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.navigation.fragment.navArgs
import androidx.viewpager2.widget.ViewPager2

import io.swit.R
import io.swit.base.abstracts.BaseFragment
import io.swit.base.database.model.Team
import io.swit.base.database.model.User
import app.utils.onClick
import io.swit.functions.workspace.adapter.MemberPagerAdapter
import io.swit.common.interfaces.ScreenView
import io.swit.viewmodels.UserViewModel
import io.swit.viewmodels.ViewFlowViewModel


import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class WorkspaceAddMemberManagerFragment : BaseFragment(), ScreenView {
    override var layoutResource: Int? = R.layout.fragment_workspace_add_member_mangement

    private val flowViewModel by viewModel<ViewFlowViewModel>()

    private val args by navArgs<WorkspaceAddMemberManagerFragmentArgs>()

    /**
     * Activity-scoped through Koin, so the pager pages and the confirm screen read and write the
     * same LiveData instances.
     */
    private val viewModel: UserViewModel by sharedViewModel()

    private lateinit var pagerAdapter: MemberPagerAdapter

    /**
     * Never reassigned in this class, so tapping the member tab always goes to page 0.
     */
    private var currentTab: Int = 0

    private val TEAM_TAB_INDEX = 1

    /**
     * Plain ArrayLists, so a repeated "add" keeps a duplicate and "remove" drops only the first
     * equal entry.
     */
    private val memberList = ArrayList<User>()
    private val teamList = ArrayList<Team>()

    /**
     * Any index other than 0 or TEAM_TAB_INDEX leaves both highlights unchanged.
     */
    private fun updateTabSelection(tab: Int) {
        if (tab == 0) {
            tabMemberLay.isSelected = true
            tabTeam.isSelected = false
        } else if (tab == TEAM_TAB_INDEX) {
            tabMemberLay.isSelected = false
            tabTeam.isSelected = true
        }
    }

    private fun setupViewPager() {
        viewPager.adapter = pagerAdapter
        // Keeps the tab highlight in step when the user swipes instead of tapping a tab.
        viewPager.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    updateTabSelection(position)

                }
            })
    }


    /**
     * A count of 0 uses isInvisible, not gone, so the bar keeps its height and the measured
     * padding stays valid; a count of 3 shows the all_add string followed by " (3)".
     */
    private fun updateConfirmButton(size: Int) {
        if (size == 0) {
            selectConfirmLay.isInvisible = true
        } else {
            selectConfirmLay.isVisible = true
            selectConfirmTv.text =
                getString(R.string.all_add) + " (" + size + ")"
        }

    }

    private fun openAddMemberConfirm(wsId: String) {
        // A click handler is attached each time a workspace id is emitted, and it captures that id
        // for navigation.
        viewModel.getJoinAbleMember(wsId)
        selectConfirmLay.onClick({
            // The selection is handed to the shared model before navigating, so the confirm screen
            // can read it.
            viewModel.addMemberListLiveData.value = memberList
            viewModel.addTeamListLiveData.value = teamList
            navigate(R.id.fragment_workspace_add_member_confirm, bundleOf("wsId" to wsId), null)
        })
    }

    /**
     * The map may carry an "add" entry, a "remove" entry or both; with 2 members and 1 team,
     * {"add": t} gives 2 + 2 = 4 on the bar.
     */
    private fun onAddTeamChanged(it: MutableMap<String, Team>?) {
        it?.let {
            for (k in it.keys) {
                if (k == "add") {
                    teamList.add(it["add"]!!)
                }
                if (k == "remove") {
                    teamList.remove(it["remove"]!!)
                }
            }
            val totalCount = memberList.size + teamList.size
            updateConfirmButton(totalCount)
        }
    }

    private fun onAddMemberChanged(it: MutableMap<String, User>?) {
        it?.let {
            for (k in it.keys) {
                if (k == "add") {
                    memberList.add(it["add"]!!)
                }
                if (k == "remove") {
                    memberList.remove(it["remove"]!!)
                }
            }
            val totalCount = memberList.size + teamList.size
            updateConfirmButton(totalCount)

        }
    }

    /**
     * Replaces the whole member selection, and an empty list clears it. The total still includes
     * teams, so 0 members and 2 teams keeps the bar visible at 2.
     */
    private fun onAddAllMembers(it: MutableList<User>) {
        memberList.clear()
        if (it.isNotEmpty()) {
            memberList.addAll(it!!)
        }
        val totalCount = memberList.size + teamList.size
        updateConfirmButton(totalCount)
    }

    private fun onAddAllTeams(it: MutableList<Team>) {
        teamList.clear()
        if (it.isNotEmpty()) {
            teamList.addAll(it!!)
        }
        val totalCount = memberList.size + teamList.size
        updateConfirmButton(totalCount)
    }

    private fun observeViewModel() {
        // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed and
        // are added again on the next initView.
        viewModel.inviteTargetWorkspaceId.observe(viewLifecycleOwner, { wsId ->
            openAddMemberConfirm(wsId)
        })

        viewModel.addTeamLiveData.observe(viewLifecycleOwner, {
            onAddTeamChanged(it)
        })

        viewModel.addMemberLiveData.observe(viewLifecycleOwner, {
            onAddMemberChanged(it)
        })

        viewModel.addMemberAddAllListLiveData.observe(viewLifecycleOwner, {
            onAddAllMembers(it)
        })

        viewModel.addTeamAddAllListLiveData.observe(viewLifecycleOwner, {
            onAddAllTeams(it)
        })


    }

    override fun initView() {
        super.initView()
        initBackButton(view = view)
        // The pager's bottom padding depends on the measured height of the confirm bar.
        selectConfirmLay.doOnLayout {
            val confirmLayHeight = it.measuredHeight
            // If the bar measures 120 px and double_spacing resolves to 32 px, the pages get 152
            // px of bottom padding, so their content clears the bar.
            val bottomPadding =
                confirmLayHeight + resources.getDimension(R.dimen.double_spacing)
            pagerAdapter = MemberPagerAdapter(this, bottomPadding.toInt())
            // Stops the pager from restoring its own saved state over the adapter built here.
            viewPager.isSaveEnabled = false
            setupViewPager()
            // Starts observing only after the first layout, so counts cannot reach the bar before
            // its size is known.
            observeViewModel()
            tabMemberLay.onClick {
                updateTabSelection(currentTab)
                viewPager.setCurrentItem(currentTab, false)
            }
            tabTeam.onClick {
                updateTabSelection(TEAM_TAB_INDEX)
                viewPager.setCurrentItem(TEAM_TAB_INDEX, false)
            }
        }
    }

    override fun onDestroyView() {
        // Clears the shared hand-off lists before the view goes away, so a stale selection is not
        // seen later through the activity-scoped model.
        viewModel.addMemberListLiveData.value = null
        viewModel.addTeamListLiveData.value = null
        super.onDestroyView()


    }

    override fun initData() {}

    override fun isFullScreen(): Boolean = true


}

// View lookups that the kotlin-android-extensions plugin generated for fragment_workspace_add_member_mangement
private val androidx.fragment.app.Fragment.selectConfirmLay get() = requireView().findViewById<android.view.View>(R.id.selectConfirmLay)
/**
 * Each access calls requireView(), which throws when the fragment has no view, so these getters
 * are only usable between view creation and onDestroyView.
 */
private val androidx.fragment.app.Fragment.selectConfirmTv get() = requireView().findViewById<android.widget.TextView>(R.id.selectConfirmTv)
private val androidx.fragment.app.Fragment.tabMemberLay get() = requireView().findViewById<android.view.View>(R.id.tabMemberLay)
private val androidx.fragment.app.Fragment.tabTeam get() = requireView().findViewById<android.view.View>(R.id.tabTeam)
private val androidx.fragment.app.Fragment.viewPager get() = requireView().findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.viewPager)
