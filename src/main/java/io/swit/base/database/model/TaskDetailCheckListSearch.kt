/*
 * Carries workspace, project and task IDs with an open flag that defaults to true.
 */
package io.swit.base.database.model

data class TaskDetailCheckListSearch(
    var wsID: String = "",
    var prjID: String = "",
    var taskID: String = "",
    var isOpen: Boolean = true
)
