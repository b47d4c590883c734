package io.swit.base.database.model

import com.google.gson.annotations.SerializedName

/**
 * Body of POST /v3/task.move: the task moved to a column at a sequence; which column fields are set
 * depends on the view mode (MoveTaskRequest).
 */
data class MoveTask(
    @SerializedName("ws_id") val wsID: String,
    @SerializedName("prj_id") val prjID: String,
    @SerializedName("log_id") val taskID: String,
    @SerializedName("from_col_id") val fromColumnID: String? = null,
    @SerializedName("to_col_id") val toColumnID: String? = null,
    @SerializedName("moved_col_id") val movedToColumnId: String? = null,
    @SerializedName("seq") val movedToSequence: Int,
    @SerializedName("view_mode") val viewMode: String
)
