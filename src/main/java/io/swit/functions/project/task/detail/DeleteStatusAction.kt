/*
 * Dialog click handler that asks the task view model to delete a status. It passes the excluded
 * status ID and the project ID from the fragment's arguments, plus the ID of the currently
 * selected status.
 */
package io.swit.functions.project.task.detail

import android.view.View
import app.ui.actions.AlertDialogBuilder

internal class DeleteStatusAction(
    private val fragment: TaskDetailSelectStatusFragment
) : (AlertDialogBuilder, View) -> Unit {
    override fun invoke(builder: AlertDialogBuilder, view: View) {
        // When no status is selected, orEmpty sends an empty string in place of null.
        fragment.taskViewModel.deleteStatus(
            fragment.statusArgs.excludedStatusID,
            fragment.statusArgs.prjID,
            fragment.taskDetailViewModel.selectedStatus?.statusID.orEmpty()
        )
    }
}
