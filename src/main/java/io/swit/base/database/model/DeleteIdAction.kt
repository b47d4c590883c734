/*
 * Clears IDs on the latest view-flow row of one type after a channel, project or task is deleted,
 * then writes the row back. If no such row exists, nothing happens. If the row's workspace is no
 * longer stored, its workspace ID, domain, current value and timestamp are reset first.
 */
package io.swit.base.database.model

import io.swit.base.database.AppDatabase
import io.swit.base.database.enums.DeleteType

class DeleteIdAction(private val database: AppDatabase, private val type: Int, private val deleteType: DeleteType) {

    suspend operator fun invoke() {
        val viewFlow = database.viewFlowDao().getNullableLastViewFlow(type) ?: return

        if (database.workspaceDao().getWorkspaceFromWsID(wsID = viewFlow.wsID) == null) {
            viewFlow.wsID = ""
            viewFlow.wsDomain = ""
            viewFlow.current = ""
            viewFlow.timestamp = 0
        }

        // Rows of type 5 always lose their workspace ID.
        if (type == 5) {
            viewFlow.wsID = ""
        }

        when (deleteType) {
            DeleteType.CHANNEL -> {
                viewFlow.chID = ""
            }

            DeleteType.PROJECT -> {
                viewFlow.prjID = ""
            }

            // Deleting a task also clears the project ID.
            DeleteType.TASK -> {
                viewFlow.prjID = ""
                viewFlow.taskID = ""
            }
        }

        database.viewFlowDao().update(viewFlow)
    }
}
