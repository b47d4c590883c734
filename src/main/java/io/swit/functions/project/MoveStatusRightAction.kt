/*
 * Mirrors the left move: the fragment supplies the status ID adjacent on the RIGHT among
 * "statuses", moveStatus receives it with the project ID and the status ID, and the sheet is then
 * dismissed.
 */
package io.swit.functions.project

import com.google.android.material.bottomsheet.BottomSheetDialog
import io.swit.base.database.model.TaskStatus

internal class MoveStatusRightAction(private val fragment: ProjectContainFragment,
                                     private val status: TaskStatus,
                                     private val dialog: BottomSheetDialog
) : () -> Unit {

    override fun invoke() {
        fragment.moveStatus(status.prjID, status.statusID, (fragment.adjacentStatusId(
            "statuses",
            "RIGHT",
            status.statusID)),"RIGHT")
        dialog.dismiss()
    }

}
