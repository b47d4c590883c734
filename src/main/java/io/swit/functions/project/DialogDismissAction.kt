/*
 * Wraps a bottom sheet's dismiss as a no-argument function for click handlers.
 */
package io.swit.functions.project

import com.google.android.material.bottomsheet.BottomSheetDialog

/**
 * Dismisses the given dialog.
 */
internal class DialogDismissAction(
    private val dialog: BottomSheetDialog
) : Function0<Unit> {
    override fun invoke() {
        dialog.dismiss()
    }
}
