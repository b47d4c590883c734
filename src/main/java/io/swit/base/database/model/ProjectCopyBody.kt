package io.swit.base.database.model

import com.google.gson.annotations.SerializedName

/**
 * Request body of a project copy: the source project and what of it is copied (buckets through
 * [prjOption], task contents through [taskOption]).
 */
data class ProjectCopyBody(
    @SerializedName("ws_id")
    val wsId: String,
    @SerializedName("prj_id")
    val prjId: String,
    @SerializedName("prj_option")
    val prjOption: PrjOption,
    @SerializedName("task_option")
    val taskOption: TaskOption,
)
