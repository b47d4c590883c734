/*
 * Closes the given bottom sheet dialog when invoked, for use as a callback.
 */
package io.swit.functions.project

import com.google.android.material.bottomsheet.BottomSheetDialog

internal class DismissSheetAction(
    private val dialog: BottomSheetDialog
) : () -> Unit {


    override operator fun invoke() {
        dialog.dismiss()
    }
}
