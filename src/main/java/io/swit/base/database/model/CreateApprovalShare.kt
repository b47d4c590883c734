package io.swit.base.database.model

import com.google.gson.annotations.SerializedName

/**
 * Body of POST /api/v5/approval.share: the approval and the channel (and its workspace) it is
 * shared to. Filled by ApprovalShareToChannelFragment when the share button is pressed.
 */
data class CreateApprovalShare(
    @SerializedName("approval_id")
    var approvalId: String = "",
    @SerializedName("ws_id")
    var wsId: String = "",
    @SerializedName("ch_id")
    var chId: String = ""
)
