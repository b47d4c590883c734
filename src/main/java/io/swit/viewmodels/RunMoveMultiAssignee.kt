package io.swit.viewmodels

import org.json.JSONObject

/**
 * Every action shares the top-level prj_id and log_info; without an actions array nothing moves.
 */
suspend fun runMoveMultiAssignee(data: JSONObject, model: TaskViewModel) {
    val prjId = data.optString("prj_id")
    val actions = data.optJSONArray("actions") ?: return
    for (index in 0 until actions.length()) {
        val item = actions.getJSONObject(index)
        model.taskRepo.moveMultiAssignee(
            prjId,
            item.optString("log_id", ""),
            item.optString("to_seq", ""),
            item.optString("to_column_id", ""),
            item.optString("from_column_id", ""),
            data.optJSONObject("log_info")
        )
    }
}
