/*
 * Applies one task move described by a JSON payload through the repository's moveTask.
 */
package io.swit.viewmodels

import org.json.JSONObject

suspend fun runMoveTask(data: JSONObject, model: TaskViewModel, isStatusType: Boolean, mode: String) {
    val prjId = data.optString("prj_id", "")
    val logId = data.optString("log_id", "")
    val toSeq = data.optInt("to_seq")
    val logInfo = data.getJSONObject("log_info")
    val statusId = data.optString("to_status_id", "")
    val colId = data.optString("to_column_id", "")
    val statusFrom = data.optString("from_status_id", "")
    val colFrom = data.optString("from_column_id", "")

    // Status IDs apply only to status-type moves outside the mytask project; all other moves use
    // column IDs.
    model.taskRepo.moveTask(
        prjId, logId, toSeq,
        if (isStatusType && prjId != "mytask") statusId else colId,
        if (isStatusType && prjId != "mytask") statusFrom else colFrom,
        logInfo
    )

    // In mode C, a changed status coming from column B also gets a second, status-based move.
    if (mode == "C" && statusId != statusFrom && colFrom == "B") {
        model.taskRepo.moveTask(prjId, logId, toSeq, statusId, statusFrom, logInfo)
    }
}
