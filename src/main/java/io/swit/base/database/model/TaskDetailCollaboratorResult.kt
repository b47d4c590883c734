/*
 * Gson maps the JSON keys "assign" and "follow" onto the assignee and collaborator lists, which
 * default to empty.
 */
package io.swit.base.database.model

import com.google.gson.annotations.SerializedName

data class TaskDetailCollaboratorResult(
    @SerializedName("assign")
    var assigneeList: List<String> = listOf(),
    @SerializedName("follow")
    var collaboratorList: List<String> = listOf()
)
