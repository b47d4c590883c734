/*
 * Deferred action that asks the joined-project view model to join the project. The outcome goes
 * through JoinProjectCallback with the same workspace, project, task, view and callback.
 */
package io.swit.functions.channel.content

import android.view.View

internal class JoinProjectAction(
    private val fragment: ContentFragment,
    private val wsId: String,
    private val projectId: String,
    private val callback: (statusCode: Int) -> Unit,
    private val view: View,
    private val taskId: String,
) : () -> Unit {
    override fun invoke() {
        fragment.joinedProjectViewModel.joinProject(
            wsId,
            projectId,
            JoinProjectCallback(callback, view, fragment, wsId, projectId, taskId),
        )
    }
}
