/*
 * Toggles the bookmark of the fragment's current task: the flag chosen at construction decides
 * whether the view model removes or sets it, keyed by the entity's wsID.
 */
package io.swit.functions.project.task.detail

import io.swit.base.database.model.ViewFlowEntity

/**
 * 書籤切換器.
 *
 * 負責添加或移除工作書籤.
 *
 * @property removeBookmark 是否移除書籤
 * @property fragment TaskDetailFragment 實例
 */
internal class BookmarkToggler(
    private val removeBookmark: Boolean,
    private val fragment: TaskDetailFragment
) : (ViewFlowEntity?) -> Unit {
    override fun invoke(target: ViewFlowEntity?) {
        // A null target makes no view model call.
        target?.let {
            if (removeBookmark) {
                fragment.taskDetailViewModel.removeBookmarkByTaskID(it.wsID, fragment.taskId)
            }
            else {
                fragment.taskDetailViewModel.setBookmarkByTaskID(it.wsID, fragment.taskId)
            }
        }
    }
}
