/*
 * Reads the local subtask hierarchy for taskIDs and passes it to callBack, substituting an empty
 * list for null.
 */
package io.swit.base.database.model

internal fun subtaskHierarchyLaunchBody(
    callBack: (List<SubtaskHierarchy>) -> Unit,
    repo: TaskRepo,
    taskIDs: List<String>
) {
    callBack.invoke(
        repo.getSubtaskHierarchyByTaskID(taskIDs).orEmpty()
    )
}
