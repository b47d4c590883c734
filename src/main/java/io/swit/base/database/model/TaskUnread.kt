package io.swit.base.database.model

import com.google.gson.annotations.SerializedName

/**
 * A task of the project with unread activity, as listed by the unread-tasks request.
 */
data class TaskUnread(
    @SerializedName("id")
    var id: String = "",
    @SerializedName("title")
    var title: String = ""
)
