/*
 * Opens the task project picker for the fragment's workspace, and does nothing when the workspace
 * is null or its wsID is empty.
 */
package io.swit.functions.project.task.detail

class WorkspaceIdSyncAction(private val fragment: RelatedTaskAddFragment) :
    () -> Unit {
    override fun invoke() {
        if (fragment.workspace != null && fragment.workspace!!.wsID.isNotEmpty()) {
            fragment.navigateToTaskProjectPicker(fragment.workspace!!.wsID)
        }
    }
}
