/*
 * Casts each field.list item to TaskCustomFieldOptions and opens the TAG selection dialog with
 * their names; any other item type throws ClassCastException.
 */
package io.swit.functions.project.task.detail

import io.swit.base.database.model.TaskCustomFieldOptions
import io.swit.base.database.model.TaskDefaultField

internal class TagFieldUpdate(private val field: TaskDefaultField, private val fragment: OverviewInTaskDetailFragment) : () -> Unit {
    override fun invoke() {
        val content = field.list.map { (it as TaskCustomFieldOptions).name }
        fragment.showSelectionDialog("TAG", content)
    }
}
