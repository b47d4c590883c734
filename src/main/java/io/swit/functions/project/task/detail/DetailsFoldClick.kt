/*
 * Click handler that folds either the details section or the custom-field section of a task
 * overview. It flips the category's open flag, saves it for the task and redraws whichever section
 * the category names.
 */
package io.swit.functions.project.task.detail

import android.view.View
import android.widget.ImageView
import io.swit.base.database.model.TaskDetailOverViewCategory

class DetailsFoldClick(
    private val fragment: OverviewInTaskDetailFragment,
    private val foldingView: ImageView,
    private val category: TaskDetailOverViewCategory
) : () -> Unit {
    override fun invoke() {
        // Ignored when the fold arrow is gone, as the section then has no fold control.
        if (foldingView.visibility == View.GONE) {
            return
        }
        with(fragment) {
            taskDetailViewModel.setOverViewCategoryOpenMap(category.type, !category.isOpen)
            taskDetailViewModel.saveCategoryOpenValue(taskId)
            // Any category type other than TYPE_DETAILS is redrawn as the custom-field section.
            if (category.type == TaskDetailOverViewCategory.TYPE_DETAILS) {
                submitDetails(taskDetailViewModel.detailsInfoList)
            } else {
                submitCustomFields(taskDetailViewModel.customFieldInfoList, false)
            }
        }
    }
}
