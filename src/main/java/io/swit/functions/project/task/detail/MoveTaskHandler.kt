package io.swit.functions.project.task.detail

import io.swit.base.database.model.ViewFlowEntity
import kotlin.jvm.internal.Lambda

class MoveTaskHandler(
    private val fragment: TaskDetailFragment,
    private val targetId: String,
) : Lambda<Unit>(1),
    Function1<ViewFlowEntity?, Unit> {
    /**
     * A null entity means nothing is moved.
     */
    override fun invoke(entity: ViewFlowEntity?) {
        entity?.let {
            // Tasks in "mytask" are edited to a new list with type LS; other tasks are moved to
            // index 0 of the target list.
            if (getProjectId(fragment) == "mytask") {
                getTaskDetailViewModel(fragment).editTask(
                    getTaskId(fragment),
                    listId = targetId,
                    type = "LS",
                )
            } else {
                getTaskDetailViewModel(fragment).moveTask(
                    sourceSwitWs = entity.wsID,
                    sourceUserProject = getProjectId(fragment),
                    taskId = getTaskId(fragment),
                    targetListId = targetId,
                    newIndex = 0,
                    type = "S",
                )
            }
        }
    }
}
