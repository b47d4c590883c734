package io.swit.functions.project.task.detail

import com.google.android.material.bottomsheet.BottomSheetDialog
import app.databinding.FormBinding
import extensions.showTaskUpdate

/**
 * Action handler that shows the task update for an overview change.
 *
 * Passes the task detail view model, the task ID and an OverviewTaskUpdater to the
 * task update, then dismisses the bottom sheet if it is still showing.
 *
 * @property fragment OverviewInTaskDetailFragment the task update is shown from.
 * @property bottomSheet BottomSheetDialog to be dismissed afterwards.
 * @property target FormBinding handed to the OverviewTaskUpdater.
 * @property label Label handed to the OverviewTaskUpdater.
 */
internal class ShowOverviewDialogAction(
    private val fragment: OverviewInTaskDetailFragment,
    private val bottomSheet: BottomSheetDialog,
    private val target: FormBinding,
    private val label: String,
) : Function0<Unit> {
    /**
     * The updater gets the same fragment plus the target binding and label, so the update is
     * written back to that form row.
     */
    override fun invoke() {
        fragment.showTaskUpdate(
            fragment.taskDetailViewModel,
            fragment.taskId,
            OverviewTaskUpdater(fragment, target, label),
        )
        // Guarded so a sheet already closed during showTaskUpdate is not dismissed again.
        if (bottomSheet.isShowing) {
            bottomSheet.dismiss()
        }
    }
}
