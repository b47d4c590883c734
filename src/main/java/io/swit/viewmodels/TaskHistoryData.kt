/*
 * Holds the view flow entity plus the project and task IDs that TaskHistoryViewModel's loads read.
 */
package io.swit.viewmodels

import io.swit.base.database.model.ViewFlowEntity

data class TaskHistoryData(val viewFlowEntity: ViewFlowEntity, val prjID: String, val taskID: String)
