/*
 * Closes the given bottom sheet dialog whenever this no-argument callback is invoked.
 */
package io.swit.functions.project.task.detail

import com.google.android.material.bottomsheet.BottomSheetDialog

class CancelSheetAction(
    private val dialog: BottomSheetDialog
) : () -> Unit {

    override fun invoke() {
        dialog.dismiss()
    }
}
