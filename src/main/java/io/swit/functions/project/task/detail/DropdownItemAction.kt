/*
 * Handles the popup menu on one dropdown option of the custom field add screen: delete removes it
 * through the view model, edit opens a rename dialog.
 */
package io.swit.functions.project.task.detail

import io.swit.R
import io.swit.base.database.model.CustomFieldAddDropdown

internal class DropdownItemAction(private val fragment: TaskCustomFieldAddFragment,private val dropdown: CustomFieldAddDropdown,private val onRename: (String) -> Unit): (Int, Int) -> Unit {
    override fun invoke(position: Int, menuId: Int) {
        when (menuId) {
            R.id.customFieldDelete -> {
                fragment.taskDetailViewModel.apply {
                    // The view model gets the adapter's current dropdown items and the screen's
                    // type argument along with the option to remove.
                    removeAddCustomField(
                        dropdown,
                        fragment.adapter.currentList.filterIsInstance<CustomFieldAddDropdown>(),
                        fragment.args.type
                    )
                }
            }

            // The dialog starts from the option's current name and passes the new one to onRename;
            // other menu IDs do nothing.
            R.id.customFieldAddEdit -> {fragment.showNameDialog(dropdown.name,onRename) }
        }
    }
}
