/*
 * Pairs a view flow entity and task filter with one Date, compared by value.
 */
package io.swit.viewmodels

import io.swit.base.database.model.TaskFilter
import io.swit.base.database.model.ViewFlowEntity
import java.util.Date

data class TaskDateData(val viewFlowEntity: ViewFlowEntity, val filter: TaskFilter, val date: Date)
