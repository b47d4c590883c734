/*
 * Turns a task's status into a bucket ID and a display name for the copy screen, then hands both
 * to the fragment's bucket selection and re-evaluates the copy button.
 */
package io.swit.functions.project.task.detail

import io.swit.R
import app.databinding.SwitchSettingsBinding
import io.swit.base.database.model.Task

private class CopyTaskStatusHandler(
    private val fragment: TaskDetailCopyFragment,
    private val binding: SwitchSettingsBinding
) : (Task) -> Unit {
    override fun invoke(task: Task) {
        val isBacklog = task.isBacklog
        // Backlog tasks use the fixed bucket ID "B" instead of their column ID.
        val bucketId = if (isBacklog) "B" else task.columnID
        val bucketName = if (isBacklog) {
            val status = task.status
            // A backlog task with no status gets an empty bucket name.
            status?.statusName ?: ""
        } else {
            // An empty column ID shows a localized status-name string instead of the column name.
            if (task.columnID.isEmpty()) {
                fragment.getString(R.string.task_detail_copy_document_status_name)
            } else {
                task.columnName
            }
        }
        fragment.updateBucketSelection(binding, bucketId, bucketName)
        fragment.refreshCopyButton()
    }
}
