/*
 * Opens the PERSON selection dialog listing each taskData's dataValue, labelled with the field's
 * name and passing customFiledID as the selected item ID.
 */
package io.swit.functions.project.task.detail

import io.swit.base.database.model.TaskDefaultField

internal class PersonFieldUpdate(private val field: TaskDefaultField, private val fragment: OverviewInTaskDetailFragment) : () -> Unit {
    override fun invoke() {
        val content = field.content.taskDatas.map { it.dataValue }
        fragment.showSelectionDialog("PERSON", content,
            itemText = field.content.name, selectedItemId = field.content.customFiledID)
    }
}
