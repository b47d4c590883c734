/*
 * Routes a popup menu choice on one custom field entry to deleting or editing that entry on the
 * overview fragment; the position argument is not used.
 */
package io.swit.functions.project.task.detail

import io.swit.R
import io.swit.base.database.model.TaskCustomFieldContent
import io.swit.base.database.model.TaskCustomFieldDataContent

internal class CustomFieldMenuClick(private val data: Any,private val fragment: OverviewInTaskDetailFragment,private val content: Any): (Int, Int) -> Unit {
    override fun invoke(position: Int, menuId: Int) {
        when (menuId) {
            // Deletion goes through the checkbox content update with a delete command, keyed by
            // the entry's data ID; data and content must be these model types or the casts throw.
            R.id.customFieldDelete -> {
                fragment.apply {
                    updateCheckBoxContent(
                        taskId,
                        projectId,
                        "CHECK_BOX_DELETE",
                        content as TaskCustomFieldContent,
                        dataFieldID = (data as TaskCustomFieldDataContent).dataID
                    )
                }
            }

            // Editing opens the edit dialog filled with the entry's current value and ID.
            R.id.customFieldEdit -> {
                (data as TaskCustomFieldDataContent).apply {
                    fragment.showEditDialog(true, content as TaskCustomFieldContent, dataValue, dataID)
                }
            }
        }
    }
}
