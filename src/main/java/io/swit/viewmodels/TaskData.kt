/*
 * Bundles a view flow entity, task filter, view type and kanban flag, plus a project ID that
 * defaults to empty.
 */
package io.swit.viewmodels

import io.swit.base.database.model.TaskFilter
import io.swit.base.database.model.ViewFlowEntity

data class TaskData(val viewFlowEntity: ViewFlowEntity,
                                 val filter: TaskFilter,
                                 val viewType: String,
                                 val isKanban: Boolean,
                                 val prjID: String = "")
