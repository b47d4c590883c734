package io.swit.functions.project

import com.google.android.material.bottomsheet.BottomSheetDialog
import app.utils.getCurrentViewFlow

/**
 * Opens the action dialog with the calendar tab index and current task tab of the fragment.
 */
internal class ProjectActionDialogOpener(
    private val dialog: BottomSheetDialog,
    private val fragment: ProjectContainFragment,
    private val title: String
) : () -> Unit {
    override fun invoke() {
        // ProjectMoveColumnAction gets the same dialog so it can close it after the move.
        getCurrentViewFlow(dialog,
            fragment.viewFlowViewModel,
            fragment.viewFlowType,
            ProjectMoveColumnAction(fragment, title, dialog)
        )
    }
}
