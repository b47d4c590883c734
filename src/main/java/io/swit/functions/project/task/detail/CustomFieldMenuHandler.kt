/*
 * Handles a menu click for a custom field: edit navigates to the editor, and delete opens a
 * confirmation dialog whose buttons come from CustomFieldMultiButtonConfig.
 */
package io.swit.functions.project.task.detail

import app.ui.actions.AlertDialogBuilder
import io.swit.R

internal class CustomFieldMenuHandler(
    private val fragment: TaskCustomFieldInfoFragment,
) : Function2<Int, Int, Unit> {
    override fun invoke(
        @Suppress("UNUSED_PARAMETER") menuGroup: Int,
        menuItem: Int,
    ) {
        // Item ids other than edit and delete are ignored, and the group argument is never read.
        when (menuItem) {
            R.id.edit -> fragment.navigateToEdit()
            R.id.delete ->
                AlertDialogBuilder(fragment.requireContext()).apply {
                    setTitle(R.string.delete_custom_field)
                    setMessage(R.string.msg_delete_custom_field)
                    multiButton(CustomFieldMultiButtonConfig(fragment))
                    show()
                }
        }
    }
}
