/*
 * Shows the user's workspaces for one view-flow type (navArgs.type) in a swipe-to-refresh list,
 * and lets the user open, add, join or manage a workspace. initView wires three inputs: the list
 * state from WorkspaceViewModel, the selected workspace from ViewFlowViewModel, and user gestures.
 * The last two end in refresh(), which asks WorkspaceViewModel for a new list that the first
 * observer then shows. The adapter is built with this fragment as its listener, so each row is set
 * up in onViewHolderBind. selectedWsId and isRefreshing carry state between these callbacks.
 */
package io.swit.functions.workspace

import app.workspace.adapter.WorkspaceListAdapter
import android.graphics.Paint
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.navArgs
import app.binding.BindingViewHolder
import app.binding.BottomSheetMenu
import app.binding.ViewHolderBindListener
import app.ui.callbacks.ChoiceProvider
import app.ui.callbacks.Toggleable
import app.dialog.ErrorDialogs
import io.swit.R
import io.swit.base.abstracts.BaseFragment
import io.swit.base.consts.Const
import io.swit.base.customviews.RoundWorkspaceView
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.User
import io.swit.base.database.model.Workspace
import io.swit.viewmodels.CompanyViewModel
import io.swit.viewmodels.JoinedChannelViewModel
import io.swit.viewmodels.JoinedProjectViewModel
import io.swit.viewmodels.ViewFlowViewModel
import io.swit.viewmodels.WorkspaceViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.utils.InputRules
import app.utils.suspendLaunchWhenCreatedOnNullable
import app.utils.onViewClick
import app.ui.workspace.MyWorkspacesFragmentArgs

class MyWorkspacesFragment : BaseFragment(), Toggleable, ChoiceProvider, ViewHolderBindListener {

