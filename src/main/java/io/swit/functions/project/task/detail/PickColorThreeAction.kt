/*
 * Hands the colour at index 3, the fourth entry, to the selection callback and then closes the
 * bottom sheet.
 */
package io.swit.functions.project.task.detail

import com.google.android.material.bottomsheet.BottomSheetDialog

internal class PickColorThreeAction(
    private val onColorSelected: (String) -> Unit,
    private val colors: ArrayList<String>, private val bottomSheet: BottomSheetDialog
) : () -> Unit {
    override fun invoke() {
        onColorSelected(colors[3])
        bottomSheet.dismiss()
    }
}
