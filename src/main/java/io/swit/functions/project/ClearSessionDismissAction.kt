package io.swit.functions.project

import com.google.android.material.bottomsheet.BottomSheetDialog
import app.dialog.ViewFlow

/**
 * Opens the project browser with no extras, then dismisses the sheet.
 */
internal class ClearSessionDismissAction(
    private val dialog: BottomSheetDialog
) : Function0<Unit> {
    override fun invoke() {
        ViewFlow.startBrowseProject(null)
        dialog.dismiss()
    }
}
