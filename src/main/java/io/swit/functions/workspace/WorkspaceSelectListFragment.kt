/*
 * Shows the user's workspaces as a paged list that can be swiped to refresh, and moves to the
 * chosen workspace once the view-flow model reports a change. initView wires the views and
 * observes two sources: workspace list states, which feed the adapter, and view-flow entities,
 * which drive navigation. It then sends an empty query to start loading. Tapping a row only asks
 * the view-flow model to select that workspace; navigation happens later, when the observer sees
 * the new entity. Whether the company is premium decides the header text, the browse or build
 * action, and whether sign-out is shown.
 */
package io.swit.functions.workspace

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.navigation.NavOptions
import androidx.paging.PagedList
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import io.swit.R
import io.swit.base.abstracts.BaseFragment
import io.swit.base.abstracts.ErrorHandler
import app.binding.ViewHolderBindListener
import app.binding.BindingViewHolder
import io.swit.base.consts.Const
import io.swit.base.customviews.RoundWorkspaceView
import io.swit.base.database.model.Company
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.ViewFlowEntity
import io.swit.base.database.model.Workspace
import io.swit.NavigateToMainAction
import app.dialog.ViewFlow
import io.swit.common.helpers.DialogHelper
import app.workspace.adapter.WorkspaceListAdapter
import app.utils.onViewClick
import io.swit.viewmodels.UserViewModel
import io.swit.viewmodels.ViewFlowViewModel
import io.swit.viewmodels.WorkspaceViewModel
import kotlin.jvm.internal.Ref
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class WorkspaceSelectListFragment : BaseFragment(), ErrorHandler, ViewHolderBindListener {
    override var layoutResource: Int? = R.layout.fragment_workspace_select_list
    private val workspaceViewModel: WorkspaceViewModel by viewModel()
    private val userViewModel: UserViewModel by sharedViewModel()

    companion object {
        // Only OnSuccess changes the screen: its response is cast without a check to
        // PagedList<Workspace> and submitted to the adapter. Loading, failure and remote-error
        // states leave the current list as it is.
        private fun handleWorkspaceState(
            fragment: WorkspaceSelectListFragment,
            state: ResultState<*>
        ) {
            when (state) {
                is ResultState.OnSuccess -> {
                    fragment.adapter.submitList(state.response as PagedList<Workspace>)
                }
                is ResultState.OnLoading -> {

                }
                is ResultState.OnFail -> {

                }
                is ResultState.OnRemoteError -> {}
                else -> {
                }
            }
        }

        // The two refs keep state across observer calls. The first emission becomes the baseline,
        // and if that emission is null the next one becomes the baseline instead. For example,
        // with baseline wsID "A", an entity with wsID "B" and a non-empty domain sets isMoved and
        // navigates exactly once. isMoved is never reset, so every later emission is ignored.
        private fun handleViewFlowChange(
            beforeViewFlow: Ref.ObjectRef<ViewFlowEntity?>,
            isMoved: Ref.BooleanRef,
            fragment: WorkspaceSelectListFragment,
            entity: ViewFlowEntity?
        ) {
            if (beforeViewFlow.element == null) {
                beforeViewFlow.element = entity
            } else if (!isMoved.element && entity != null && beforeViewFlow.element?.wsID != entity.wsID) {
                if (entity.wsID.isNullOrEmpty().not() && entity.wsDomain.isNullOrEmpty().not()) {
                    isMoved.element = true
                    beforeViewFlow.element = null
                    if (Company.isPremium()) {
                            // Popping up to home inclusively replaces any home entry already on
                            // the back stack, so the stack holds only one.
                            val navOptions = NavOptions.Builder()
                                .setPopUpTo(R.id.nav_id_fragment_home, true)
                                .build()
                            fragment.navigate(R.id.nav_id_fragment_home, navOptions = navOptions)
                    } else {
                        NavigateToMainAction(null)()
                    }
                }
            }
        }

        // The spinner is stopped at once rather than when data arrives. Resetting the query to ""
        // triggers a new load. The fragment's view must not be null here.
        private fun onRefreshRequested(fragment: WorkspaceSelectListFragment) {
            fragment.view!!.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).isRefreshing =
                false
            fragment.workspaceViewModel.objMutableLiveData.value = ""
        }
    }

    private val viewFlowViewModel: ViewFlowViewModel by viewModel()

    /**
     * Assigned in initView and read by handleWorkspaceState when a list is submitted.
     */
    private lateinit var adapter: WorkspaceListAdapter

    override fun initView() {
        super.initView()
        setBaseView(view)
        workspaceViewModel.liveData.observe(this, Observer {
            handleWorkspaceState(this, it)
        })
        adapter = WorkspaceListAdapter(this)
            view!!.findViewById<RecyclerView>(R.id.recycler).adapter = adapter
            // Setting the animator to null turns off item change animations when pages are
            // resubmitted.
            view!!.findViewById<RecyclerView>(R.id.recycler).itemAnimator = null
        view!!.findViewById<TextView>(R.id.companyTitle).text = if(Company.isPremium()) Company.getCompanyName() else getString(R.string.all_workspaces)
            view!!.findViewById<ImageView>(R.id.wsThumbLay).setImageResource(if(Company.isPremium()) R.drawable.btn_browse_workspace else R.drawable.btn_add_workspace)
            view!!.findViewById<TextView>(R.id.title).text = if(Company.isPremium()) getString(R.string.all_cw_browse_ws) else getString(R.string.all_build_workspace)
            view!!.findViewById<View>(R.id.browseLay).apply {
                onViewClick {
                    // Premium users open browsing in a separate content activity. Other users
                    // navigate to the build screen with callFrom set to "workspace".
                    if(Company.isPremium()) ViewFlow.startContentActivity(bundleOf("start_destination" to R.id.nav_id_fragment_workspace_browse))
                    else navigate(R.id.nav_id_fragment_workspace_build, bundleOf("callFrom" to "workspace"), null)
                }
            }
            view!!.findViewById<View>(R.id.signOut).apply {
                // Sign-out is offered only to non-premium companies.
                visibility = if(Company.isPremium()) View.GONE else View.VISIBLE
                onViewClick {
                    // Sign-out runs only through the confirm button's listener; the cancel action
                    // does nothing.
                    DialogHelper.showAlert(
                        requireContext(),
                        R.string.ps_signout,
                        R.string.ps_signout_agree,
                        R.string.ps_signout to SignOutConfirmListener(this@WorkspaceSelectListFragment),
                        R.string.all_cancel to {}
                    )
                }
            }
                // viewflow init state is empty, ignore first emitted
        val beforeViewFlow = Ref.ObjectRef<ViewFlowEntity?>()
        // These refs are captured by the observer below, so each initView call starts with a fresh
        // baseline.
        val isMoved = Ref.BooleanRef()
        viewFlowViewModel.channelViewFlow.observe(this, Observer {
            handleViewFlowChange(beforeViewFlow, isMoved, this, it)
        })
        // Failures from the workspace model are delivered to the two onError overloads.
        observeErrors(workspaceViewModel.errorHandlerLiveData, this)
        view!!.findViewById<SwipeRefreshLayout>(R.id.swipeRefreshLayout).setOnRefreshListener { onRefreshRequested(this) }
        // Starts the first load. refresh() reuses the same path.
        resetSearch()
    }

    override fun refresh() {
        resetSearch()
    }

    private fun resetSearch() {
        // An empty query becomes the match-all pattern in the repository, so the list shows every
        // workspace after a reset.
        workspaceViewModel.objMutableLiveData.value = ""
    }

    /**
     * Server error codes are passed on to the base class's handler; the message and data are
     * ignored.
     */
    override fun onError(code: Int, message: String?, data: Any?) {
        handleErrorCode(code)
    }

    override fun onError(t: Throwable) {
        // A toast appears only when the throwable has a message, and its text is fixed whatever
        // the error.
        if (t.message != null) Toast.makeText(
            requireActivity(),
            "pls check your networks or later try (임시) ",
            Toast.LENGTH_SHORT
        )
            .show()
    }

    /**
     * The casts assume the adapter binds only Workspace items in WorkspaceViewHolder instances;
     * any other type throws ClassCastException.
     */
    override fun onViewHolderBind(holder: BindingViewHolder<out ViewDataBinding >, _item: Any) {
        val workspace = _item as Workspace
        val h = holder as WorkspaceListAdapter.WorkspaceViewHolder

        h.itemView.apply {
            val count = workspace.badgeCount
            // The badge appears if any of the three counts is positive. For example, 0 messages, 0
            // ideations and 2 projects shows it.
            val hasMessageCount = count.messageCnt > 0 || count.ideationCnt > 0 || count.projectCnt > 0
            findViewById<RoundWorkspaceView>(R.id.wsThumbLay).setBadge(hasMessageCount)
            onViewClick {
                // Selecting a workspace emits through channelViewFlow, and handleViewFlowChange
                // then performs the navigation.
                viewFlowViewModel.selectWorkspaceByType(Const.VIEW_FLOW_TYPE.CHANNEL, workspace.wsID, workspace.wsDomain)
            }
        }
        h.itemView.findViewById<View>(R.id.wsSettingBtn).apply {
            // The settings button is hidden on every row each time it is bound.
            visibility = View.GONE
        }

    }
}
