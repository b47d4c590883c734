/*
 * Click handler that folds or unfolds the checklist section of a task overview, saves the open
 * state for the task and redraws the checklist.
 */
package io.swit.functions.project.task.detail

import android.view.View
import android.widget.ImageView
import io.swit.base.database.model.TaskDetailOverViewCategory

class CheckListFoldClick(
    private val fragment: OverviewInTaskDetailFragment,
    private val foldingView: ImageView,
    private val category: TaskDetailOverViewCategory
) : () -> Unit {
    override fun invoke() {
        // A hidden fold arrow means the section cannot fold, so the click is ignored.
        if (foldingView.visibility == View.GONE) {
            return
        }
        with(fragment) {
            // The flag is flipped from the category's current isOpen value and saved before the
            // checklist is resubmitted.
            taskDetailViewModel.setOverViewCategoryOpenMap(category.type, !category.isOpen)
            taskDetailViewModel.saveCategoryOpenValue(taskId)
            submitCheckList(checkListViewModel.checkListInfoList)
        }
    }
}
