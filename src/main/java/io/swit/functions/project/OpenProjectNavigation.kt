/*
 * Starts the task detail flow without a launcher, at a fixed destination, for the given view
 * flow's workspace and project.
 */
package io.swit.functions.project

import androidx.core.os.bundleOf
import io.swit.base.database.model.ViewFlowEntity
import app.dialog.ViewFlow

internal object OpenProjectNavigation : Function1<ViewFlowEntity?, Unit> {
    override fun invoke(viewFlow: ViewFlowEntity?) {
        if (viewFlow != null) {
            // taskID is sent as an empty string, so no particular task is named; a null view flow
            // starts nothing.
            ViewFlow.startTaskDetailWithoutLauncher(
                bundleOf(
                    "start_destination" to 2131364240,
                    "wsID" to viewFlow.wsID,
                    "prjID" to viewFlow.prjID,
                    "taskID" to ""
                )
            )
        }
    }
}
