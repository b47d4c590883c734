/*
 * Routes a click on a custom-field URL row by the clicked view id, passed as the second number. It
 * either opens the add dialog, opens the edit dialog with this URL, or deletes the URL through the
 * view model.
 */
package io.swit.functions.project.task.detail

import io.swit.R
import io.swit.base.database.model.TaskCustomFieldContent
import kotlin.jvm.internal.Lambda

class UrlActionHandler(
    private val fragment: OverviewInTaskDetailFragment,
    private val content: TaskCustomFieldContent,
    private val urlValue: String,
) : Lambda<Unit>(2),
        Function2<Number, Number, Unit> {
    override fun invoke(p1: Number, p2: Number) {
        // The first argument is unused, and ids other than the three below do nothing.
        when (p2.toInt()) {
            R.id.itemContainer -> {
                showEditDialog(fragment, false, content, addType = "URL_ADD")
            }

            R.id.editView -> {
                showEditDialog(fragment, true, content, urlValue = urlValue)
            }

            R.id.deleteView -> {
                // Deletion sends empty data and added values with URL_DELETE, passes the URL
                // itself as childID, and ignores the completion callback.
                fragment.taskDetailViewModel.updateCustomFieldDefaultType(
                    type = "URL",
                    prjID = fragment.projectId,
                    logId = fragment.taskId,
                    dataValue = "",
                    addValue = "",
                    content = content,
                    actionType = "URL_DELETE",
                    childID = urlValue,
                    isTime = false,
                ) {}
            }
        }
    }
}
