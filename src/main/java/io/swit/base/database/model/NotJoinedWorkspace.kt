package io.swit.base.database.model

import com.google.gson.annotations.SerializedName

/** The answer of /v3/company/workspace: a workspace of the company that the user has not joined. */
data class NotJoinedWorkspace(
    @SerializedName("workspace") val workspace: Workspace
)
