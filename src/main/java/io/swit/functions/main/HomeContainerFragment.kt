/*
 * Picks the home tab's start screen from the channel view flow and the workspaces the user has
 * joined. Each non-null view flow starts a background lookup of joined workspaces through
 * CoroutineLauncher, and the result callback picks one path. It can navigate inside this
 * container, open WorkspaceActivity, or write the first workspace back into the view flow. Any
 * later value with a non-empty wsID falls through both branches with no action.
 */
package io.swit.functions.main

import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import io.swit.R
import io.swit.base.abstracts.BaseFragment3
import io.swit.base.consts.Const
import io.swit.base.database.model.Company
import io.swit.base.database.model.ViewFlowEntity
import io.swit.common.helpers.CoroutineLauncher
import io.swit.functions.workspace.WorkspaceActivity
import io.swit.viewmodels.ViewFlowViewModel
import io.swit.viewmodels.WorkspaceViewModel
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class HomeContainerFragment : BaseFragment3() {
    private val layoutId: Int? = R.layout.fragment_home_container
    /**
     * Both view models are scoped to the host activity, so sibling fragments read and write the
     * same instances.
     */
    private val workspaceViewModel: WorkspaceViewModel by sharedViewModel()
    private val viewFlowViewModel: ViewFlowViewModel by sharedViewModel()

    override fun initView() {
        super.initView()

        // Runs whenever the shared (channel) view flow changes, so the start screen is picked
        // again after each update.
        viewFlowViewModel.channelViewFlow.observe(this) {
            onViewFlowChanged(it)
        }
    }

    private fun onViewFlowChanged(viewFlow: ViewFlowEntity?) {
        // A null view flow is ignored and no workspace lookup is started.
        viewFlow?:return

        // Pick the start screen from the workspaces the user has joined
        CoroutineLauncher.onResult(CoroutineLauncher.runAsync {
            workspaceViewModel.checkJoinWorkspaceLocal()
        }, { list ->
            when (list.size) {
                // With no joined workspace, premium users see the empty-workspace screen inside
                // this container, and others get it in the workspace activity without a toolbar.
                0 -> {
                    when {
                        Company.isPremium() -> {
                            navigate(R.id.fragment_workspace_empty)
                        }
                        else -> {
                            // The callback runs after the async lookup, so the fragment may be
                            // detached by then; with no activity nothing is launched.
                            // WorkspaceActivity gets a bundle under "data" that names its start
                            // destination and hides its toolbar.
                            activity?.let { it.startActivity(Intent(it, WorkspaceActivity::class.java)
                                .putExtra("data", bundleOf("start_destination" to R.id.fragment_workspace_empty, "isHideToolbar" to true))) }
                        }
                    }
                }
                else -> {
                    // Acts only while the view flow has no workspace; a flow that already carries
                    // a wsID leaves the current screen as it is.
                    if (viewFlow.wsID.isEmpty() && list.isNotEmpty()) {
                        if (viewFlow.isFirstLogin && Company.isPremium()) {
                            navigate(R.id.fragment_workspace_select_list)
                        } else {
                            // Example: joined list [A, B] makes A the current channel workspace,
                            // using A's domain and ID.
                            list.first().let {
                                viewFlowViewModel.updatetViewFlow(Const.VIEW_FLOW_TYPE.CHANNEL, wsDomain = it.wsDomain, wsID = it.wsID)
                            }
                        }
                    }
                }
            }
        })
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

    }


    override fun onResume() {
        super.onResume()

        resumeContainer()
    }

    override fun getContainerId(): Int {
        return R.id.home_container
    }

    override fun getLayoutId(): Int? {
        return layoutId
    }


}
