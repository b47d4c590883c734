/*
 * Click handler that folds or unfolds the installed-apps section of a task overview, saving the
 * new open state for the task and redrawing the app list.
 */
package io.swit.functions.project.task.detail

import android.view.View
import android.widget.ImageView
import io.swit.base.database.model.TaskDetailOverViewCategory

class InstallInfoFoldClick(
    private val fragment: OverviewInTaskDetailFragment,
    private val foldingView: ImageView,
    private val category: TaskDetailOverViewCategory
) : () -> Unit {
    override fun invoke() {
        // A gone fold arrow means the section offers no folding, so nothing changes.
        if (foldingView.visibility == View.GONE) {
            return
        }
        with(fragment) {
            taskDetailViewModel.setOverViewCategoryOpenMap(category.type, !category.isOpen)
            taskDetailViewModel.saveCategoryOpenValue(taskId)
            submitInstalledApps(taskDetailViewModel.installInfoList)
        }
    }
}
