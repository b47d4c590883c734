/*
 * Asks the task view model for unread tasks in the workspace and project that the entity names.
 */
package io.swit.functions.project

import io.swit.base.database.model.ViewFlowEntity

internal class LoadUnreadTasksLambda(private val fragment: ProjectContainFragment) : (ViewFlowEntity) -> Unit {
	override fun invoke(entity: ViewFlowEntity) {
		this.fragment.taskViewModel.getUnreadTasks(entity.wsID, entity.prjID)
	}
}
