package io.swit.viewmodels

/**
 * Key of the command list: the workspace, the command type (UserAction.CHAT or COMMENT) and the
 * typed command name that the local query matches with LIKE.
 */
data class UserCommandData(
    val workspaceId: String = "",
    val type: String = "",
    val commandName: String = ""
)
