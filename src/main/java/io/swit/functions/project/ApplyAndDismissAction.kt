/*
 * Action that applies the held title to the project screen and then closes the bottom sheet it
 * came from.
 */
package io.swit.functions.project

import com.google.android.material.bottomsheet.BottomSheetDialog

internal class ApplyAndDismissAction(
    private val fragment: ProjectContainFragment,
    private val title: String,
    private val dialog: BottomSheetDialog
) : () -> Unit {
    override fun invoke() {
        fragment.applyTitle(title)
        dialog.dismiss()
    }
}
