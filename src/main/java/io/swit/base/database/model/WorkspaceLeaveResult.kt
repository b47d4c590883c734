package io.swit.base.database.model

import com.google.gson.annotations.SerializedName

/**
 * Result of leaving a workspace: the workspace that was left.
 */
data class WorkspaceLeaveResult(
    @SerializedName("ws_id")
    var wsId: String = ""
)
