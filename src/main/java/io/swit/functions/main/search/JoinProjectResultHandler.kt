/*
 * Handles the result of a project request. When the fragment still has a context and the result is
 * a success, it calls onDone if the user has joined the project. Otherwise it schedules a dialog
 * that offers to retry the join, and error results are ignored.
 */
package io.swit.functions.main.search

import androidx.lifecycle.lifecycleScope
import io.swit.base.database.model.Project
import io.swit.base.database.model.RefData
import io.swit.base.database.model.ResultState

class JoinProjectResultHandler(
    private val fragment: AllSearchTabFragment,
    private val onDone: () -> Unit,
    private val refData: RefData,
    private val projectId: String
) : (ResultState<*>) -> Unit {

    override fun invoke(result: ResultState<*>) {
        val context = fragment.context
        // A null context means the fragment is detached, so no dialog could be shown.
        if (context != null && result is ResultState.OnSuccess) {
            // The cast throws if a successful response is not a Project.
            val project = result.response as Project
            if (project.isJoin) {
                onDone()
            } else {
                // The retry action reuses onDone, so a successful retry ends in the same callback.
                val onRetry = JoinProjectAction(
                    fragment,
                    refData,
                    projectId,
                    onDone)
                // The dialog waits until the fragment is resumed, so it is not shown while the
                // fragment is in the background.
                fragment.lifecycleScope.launchWhenResumed {
                    ShowNotJoinProjectDialogCoroutine(fragment, onRetry).show()
                }
            }
        }
    }
}
