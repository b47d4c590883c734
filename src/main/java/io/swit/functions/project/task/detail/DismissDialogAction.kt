/*
 * Click action that only dismisses the given bottom-sheet dialog.
 */
package io.swit.functions.project.task.detail

import com.google.android.material.bottomsheet.BottomSheetDialog

internal class DismissDialogAction(
    private val dialog: BottomSheetDialog,
) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
    }
}
