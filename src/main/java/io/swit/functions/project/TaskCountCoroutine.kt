/*
 * Suspending helper that returns the task view model's count for the column's project ID and the
 * status ID.
 */
package io.swit.functions.project

import io.swit.base.database.model.TaskColumn
import io.swit.base.database.model.TaskStatus

internal class TaskCountCoroutine(
    private val fragment: ProjectContainFragment,
    private val column: TaskColumn, private val status: TaskStatus
) {
    suspend fun task(): Int = fragment.taskViewModel
        .getTaskCountByColID(column.prjID, status.statusID)
}
