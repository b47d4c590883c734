/*
 * Applies a batch of status-column changes for one project to the task repository. The reorder
 * list is handled first, then new columns, then edits, each taken from its own JSON array.
 */
package io.swit.viewmodels

import app.database.converter.TypeTokens
import io.swit.base.database.model.TaskStatus
import org.json.JSONArray

// Each array is parsed into a list first; a missing array or a list that fails to parse is skipped.
suspend fun TaskViewModel.updateStatusColumnSort(
        order: JSONArray?,
        create: JSONArray?,
        update: JSONArray?,
        prjID: String
) {
    // Because this block runs first, the new order is written before any column in create is
    // added.
    order?.let {
        val statusIDList: List<String>? = TypeTokens.baseRepo.fromJson(it.toString(), TypeTokens.stringListType)
        statusIDList?.let { ids ->
            taskRepo.updateStatusColumnSort(prjID, ids)
        }
    }
    create?.let {
        val statusIDList: List<TaskStatus>? =
                TypeTokens.baseRepo.fromJson(it.toString(), TypeTokens.taskStatusListType)
        // Each status is created in array order, and each suspend call finishes before the next
        // one starts.
        statusIDList?.let { statuses ->
            statuses.forEach { entry ->
                taskRepo.createStatusColumn(prjID, entry)
            }
        }
    }
    update?.let {
        val statusIDList: List<TaskStatus>? =
                TypeTokens.baseRepo.fromJson(it.toString(), TypeTokens.taskStatusListType)
        statusIDList?.let { statuses ->
            statuses.forEach { entry ->
                taskRepo.updateStatusColumn(prjID, entry)
            }
        }
    }
}
