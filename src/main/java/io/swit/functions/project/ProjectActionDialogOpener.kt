package io.swit.functions.project

import com.google.android.material.bottomsheet.BottomSheetDialog
import extension.showActionDialog

/**
 * Opens the action dialog with the calendar tab index and current task tab of the fragment.
 */
internal class ProjectActionDialogOpener(
    private val dialog: BottomSheetDialog,
    private val fragment: ProjectContainFragment,
    private val title: String
) : () -> Unit {
    override fun invoke() {
        // UpdateTitleAction gets the same dialog so it can close it after using the title.
        dialog.showActionDialog(
            fragment.viewFlowViewModel,
            fragment.currentTaskTab(),
            UpdateTitleAction(fragment, title, dialog)
        )
    }
}
