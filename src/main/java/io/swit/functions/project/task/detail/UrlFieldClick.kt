/*
 * For URL fields, opens the fragment's edit dialog with false and the field content; every other
 * field type is ignored.
 */
package io.swit.functions.project.task.detail

import io.swit.base.database.model.TaskDefaultField

internal class UrlFieldClick(private val field: TaskDefaultField,private val fragment: OverviewInTaskDetailFragment) : () -> Unit {
    override fun invoke() {
        when (field.type) {
            "URL" -> {
                fragment.showEditDialog(false, field.content)
            }
        }
    }
}
