package io.swit.viewmodels

import io.swit.base.database.model.TaskFilter
import io.swit.base.database.model.ViewFlowEntity

/** What MyTaskViewModel loads: the view flow (its workspace), the my-task filter and the sort type. */
data class MyTaskData(
    val viewFlowEntity: ViewFlowEntity,
    val filter: TaskFilter,
    val sortType: Int,
)
