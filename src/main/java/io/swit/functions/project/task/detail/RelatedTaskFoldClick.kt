/*
 * Click handler that folds or unfolds the related-task section of a task overview, saves the new
 * open state for the task and redraws the related tasks.
 */
package io.swit.functions.project.task.detail

import android.view.View
import android.widget.ImageView
import io.swit.base.database.model.TaskDetailOverViewCategory

class RelatedTaskFoldClick(
    private val fragment: OverviewInTaskDetailFragment,
    private val foldingView: ImageView,
    private val category: TaskDetailOverViewCategory
) : () -> Unit {
    override fun invoke() {
        // With the fold arrow gone the section cannot fold, so the click is dropped.
        if (foldingView.visibility == View.GONE) {
            return
        }
        with(fragment) {
            taskDetailViewModel.setOverViewCategoryOpenMap(category.type, !category.isOpen)
            taskDetailViewModel.saveCategoryOpenValue(taskId)
            submitRelatedTasks(taskDetailViewModel.relatedTaskList)
        }
    }
}