    internal val joinedChannelViewModel: JoinedChannelViewModel by sharedViewModel()
    internal val joinedProjectViewModel: JoinedProjectViewModel by sharedViewModel()
    private val workspaceViewModel: WorkspaceViewModel by viewModel()
    internal val viewFlowViewModel: ViewFlowViewModel by viewModel()
    internal val companyViewModel: CompanyViewModel by viewModel()
    internal val navArgs: MyWorkspacesFragmentArgs by navArgs()
    internal val workspaceAdapter by lazy { WorkspaceListAdapter(this) }
    /**
     * Workspace id from the last view-flow emission, or "" when there was none or it was null; it
     * is compared against the next emission to detect a real change.
     */
    private var selectedWsId: String = ""
    // Set when a refresh starts; cleared once the new list is shown or the user scrolls
    internal var isRefreshing = false
    /**
     * Registered in a field initializer so the launcher exists before the fragment starts, as the
     * Activity Result API requires.
     */
    internal val workspaceResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), WorkspaceActionListener(this))
    override var layoutResource: Int? = R.layout.fragment_my_workspaces

    /**
     * Always true for this screen.
     */
    override val isToggled: Boolean get() {
        return true
    }

    /**
     * Guests get no menu at all; everyone else gets the add-workspace menu.
     */
    override val choices: Array<Int> get() {
        return if (User.isCurrentGuest()) {
            arrayOf()
        } else {
            arrayOf(R.menu.menu_add_workspace)
        }
    }

    override fun initView() {
        super.initView()

        // Without an item animator, a newly submitted list replaces the rows without change
        // animations.
        rvWorkspace.itemAnimator = null
        rvWorkspace.adapter = workspaceAdapter

        workspaceViewModel.myWorkspacesObserver.observe(viewLifecycleOwner) { state ->
            refreshLayoutWorkspaces?.isRefreshing = false
            if (state is ResultState.OnSuccess) {
                val isEmpty = state.response.isEmpty()
                vgEmptyRoot?.visibility = if (isEmpty) View.VISIBLE else View.GONE
                // The options menu is hidden while the list is empty, because the empty view
                // offers its own add and join actions.
                setHasOptionsMenu(!isEmpty)
                // The callback runs after the diff is applied, so the scroll to the top lands on
                // the new first row rather than on the old list.
                workspaceAdapter.submitList(state.response) {
                    if (isRefreshing) {
                        rvWorkspace?.scrollToPosition(0)
                        isRefreshing = false
                    }
                }
            } else if (state is ResultState.OnRemoteError) {
                ErrorDialogs.showError(requireContext(), state.code, EmptyAction)
            }
        }

        // Reload the list whenever the selected workspace of this view flow changes
        viewFlowViewModel.getViewFlowByType(navArgs.type).observe(viewLifecycleOwner) { entity ->
            if (entity != null) {
                // For example, on the first emission with wsID "a" the previous value is "", so
                // the list reloads without being cleared. A later switch to "b" clears the rows of
                // "a" first, so they are not shown while "b" loads.
                if (selectedWsId != entity.wsID) {
                    if (selectedWsId.isNotEmpty()) {
                        workspaceAdapter.submitList(null)
                    }
                    refresh()
                } else if (entity.wsID.isEmpty()) {
                    vgEmptyRoot?.visibility = View.VISIBLE
                }
            }
            // A null entity resets the remembered id, so the next non-null emission counts as a
            // change.
            selectedWsId = entity?.wsID ?: ""
        }

        refreshLayoutWorkspaces.setOnRefreshListener {
            isRefreshing = true
            refresh()
        }

        // Any scroll cancels a pending jump to the top, so the user's scroll position is not
        // overridden when the list arrives.
        rvWorkspace.setOnScrollChangeListener { _, _, _, _, _ ->
            isRefreshing = false
        }

        // Set here so that the first list shown after the view is created also starts at the top.
        isRefreshing = true

        atvAddWorkspace?.onViewClick {
            // The same load-then-check flow starts from this button, the empty-state add item and
            // the options menu.
            suspendLaunchWhenCreatedOnNullable({ LoadCompanySuspend(this) }, WorkspaceLimitCheckHandler(this))
        }

        giJoinNewWorkspace?.onViewClick {

            // The destination receives where it was opened from and the current view-flow type.
            val args = bundleOf("callFrom" to "workspace", "type" to navArgs.type)

            navigate(R.id.join_workspace_by_invite_action, args)

        }

        giAddWorkspace?.onViewClick {
            suspendLaunchWhenCreatedOnNullable({ LoadCompanySuspend(this) }, WorkspaceLimitCheckHandler(this))
        }

        tvViewArchived?.paintFlags = Paint.UNDERLINE_TEXT_FLAG

        // Clicking this link only reloads the same list through refresh().
        tvViewArchived?.onViewClick {
            refresh()
        }

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        if (item.itemId == R.id.action_addWorkspace) {

            suspendLaunchWhenCreatedOnNullable({ LoadCompanySuspend(this) }, WorkspaceLimitCheckHandler(this))

        }

        // The add item is not consumed here; the return value always comes from the superclass.
        return super.onOptionsItemSelected(item)

    }

    override fun onViewHolderBind(holder: BindingViewHolder<out ViewDataBinding>, item: Any) {

        // Only workspace rows with a Workspace item are set up; any other holder or item is
        // ignored.
        if (holder is WorkspaceListAdapter.WorkspaceViewHolder && item is Workspace) {

            val itemView = holder.itemView

            val workspaceImage = itemView.findViewById<RoundWorkspaceView>(R.id.rwWorkspaceImage)
            if (workspaceImage != null) {
                workspaceImage.setTextColor(ContextCompat.getColor(workspaceImage.context, R.color.wsRoundTextColor))
                workspaceImage.setSelectRound(item.isSelected)
                workspaceImage.setBadge(
                    if (navArgs.type == 2) {
                        item.badgeCount.messageCnt > 0 || item.badgeCount.ideationCnt > 0
                    } else {
                        item.badgeCount.projectCnt > 0
                    }
                )
            }

            // Listeners are set on every bind and capture the current item, so a recycled row acts
            // on the workspace it now shows.
            itemView.findViewById<ConstraintLayout>(R.id.vgWsItem)?.onViewClick {

                // The selection is stored per view-flow type, and the checker built for this item
                // receives the result.
                viewFlowViewModel.selectWorkspaceByType(
                    navArgs.type,
                    item.wsID,
                    item.wsDomain,
                    ViewFlowCheckCoroutine(this, item)::check
                )

            }

            itemView.findViewById<ImageView>(R.id.btWsOptions)?.visibility =
                if (User.isCurrentGuest()) View.GONE else View.VISIBLE

            itemView.findViewById<ImageView>(R.id.btWsOptions)?.onViewClick {

                // A click from a row that is no longer attached to the window does not open the
                // sheet.
                if (itemView.isAttachedToWindow) {

                    // Rules are checked in order: a workspace the user manages gets the full menu,
                    // otherwise the INVITE permission gets the invite menu, and otherwise the
                    // guest menu is used.
                    val optionRes = if (item.isManageInWorkspace()) {
                        R.menu.menu_workspace_normal
                    } else if (InputRules.hasWorkspacePermission(item, Const.USER.Companion.PermType.INVITE)) {
                        R.menu.menu_workspace_invite
                    } else {
                        R.menu.menu_workspace_guest
                    }

                    BottomSheetMenu(itemView.context, optionRes).apply {
                        setOnItemClick(WorkspaceMenuClickHandler(this@MyWorkspacesFragment, item))
                        setMenuConditions()
                        build().show()
                    }

                }

            }

        }

    }

    override fun refresh() {

        // Requests a new list; the result reaches the myWorkspacesObserver set up in initView.
        workspaceViewModel.getWorkspaceList()

        // Records this screen's view-flow type in WorkspaceViewModel.
        workspaceViewModel.viewFlowType.value = navArgs.type

    }

}

// View lookups that the kotlin-android-extensions plugin generated for fragment_my_workspaces
private val androidx.fragment.app.Fragment.refreshLayoutWorkspaces get() = requireView().findViewById<androidx.swiperefreshlayout.widget.SwipeRefreshLayout>(R.id.refreshLayoutWorkspaces)
private val androidx.fragment.app.Fragment.rvWorkspace get() = requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rvWorkspace)
private val androidx.fragment.app.Fragment.tvViewArchived get() = requireView().findViewById<android.widget.TextView>(R.id.tvViewArchived)
private val androidx.fragment.app.Fragment.vgEmptyRoot get() = requireView().findViewById<View>(R.id.vgEmptyRoot)
private val androidx.fragment.app.Fragment.atvAddWorkspace get() = requireView().findViewById<android.widget.TextView>(R.id.atvAddWorkspace)
private val androidx.fragment.app.Fragment.giJoinNewWorkspace get() = requireView().findViewById<View>(R.id.giJoinNewWorkspace)
private val androidx.fragment.app.Fragment.giAddWorkspace get() = requireView().findViewById<View>(R.id.giAddWorkspace)
