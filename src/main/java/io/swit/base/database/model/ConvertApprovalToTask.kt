package io.swit.base.database.model

import com.google.gson.annotations.SerializedName

/** Body of POST /api/v5/approval.convert.task.create: the approval turned into a task. */
data class ConvertApprovalToTask(
    @SerializedName("approval_id")
    var approvalId: String = ""
)
