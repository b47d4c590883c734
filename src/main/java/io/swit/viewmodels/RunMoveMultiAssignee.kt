/*
 * Applies each entry of a JSON actions array, in order, through the repository's
 * moveMultiAssignee, and shares the top-level prj_id and log_info across every call.
 */
package io.swit.viewmodels

import io.swit.base.database.model.moveMultiAssignee
import org.json.JSONObject

suspend fun runMoveMultiAssignee(data: JSONObject, model: TaskViewModel) {
    val prjId = data.optString("prj_id")
    // Without an actions array, nothing moves.
    val actions = data.optJSONArray("actions") ?: return
    for (index in 0 until actions.length()) {
        val item = actions.getJSONObject(index)
        model.taskRepo.moveMultiAssignee(
            prjID = prjId,
            taskID = item.optString("log_id", ""),
            toSeq = item.optString("to_seq", ""),
            toColumnID = item.optString("to_column_id", ""),
            fromColumnID = item.optString("from_column_id", ""),
            data = data.optJSONObject("log_info")
        )
    }
}
