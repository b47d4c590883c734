/*
 * Click handler that folds or unfolds the subtask section of a task overview, saves the open state
 * for the task and reloads the subtasks through OverviewSubTaskLoader.
 */
package io.swit.functions.project.task.detail

import android.view.View
import android.widget.ImageView
import util.launchDelayed
import io.swit.base.database.model.TaskDetailOverViewCategory

class SubTaskFoldClick(
    private val fragment: OverviewInTaskDetailFragment,
    private val foldingView: ImageView,
    private val category: TaskDetailOverViewCategory
)  : () -> Unit {
    override fun invoke() {
        // No fold arrow means the section cannot fold, so the click is ignored.
        if (foldingView.visibility == View.GONE) {
            return
        }
        with(fragment) {
            taskDetailViewModel.setOverViewCategoryOpenMap(category.type, !category.isOpen)
            taskDetailViewModel.saveCategoryOpenValue(taskId)
            // The loader goes through launchDelayed with a zero delay instead of running inline;
            // this@with is the fragment.
            launchDelayed(0L) { OverviewSubTaskLoader(this@with, taskDetailViewModel.subTaskInfoList)() }
        }
    }
}
