/*
 * Dismisses the bottom sheet it was built with, each time it is invoked.
 */
package io.swit.functions.project.task.detail

import com.google.android.material.bottomsheet.BottomSheetDialog

class DismissSheetAction(
    private val dialog: BottomSheetDialog
) : () -> Unit {

    override fun invoke() {
        dialog.dismiss()
    }
}
