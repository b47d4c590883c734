package io.swit.base.database.model

/** Which invite history to list: the workspace [wsID], and [flag] "Y" for link invites, "N" for email invites. */
data class WorkspaceInvitePram(
    val wsID: String,
    val flag: String
)
