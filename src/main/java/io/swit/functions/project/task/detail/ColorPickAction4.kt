/*
 * Click callback that sends colors[10] to onColorSelected and then dismisses the bottom sheet, so
 * colors must hold at least eleven entries.
 */
package io.swit.functions.project.task.detail

import com.google.android.material.bottomsheet.BottomSheetDialog

class ColorPickAction4(private val onColorSelected: (String) -> Unit,
                       private val colors: ArrayList<String>,
                       private val dialog: BottomSheetDialog): () -> Unit {
    override fun invoke() {
        onColorSelected(colors[10])
        dialog.dismiss()
    }
}
