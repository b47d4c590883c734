/*
 * Moves a task status one slot to the left and closes the sheet. It asks the fragment for the
 * status ID adjacent on the LEFT among "statuses", then passes that ID, the project ID and the
 * status ID to moveStatus.
 */
package io.swit.functions.project

import com.google.android.material.bottomsheet.BottomSheetDialog
import io.swit.base.database.model.TaskStatus

internal class MoveStatusLeftAction(private val fragment: ProjectContainFragment,
                                    private val status: TaskStatus,
                                    private val dialog: BottomSheetDialog
) : () -> Unit {

    override fun invoke() {
        fragment.moveStatus(status.prjID, status.statusID, (fragment.adjacentStatusId(
            "statuses",
            "LEFT",
            status.statusID)), "LEFT")
        dialog.dismiss()
    }

}
