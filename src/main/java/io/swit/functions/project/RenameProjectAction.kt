/*
 * Launches the project-info activity through the fragment's launcher with a bundle that starts at
 * the rename destination. The bundle also carries the title, current project ID, type and status
 * ID, and the sheet is dismissed afterwards.
 */
package io.swit.functions.project

import io.swit.R
import androidx.core.os.bundleOf
import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Launches the rename screen with the project and status details, then dismisses the dialog.
 */
internal class RenameProjectAction(
    private val fragment: ProjectContainFragment,
    private val name: String,
    private val type: String,
    private val statusId: String,
    private val dialog: BottomSheetDialog
) : Function0<Unit> {
    override fun invoke() {
        // prjID is read from the fragment's current project when the action runs, not when the
        // action is constructed.
        fragment.activityLauncher.launch(fragment.projectInfoIntent(
                    bundleOf(
                        "start_destination" to R.id.projectRenameFragment,
                        "title" to name,
                        "prjID" to fragment.currProject.prjID,
                        "type" to type,
                        "statusID" to statusId
                    )
                )
            )
        dialog.dismiss()
    }
}
