/*
 * Hosts a three-tab pager of workspace member, team and group pages and keeps an invite menu item
 * in step with the current workspace. initView copies the navigation arguments into role, wsID and
 * wsDomain. It then wires the pager, the tabs and a refresh on page change, observes the current
 * workspace and calls refresh. refresh reads the last view flow for viewFlowType, may replace wsID
 * from it, and requests that workspace's local data; the emission it leads to updates role and the
 * invite item's visibility. Those fields are the state read when the invite item starts the
 * add-member flow.
 */
package io.swit.functions.workspace

import android.content.Intent
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import app.ui.callbacks.ChoiceProvider
import app.ui.callbacks.Toggleable
import app.ui.callbacks.ViewHolderFactory
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import app.databinding.TabPagerBinding
import io.swit.R
import io.swit.base.abstracts.BaseFragment
import io.swit.base.consts.Const
import io.swit.base.database.model.ViewFlowEntity
import io.swit.base.database.model.Workspace
import io.swit.viewmodels.GroupViewModel
import io.swit.viewmodels.UserViewModel
import io.swit.viewmodels.ViewFlowViewModel
import io.swit.viewmodels.WorkspaceUserViewModel
import io.swit.viewmodels.WorkspaceViewModel
import app.dialog.ViewFlow
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.workspace.WorkspaceMemberChildRefreshListener
import app.ui.workspace.WorkspaceMemberContainerFragmentArgs
import app.ui.workspace.WorkspaceResultAndTabCallback
import app.ui.workspace.WorkspaceTabLiveDataObserver
import app.utils.InputRules
import app.utils.launchWhenCreatedOnNullable

class WorkspaceMemberContainerFragment : BaseFragment(), ChoiceProvider, Toggleable, ViewHolderFactory {
    /**
     * Exposed through layoutResource, so a caller may swap or clear the layout that the base class
     * inflates.
     */
    private var layoutResId: Int? = R.layout.tab_pager

    private val viewFlowViewModel: ViewFlowViewModel by viewModel()
    private val workspaceViewModel: WorkspaceViewModel by sharedViewModel()
    private val workspaceUserViewModel: WorkspaceUserViewModel by viewModel()
    private val userViewModel: UserViewModel by sharedViewModel()
    private val groupViewModel: GroupViewModel by sharedViewModel()
    private val workspaceInfo: WorkspaceMemberContainerFragmentArgs by navArgs()
    /**
     * Starts empty and is filled from the navigation arguments in initView; the workspace observer
     * may overwrite it later.
     */
    private var role = ""
    private var wsID = ""
    private var wsDomain = ""
    /**
     * Bundle.getInt yields 0 for a missing key, so the CHANNEL default applies only when the
     * fragment has no arguments at all.
     */
    private val viewFlowType by lazy { arguments?.getInt("viewFlowType") ?: Const.VIEW_FLOW_TYPE.CHANNEL }

    /**
     * Maps each pager position to a builder for its page. Every page receives the same three
     * arguments, with "wsID" taken from callFrom rather than from the wsID argument. The map size
     * sets both the adapter's item count and the offscreen page limit.
     */
    internal val pageFactories: Map<Int, () -> Fragment> = mapOf(
        FIRST_PAGE_INDEX to {
            WorkspaceMemberFragment().apply {
                arguments = bundleOf(
                    "wsID" to workspaceInfo.callFrom,
                    "wsDomain" to workspaceInfo.wsDomain,
                    "role" to workspaceInfo.role
                )
            }
        },
        1 to {
            WorkspaceTeamFragment().apply {
                arguments = bundleOf(
                    "wsID" to workspaceInfo.callFrom,
                    "wsDomain" to workspaceInfo.wsDomain,
                    "role" to workspaceInfo.role
                )
            }
        },
        2 to {
            WorkspaceGroupFragment().apply {
                arguments = bundleOf(
                    "wsID" to workspaceInfo.callFrom,
                    "wsDomain" to workspaceInfo.wsDomain,
                    "role" to workspaceInfo.role
                )
            }
        },
    )

    private val tabTitles: ArrayList<String> by lazy {
        arrayListOf(getString(R.string.member), getString(R.string.team), getString(R.string.group))
    }

