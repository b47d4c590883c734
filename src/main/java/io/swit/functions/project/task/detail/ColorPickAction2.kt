/*
 * Handles one color choice: passes the color at index 5 to the callback, then dismisses the sheet;
 * the list needs at least six entries.
 */
package io.swit.functions.project.task.detail

import com.google.android.material.bottomsheet.BottomSheetDialog

internal class ColorPickAction2(
    private val onColorSelected: Function1<String, Unit>,
    private val colors: ArrayList<String>,
    private val sheet: BottomSheetDialog
) : Function0<Unit> {
    override fun invoke() {
        val secondElement = colors[5]
        onColorSelected(secondElement)
        sheet.dismiss()
    }
}
