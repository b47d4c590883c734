package io.swit.base.database.model

import com.google.gson.annotations.SerializedName

/** Payload of the socket's "workspaceJoins" event: the users who joined a workspace. */
data class WorkspaceJoinUsers(
    @SerializedName("users") val users: List<User>? = null
)
