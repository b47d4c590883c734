/*
 * Asks the fragment's joined-project view model to join the project in the workspace taken from
 * the reference data's path, and passes onJoined wrapped in a SuccessInvokeCallback.
 */
package io.swit.functions.main.search

import io.swit.base.database.model.RefData

class JoinProjectAction(
    private val fragment: AllSearchTabFragment,
    private val refData: RefData,
    private val projectId: String,
    private val onJoined: () -> Unit
) : () -> Unit {

    override fun invoke() {
        fragment.joinedProjectViewModel.joinProject(
            refData.path.wsID,
            projectId,
            SuccessInvokeCallback(onJoined))
    }
}
