/*
 * Handles a successful workspace save. When the saved workspace differs from the selected one, it
 * picks a refresh key by flow type and turns on that list's loading flag. Once the fragment is
 * attached, it posts the workspace under that key and pops back to the app bar menu.
 */
package io.swit.functions.workspace

import androidx.core.os.bundleOf
import utils.runWhenAttached
import io.swit.R
import io.swit.base.consts.Const
import io.swit.base.database.model.ResultState
import io.swit.base.database.model.Workspace

/**
 * Executes after a successful workspace result
 */
internal fun WorkspaceBuildFragment.workspaceSaveResult(state: ResultState<Workspace>) {
    // The key stays empty for the selected workspace or for flow types other than channel and
    // project, so no fragment result is posted in those cases.
    var requestKey = ""
    if (sharedViewModel.selectedWsID != (state as ResultState.OnSuccess<Workspace>).response.wsID) {
        if (type == Const.VIEW_FLOW_TYPE.CHANNEL) {
            requestKey = "REQUEST_KEY_CH_REFRESH"
            joinedChannelViewModel.loadingLiveData.setValue(true)
        }
        if (type == Const.VIEW_FLOW_TYPE.PROJECT) {
            requestKey = "REQUEST_KEY_PRJ_REFRESH"
            joinedProjectViewModel.loadingLiveData.setValue(true)
        }
    }
    runWhenAttached {
        if (requestKey.isNotEmpty()) activityTemplate?.supportFragmentManager?.setFragmentResult(requestKey, bundleOf("ws" to (state as ResultState.OnSuccess<Workspace>).response))
        popBackStack(R.id.menu_app_bar, false, parentsNavControllerResId = 2131362670)
    }
}