    /**
     * Null when no view is inflated or when the base binding is another type, which is why most
     * uses go through safe calls.
     */
    private val binding get() = baseBinding as? TabPagerBinding
    /**
     * Registered while the fragment is constructed, as registerForActivityResult must be called
     * before the fragment is created.
     */
    private val inviteLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), MemberAddResultHandler(this))

    override fun OnGhostMenuClick(menuItem: Int) {
        super.OnGhostMenuClick(menuItem)

        // The bundle reads the current fields, so the flow gets any wsID set by refresh and any
        // role set by the workspace observer.
        when (menuItem) {
            R.id.inviteWorkspace -> {
                ViewFlow.startWorkspaceAddMember(
                    inviteLauncher,
                    bundleOf(
                        "wsID" to wsID,
                        "wsDomain" to wsDomain,
                        "role" to role,
                        "viewFlowType" to viewFlowType,
                        "callFrom" to "inviteWorkspace"
                    )
                )
            }
        }
    }

    override var layoutResource: Int?
        get() {
            return layoutResId
        }
        set(layoutResource) {
            layoutResId = layoutResource
        }

    override fun createViewHolder(inflater: LayoutInflater, group: ViewGroup?): ViewBinding {
        return TabPagerBinding.inflate(inflater, group)
    }

    override val choices: Array<Int> get() {
        return arrayOf(R.menu.workspace_more_menu)
    }

    /**
     * Precondition: the binding must already be inflated, because the tab mediator below
     * dereferences it with !! and would throw otherwise.
     */
    override fun initView() {
        super.initView()

        role = workspaceInfo.role
        wsID = workspaceInfo.callFrom
        wsDomain = workspaceInfo.wsDomain

        binding?.viewPager?.apply {
            // The pager does not save its own state, so after recreation it starts again from the
            // adapter.
            isSaveEnabled = false
            adapter = MemberTabsAdapter(this@WorkspaceMemberContainerFragment)
            // With the limit equal to the page count, 3 here, every tab fragment stays created
            // once built rather than being recreated on swipe.
            offscreenPageLimit = pageFactories.size
        }

        val tabMediator = TabLayoutMediator(
            binding!!.tabLayout,
            binding!!.viewPager,
            WorkspaceResultAndTabCallback(this)
        )

        tabMediator.attach()

        binding?.viewPager?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                refreshPageIfLaidOut(position)
            }
        })

        // A null workspace leaves role and the menu unchanged. Otherwise role is replaced and the
        // invite item is shown only when the workspace grants the INVITE permission.
        workspaceViewModel.currentWorkspaceLiveData.observe(this, WorkspaceTabLiveDataObserver({ workspace: Workspace? ->
            workspace?.let {
                role = workspace.role

                getGhostMenu(R.id.inviteWorkspace)?.let { menuItem ->
                    menuItem.isEnabled = true
                    menuItem.isVisible = InputRules.hasWorkspacePermission(workspace, Const.USER.Companion.PermType.INVITE)
                }
            }
            Unit
        }, 3))

        // Runs last, after the fields are seeded from the arguments, so updateWorkspaceInfo can
        // overwrite wsID.
        refresh()
    }

    override fun menuInitAfter() {
        super.menuInitAfter()
        // Hidden until the workspace observer decides visibility from permissions; the following
        // load request produces the emission that does so.
        getGhostMenu(R.id.inviteWorkspace)?.isVisible = false

        workspaceViewModel.getCurrentWorkspaceLocalData(wsID)
    }

    override fun refresh() {

        // Returns early with no view, since the coroutine launch below is bound to the view's
        // lifecycle state.
        if (view == null) {
            return
        }

        launchWhenCreatedOnNullable({
            viewFlowViewModel.getLastViewFlow(viewFlowType)
        }, { viewFlow: ViewFlowEntity? ->

            viewFlow?.let {
                updateWorkspaceInfo(viewFlow)
                isWorkspaceLoadNeeded(viewFlow)
                loadWorkspaceData()
            }
        })
    }

    private fun updateWorkspaceInfo(viewFlow: ViewFlowEntity) {
        // For example, if the wsID argument is "search" and the view flow holds "A", wsID becomes
        // "A"; for any other argument it is callFrom.
        wsID = if (workspaceInfo.wsID == "search") {
            viewFlow.wsID
        } else {
            workspaceInfo.callFrom
        }
    }

    private fun loadWorkspaceData() {
        workspaceViewModel.getCurrentWorkspaceLocalData(wsID)

        // Both observers are bound to this fragment, and they are registered each time refresh
        // reaches here with a view flow.
        workspaceUserViewModel.errorHandlerLiveData.observeError(this)
        groupViewModel.errorHandlerLiveData.observeError(this)
    }

    private fun isWorkspaceLoadNeeded(viewFlow: ViewFlowEntity): Boolean {
        // True only when the wsID argument is neither "ws" nor "search" and the view flow's wsID
        // equals callFrom.
        return workspaceInfo.wsID != "ws" && workspaceInfo.wsID != "search" && workspaceInfo.wsID != "search" && viewFlow.wsID == workspaceInfo.callFrom
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private inner class MemberTabsAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

        override fun getItemCount(): Int {
            return pageFactories.size
        }

        override fun createFragment(position: Int): Fragment {
            // A position with no factory gets a blank Fragment rather than failing.
            return pageFactories[position]?.invoke() ?: Fragment()
        }
    }

    override val isToggled: Boolean get() {
        return true
    }

    companion object {
        private const val FIRST_PAGE_INDEX = 0

        // Moves the snack bar to the top of its frame
        internal object SnackBarTopGravity : (View) -> Unit {
            override fun invoke(view: View) {
                // The cast requires FrameLayout parameters; any other layout params type throws
                // ClassCastException.
                val lp = view.layoutParams as FrameLayout.LayoutParams
                lp.gravity = Gravity.TOP
                // Assigning the params back makes the view request a new layout, so the gravity
                // change takes effect.
                view.layoutParams = lp
            }
        }
    }

    internal fun configureTab(tab: TabLayout.Tab, position: Int) {
        // A position past the three titles gets an empty label rather than an exception.
        tab.text = tabTitles.getOrNull(position) ?: ""
    }

    private fun refreshPageIfLaidOut(position: Int) {
        binding?.viewPager?.let { viewPager ->
            if (!ViewCompat.isLaidOut(viewPager) || viewPager.isLayoutRequested) {
                // 未レイアウトのときはレイアウトが完了してから
                viewPager.addOnLayoutChangeListener(WorkspaceMemberChildRefreshListener(this, position))
            } else {
                // アダプターのタグからインスタンスを取得して
                // 指定した位置の Fragment をリフレッシュする
                (childFragmentManager.findFragmentByTag("f$position") as? BaseFragment)?.childRefresh()
            }
        }
    }
}
