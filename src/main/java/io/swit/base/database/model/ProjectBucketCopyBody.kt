/*
 * Carries the workspace, source project and target project and bucket IDs plus task options for
 * Gson to serialize; only wsId has no default.
 */
package io.swit.base.database.model

import com.google.gson.annotations.SerializedName

data class ProjectBucketCopyBody(
    @SerializedName("ws_id")
    val wsId: String,
    @SerializedName("target_prj_id")
    val targetPrjId: String = "",
    @SerializedName("target_bucket_id")
    val targetBucketId: String = "",
    @SerializedName("prj_id")
    val prjId:String = "",
    @SerializedName("task_option")
    val taskOption: TaskOption = TaskOption(),
)
