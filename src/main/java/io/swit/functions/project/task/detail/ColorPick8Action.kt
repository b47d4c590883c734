/*
 * Reports the color at index 8 to the callback, then closes the sheet; the list needs nine
 * entries.
 */
package io.swit.functions.project.task.detail

import com.google.android.material.bottomsheet.BottomSheetDialog

internal class ColorPick8Action(private val onColorPicked: (String) -> Unit, private val colors: ArrayList<String>, private val dialog: BottomSheetDialog) : () -> Unit {
    override fun invoke() {
        onColorPicked(colors[8])
        dialog.dismiss()
    }
}
