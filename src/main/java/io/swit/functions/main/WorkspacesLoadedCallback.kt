/*
 * Reacts to a loaded workspace list. An empty list calls onNoWorkspace and then onDone. Otherwise
 * it starts one coroutine for the last channel view flow and one for the last project view flow,
 * each through launchSafely. Each coroutine is paired with a handler that holds that flow, the
 * first workspace and one callback.
 */
package io.swit.functions.main

import io.swit.base.consts.Const
import io.swit.base.database.model.Workspace

internal class WorkspacesLoadedCallback(
    private val fragment: MainFragment,
    private val onNoWorkspace: () -> Unit,
    private val onDone: () -> Unit
) : (List<Workspace>) -> Unit {
    override operator fun invoke(workspaces: List<Workspace>) {
        val firstWorkspace = workspaces.firstOrNull()
        // This is posted before the empty check, so it is also posted for an empty list.
        fragment.workspaceViewModel.remoteDoneValue.postValue(true)
        if (firstWorkspace == null) {
            onNoWorkspace()
            onDone()
        } else {
            // Each launch runs only when its view flow exists. If the flow-3 view flow is missing,
            // onDone is called directly.
            val activeChannelFlow = fragment.viewFlowViewModel.getNullableLastViewFlow(Const.VIEW_FLOW_TYPE.CHANNEL)
            // The channel launch passes onNoWorkspace to its handler, while the project launch
            // passes onDone.
            activeChannelFlow?.let { flow ->
                fragment.launchSafely(
                    { setWorkspaceCoroutine(fragment, flow) },
                    JoinWorkspaceHandler(flow, onNoWorkspace, fragment, firstWorkspace)
                )
            }
            val activeProjectFlow = fragment.viewFlowViewModel.getNullableLastViewFlow(Const.VIEW_FLOW_TYPE.PROJECT)
            activeProjectFlow?.let { flow ->
                fragment.launchSafely(
                    { setWorkspaceAltCoroutine(fragment, flow) },
                    LeaveWorkspaceHandler(flow, onDone, fragment, firstWorkspace)
                )
            }
            if (activeProjectFlow == null) onDone()
        }
    }
}
