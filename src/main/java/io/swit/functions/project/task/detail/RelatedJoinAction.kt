/*
 * Joins the related backlog's project in the backlog's workspace. RelatedJoinResultHandler then
 * opens the task on success or passes the error code to callback.
 */
package io.swit.functions.project.task.detail

import io.swit.base.database.model.Backlog

internal class RelatedJoinAction(
    private val fragment: RelatedInTaskDetailFragment,
    private val backlog: Backlog,
    private val projectId: String,
    private val callback: (Int) -> Unit,
) : Function0<Unit> {

    override fun invoke() {
        val model = fragment.joinedProjectViewModel
        val wsID = backlog.wsID
        model.joinProject(wsID, projectId, RelatedJoinResultHandler(callback, fragment, backlog, projectId))
    }
}
