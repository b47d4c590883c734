/*
 * Handles a join-project result. Success opens the backlog's task through
 * RelatedProjectOpener.openProjectInWorkspace, a remote error hands its code to callback, and any
 * other state does nothing.
 */
package io.swit.functions.project.task.detail

import io.swit.base.database.model.Backlog
import io.swit.base.database.model.ResultState

internal class RelatedJoinResultHandler(
    private val callback: (Int) -> Unit,
    private val fragment: RelatedInTaskDetailFragment,
    private val backlog: Backlog,
    private val projectId: String,
) : Function1<ResultState<*>, Unit> {

    override fun invoke(result: ResultState<*>) {
        if (result is ResultState.OnSuccess) {
            RelatedProjectOpener.openProjectInWorkspace(fragment, backlog, projectId)
        } else if (result is ResultState.OnRemoteError) {
            callback.invoke(result.code)
        }
    }
}
