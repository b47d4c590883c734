/*
 * Navigates from the copy-task screen to the bucket picker, passing the workspace ID, the chosen
 * project ID and the task ID, all read from the fragment when invoked.
 */
package io.swit.functions.project.task.detail

import io.swit.R
import androidx.core.os.bundleOf

private class CopyTaskNavigateAction(
    private val fragment: TaskDetailCopyFragment
) : () -> Unit {
    override fun invoke() {
        val bundle = bundleOf().apply {
            putString("wsID", fragment.copyOptions.wsID)
            putString("selectedPrjID", fragment.selectedProjectId)
            putString("taskID", fragment.copyOptions.taskID)
        }
        fragment.navigate(R.id.fragment_task_detail_copy_select_bucket, bundle)
    }
}
