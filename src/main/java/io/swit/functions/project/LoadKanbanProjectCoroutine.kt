/*
 * Suspending helper that looks up the project whose id the task data's view-flow entity carries.
 */
package io.swit.functions.project

import io.swit.viewmodels.TaskData

internal class LoadKanbanProjectCoroutine(
	private val fragment: ProjectInKanbanFragment,
	private val data: TaskData
) {
	suspend fun invoke() = this.fragment.getProjectViewModel().getProjectByID(this.data.viewFlowEntity.prjID)
}
