/*
 * Handles the option picked in a status's bottom sheet. Option 0 opens a confirmation alert naming
 * the status. Any other option launches the projectInfoIntent flow with callFrom "deleteStatus",
 * this project, the status id to exclude and an empty TaskStatus as the selection.
 */
package io.swit.functions.project

import androidx.core.os.bundleOf
import app.ui.actions.AlertDialogBuilder
import io.swit.base.database.model.TaskStatus
import com.google.android.material.bottomsheet.BottomSheetDialog

class StatusDeleteClickHandler(val fragment: ProjectContainFragment, val status: TaskStatus, val sheet: BottomSheetDialog)
    : (Int) -> Unit {

    override fun invoke(which: Int) {
        if (which == 0) {
            AlertDialogBuilder(fragment.requireContext()).let {
                it.setTitle(fragment.getString(2132018603))
                it.setMessage(fragment.getString(2132019732, status.statusName))
                it.multiButton(DeleteStatusOptionsBuilder(fragment, status))
                it.show()
            }
        } else {
            fragment.statusLauncher.launch(fragment.projectInfoIntent(bundleOf("start_destination" to 2131364301, "viewFlowType" to fragment.viewFlowType, "callFrom" to "deleteStatus", "prjID" to fragment.projectId, "excludedStatusID" to status.statusID, "selectedStatus" to TaskStatus())))
        }
        // Runs on both branches, right after the alert is shown or the launch starts.
        sheet.dismiss()
    }
}
