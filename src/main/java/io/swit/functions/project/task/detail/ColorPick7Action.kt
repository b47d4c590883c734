/*
 * Reports the color at index 7 to the callback, then closes the sheet; the list needs eight
 * entries.
 */
package io.swit.functions.project.task.detail

import com.google.android.material.bottomsheet.BottomSheetDialog

internal class ColorPick7Action(private val onColorPicked: (String) -> Unit, private val colors: ArrayList<String>, private val dialog: BottomSheetDialog) : () -> Unit {
    override fun invoke() {
        onColorPicked(colors[7])
        dialog.dismiss()
    }
}
