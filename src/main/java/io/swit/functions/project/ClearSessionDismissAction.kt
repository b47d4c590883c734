package io.swit.functions.project

import com.google.android.material.bottomsheet.BottomSheetDialog
import app.dialog.ViewFlow

/**
 * Resets ViewFlow, then dismisses the sheet.
 */
internal class ClearSessionDismissAction(
    private val dialog: BottomSheetDialog
) : Function0<Unit> {
    override fun invoke() {
        // Cleared before dismiss so dismiss listeners see no current ViewFlow.
        ViewFlow.setCurrent(null)
        dialog.dismiss()
    }
}
