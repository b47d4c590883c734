/*
 * Reacts to a view-flow entity by changing a task's status through the task-detail view model,
 * using the column or status id given at construction. A null entity does nothing. The entity
 * supplies only the workspace id used for a move.
 */
package io.swit.functions.project.task.detail

import io.swit.base.database.model.ViewFlowEntity
import io.swit.functions.project.task.detail.TaskDetailFragment.Companion.getProjectId
import io.swit.functions.project.task.detail.TaskDetailFragment.Companion.getTaskId
import io.swit.functions.project.task.detail.TaskDetailFragment.Companion.taskDetailViewModelOf
import kotlin.jvm.internal.Lambda

class MoveTaskHandler(
    private val fragment: TaskDetailFragment,
    private val targetId: String,
) : Lambda<Unit>(1),
    Function1<ViewFlowEntity?, Unit> {
    override fun invoke(entity: ViewFlowEntity?) {
        entity?.let {
            // Tasks in "mytask" are edited to the target status; other tasks are moved to
            // index 0 of the target list.
            if (getProjectId(fragment) == "mytask") {
                // Only statusID changes in this branch; the entity's workspace id is not used
                // here.
                taskDetailViewModelOf(fragment).editTask(
                    getTaskId(fragment),
                    statusID = targetId,
                )
            } else {
                taskDetailViewModelOf(fragment).moveTask(
                    wsID = entity.wsID,
                    prjID = getProjectId(fragment),
                    taskID = getTaskId(fragment),
                    toColumnID = targetId,
                    position = 0,
                    viewMode = "S",
                )
            }
        }
    }
}
