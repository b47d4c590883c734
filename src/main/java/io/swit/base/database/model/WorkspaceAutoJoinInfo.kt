package io.swit.base.database.model

/**
 * A channel (type 0) or project of a workspace in the auto-join picker: [isCheck] when new members
 * join it automatically, [isDefault] for the workspace's default channels, which are always joined.
 */
data class WorkspaceAutoJoinInfo(
    val id: String,
    val title: String,
    var isCheck: Boolean,
    val isDefault: Boolean,
    val type: Int
)
