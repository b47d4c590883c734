/*
 * Opens the column input screen in create mode for the current project, then dismisses the bottom
 * sheet. The bundle includes a previousStatusID, which is the ID the fragment reports as adjacent
 * BELOW the tapped status.
 */
package io.swit.functions.project

import io.swit.R
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetDialog
import io.swit.base.database.model.TaskStatus

internal class StatusEditSheetAction(
    private val fragment: ProjectContainFragment,
    private val status: TaskStatus,
    private val dialog: BottomSheetDialog
) : () -> Unit{

    override fun invoke() {
        fragment.activityLauncher.launch(fragment.projectInfoIntent(bundleOf(
            "start_destination" to R.id.columnInputFragment,
            "isEdit" to false,
            "previousStatusID" to (fragment.adjacentStatusId("statuses",
                "BELOW", status.statusID)),
            "prjID" to fragment.projectId
        )))
        dialog.dismiss()
    }

}
