package io.swit.base.database.model

import com.google.gson.annotations.SerializedName

/**
 * The payload of a "workspaceJoins" socket event: the users who joined a workspace.
 */
data class WorkspaceJoinUsers(
    @SerializedName("users")
    var users: List<User>? = null
)
