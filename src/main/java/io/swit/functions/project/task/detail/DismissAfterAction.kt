/*
 * Runs the wrapped action first and then dismisses the dialog. If the action throws, the dismiss
 * does not happen.
 */
package io.swit.functions.project.task.detail

import com.google.android.material.bottomsheet.BottomSheetDialog

internal class DismissAfterAction(
    private val action: () -> Unit,
    private val dialog: BottomSheetDialog,
) : () -> Unit {
    override fun invoke() {
        action()
        dialog.dismiss()
    }
}
