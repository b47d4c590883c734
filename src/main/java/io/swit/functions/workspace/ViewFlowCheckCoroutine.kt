/*
 * Runs on the main dispatcher and compares the workspace stored for the current view-flow type
 * with the chosen one. When they differ for a channel or project flow, it sets that view model's
 * loading flag and picks a refresh result key. It then navigates up through
 * NavigateUpWithResultAction.
 */
package io.swit.functions.workspace

import io.swit.base.consts.Const
import io.swit.base.database.model.Workspace
import extensions.runSafely
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * View-flow check coroutine action.
 */
class ViewFlowCheckCoroutine(
    private val fragment: MyWorkspacesFragment,
    private val workspace: Workspace,
) {
    suspend fun check() = withContext(Dispatchers.Main) {
        // If this key stays empty, navigation happens without a result.
        var resultKey = ""
        val viewFlowEntity = fragment.viewFlowViewModel.getViewFlowEntity(fragment.navArgs.type)
        val wsID = viewFlowEntity?.wsID ?: ""
        if (wsID != workspace.wsID) {
            if (fragment.navArgs.type == Const.VIEW_FLOW_TYPE.CHANNEL) {
                resultKey = "REQUEST_KEY_CH_REFRESH"
                fragment.joinedChannelViewModel.loadingLiveData.value = true
            } else if (fragment.navArgs.type == Const.VIEW_FLOW_TYPE.PROJECT) {
                resultKey = "REQUEST_KEY_PRJ_REFRESH"
                fragment.joinedProjectViewModel.loadingLiveData.value = true
            }
        }
        fragment.runSafely(NavigateUpWithResultAction(resultKey, fragment, workspace))
    }
}
