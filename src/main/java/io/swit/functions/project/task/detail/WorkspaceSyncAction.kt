/*
 * Opens the task picker for the workspace's wsID, but only when a workspace is set and a project
 * id is selected.
 */
package io.swit.functions.project.task.detail

class WorkspaceSyncAction(private val fragment: RelatedTaskAddFragment) :
    () -> Unit {
    override fun invoke() {
        if (fragment.workspace != null && fragment.selectedProjectId.isNotEmpty()) {
            fragment.navigateToTaskPicker(fragment.workspace!!.wsID)
        }
    }
}
