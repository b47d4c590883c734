/*
 * Navigates from task detail to the form screen, passing the view flow type, view type 1, the
 * given contents and the task ID.
 */
package io.swit.functions.project.task.detail

import androidx.core.os.bundleOf
import io.swit.R

internal suspend fun TaskDetailFragment.navigateToDetail(
    contents: String
) {
    navigate(R.id.action_task_detail_to_form, bundleOf(
        "viewFlowType" to viewFlowType,
        "viewType" to 1,
        "contents" to contents,
        "taskID" to taskId
    ))
}
