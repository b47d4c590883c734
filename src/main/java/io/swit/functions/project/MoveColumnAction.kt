/*
 * Asks the task view model to move a column toward its adjacent "LEFT" status in the "bucket"
 * group, shows a toast from the move's callback, and closes the sheet.
 */
package io.swit.functions.project

import app.project.glue.KanbanToastRunnable
import com.google.android.material.bottomsheet.BottomSheetDialog
import io.swit.base.database.model.ViewFlowEntity

internal class MoveColumnAction(
    private val fragment: ProjectContainFragment,
    private val column: String,
    private val dialog: BottomSheetDialog
) : Function1<ViewFlowEntity, Unit> {
    override fun invoke(viewFlow: ViewFlowEntity) {
        fragment.taskViewModel.moveColumn(
            viewFlow.wsDomain,
            viewFlow.prjID,
            column,
            fragment.adjacentStatusId("bucket", "LEFT", column)
        ) {
            // Posting through runOnUiThread keeps the toast on the main thread, whatever thread
            // the callback runs on.
            fragment.requireActivity().runOnUiThread(
                KanbanToastRunnable(fragment, "LEFT")
            )
        }
        // The sheet closes as soon as the request is made, without waiting for the callback.
        dialog.dismiss()
    }
}
