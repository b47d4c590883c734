package io.swit.base.database.model

import com.google.gson.annotations.SerializedName

/**
 * One substitute entry of a new approval's "substitute" list (CreateApproval.substitute): whose
 * approval a substitute acts on, named as in [SubstituteInfo].
 */
data class CreateApprovalSubstitute(
    @SerializedName("req_user_id")
    val reqUserId: String,
    @SerializedName("substitute_user_id")
    val substituteUserId: String
)
