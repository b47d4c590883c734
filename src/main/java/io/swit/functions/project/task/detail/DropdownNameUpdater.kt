/*
 * Renames a custom field item and rebuilds the fragment's dropdown rows through the task detail
 * view model.
 */
package io.swit.functions.project.task.detail

import io.swit.base.database.model.CustomFieldAddDropdown
import io.swit.base.database.model.CustomFieldAddDropdownChild
import io.swit.base.database.model.CustomFieldAddMultiSelect

class DropdownNameUpdater(
    private val item: Any,
    private val fragment: TaskCustomFieldAddFragment
) : Function1<String, Unit> {
    override fun invoke(name: String) {
        (item as CustomFieldAddMultiSelect).name = name
        // Only dropdown and dropdown-child rows from the adapter's current list go to
        // convertDropdown with the renamed item; its result feeds generateList for the fragment's
        // argument type.
        fragment.taskDetailViewModel.generateList(type = fragment.args.type, datalist = fragment.taskDetailViewModel.convertDropdown((item),
            fragment.adapter.currentList.filter { it is CustomFieldAddDropdown || it is CustomFieldAddDropdownChild }))
    }
}
