/*
 * Handles the outcome of joining a workspace from the browse screen. It clears the fragment's
 * joining flag, and on success selects the joined workspace for the current view flow type. Once
 * selection finishes, it switches to the main thread, turns on loading for the channel or project
 * list and posts the workspace as a fragment result. It then pops back to the main pager.
 */
package io.swit.functions.workspace

import androidx.core.os.bundleOf
import io.swit.R
import io.swit.base.consts.Const
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.Workspace
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import extensions.runSafely

class BrowseStateObserver(private val fragment: WorkspaceBrowseFragment) : Function1<ResultState<Workspace>, Unit> {
    override fun invoke(state: ResultState<Workspace>) {
        fragment.runSafely {
            // Cleared for every state, not only on success.
            fragment.joining = false
            if (state is ResultState.OnSuccess) {
                fragment.viewFlowViewModel.selectWorkspaceByType(
                    fragment.sharedViewModel.type,
                    state.response.wsID,
                    state.response.wsDomain
                ) { withContext(Dispatchers.Main) {
                    // Stays empty for any type other than CHANNEL or PROJECT; then no result is
                    // posted, but the back stack is still popped.
                    var key: String = ""
                    if (fragment.sharedViewModel.type == Const.VIEW_FLOW_TYPE.CHANNEL) {
                        key = FRAGMENT_CH_REQUEST_KEY
                        fragment.joinedChannelViewModel.loadingLiveData.setValue(true)
                    }
                    if (fragment.sharedViewModel.type == Const.VIEW_FLOW_TYPE.PROJECT) {
                        key = FRAGMENT_PRJ_REQUEST_KEY
                        fragment.joinedProjectViewModel.loadingLiveData.setValue(true)
                    }
                    fragment.runSafely {
                        if (key.isNotEmpty()) {
                            val activityTemplate = fragment.activityTemplate
                            activityTemplate?.supportFragmentManager?.setFragmentResult(key, bundleOf(Pair("ws", state.response)))
                        }
                        fragment.popBackStack(R.id.main_pager, false, false, 2131362670)
                    }
                } }
            }
        }
    }

    companion object {
        /**
         * A listener must register under these keys to receive the joined workspace, which is
         * stored under "ws" in the bundle.
         */
        private const val FRAGMENT_CH_REQUEST_KEY = "REQUEST_KEY_CH_REFRESH"
        private const val FRAGMENT_PRJ_REQUEST_KEY = "REQUEST_KEY_PRJ_REFRESH"
    }
}
