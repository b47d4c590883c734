/*
 * Stores edited text as the dropdown option's name and redraws that row; it does not touch the
 * submit button.
 */
package io.swit.functions.project.task.detail

import io.swit.base.database.model.CustomFieldAddDropdown

class CustomFieldNameUpdate(private val item: Any, private val fragment: TaskCustomFieldAddFragment): Function1<String, Unit> {
    override fun invoke(it: String) {
        (item as CustomFieldAddDropdown).name = it
        fragment.adapter.notifyItemChanged(fragment.adapter.currentList.indexOf(item))
    }
}
