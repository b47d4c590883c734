/*
 * Confirm handler for an alert dialog that deletes the held task status from the fragment's
 * current project; it ignores the dialog builder and the clicked view.
 */
package io.swit.functions.project

import android.view.View
import app.ui.actions.AlertDialogBuilder
import io.swit.base.database.model.TaskStatus

internal class DeleteStatusConfirm(
    private val fragment: ProjectContainFragment,
    private val status: TaskStatus
) : (AlertDialogBuilder, View) -> Unit {
    override fun invoke(
        dialogBuilder: AlertDialogBuilder,
        v: View
    ) {
        fragment.taskViewModel
            .deleteStatus(status.statusID, fragment.projectId)
    }
}
