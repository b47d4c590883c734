package io.swit.base.database.model

import com.google.gson.annotations.SerializedName

/**
 * Body of the approval calls that name one approval (approve, reject, recall, bookmark add/delete,
 * saved removal).
 */
data class ApproveRequest(
    @SerializedName("approval_id")
    val approvalId: String
)
