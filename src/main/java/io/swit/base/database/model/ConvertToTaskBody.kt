package io.swit.base.database.model

import com.google.gson.annotations.SerializedName

/** Body of POST /api/v5/contents.convert.task.create: DM contents turned into a task of a project. */
data class ConvertToTaskBody(
    @SerializedName("prj_id") val prjID: String,
    @SerializedName("title") val title: String,
    @SerializedName("task_id") val taskID: String,
    @SerializedName("contents_ids") val contentIDs: Array<String>,
    @SerializedName("content") val content: String?,
    @SerializedName("ws_id") val wsID: String,
    @SerializedName("member_ids") val memberIDs: Array<String>
)
