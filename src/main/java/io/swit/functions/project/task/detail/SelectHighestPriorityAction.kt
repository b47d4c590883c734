/*
 * Passes "Highest" to the caller's onSelected callback, then dismisses the bottom sheet.
 */
package io.swit.functions.project.task.detail

import com.google.android.material.bottomsheet.BottomSheetDialog

internal class SelectHighestPriorityAction(
    private val onSelected: (String) -> Unit,
    private val dialog: BottomSheetDialog
) : () -> Unit {
    override fun invoke() {
        onSelected("Highest")
        dialog.dismiss()
    }
}
