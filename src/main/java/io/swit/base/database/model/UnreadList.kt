package io.swit.base.database.model

import com.google.gson.annotations.SerializedName

/**
 * The project's unread tasks.
 */
data class UnreadList(
    @SerializedName("tasks")
    var tasks: List<TaskUnread> = emptyList()
)
