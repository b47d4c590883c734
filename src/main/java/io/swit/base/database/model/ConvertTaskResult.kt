package io.swit.base.database.model

import com.google.gson.annotations.SerializedName

/** Answer of POST /api/v5/approval.convert.task.create: the task created from the approval. */
data class ConvertTaskResult(
    @SerializedName("task_id")
    val taskId: String? = null
)
