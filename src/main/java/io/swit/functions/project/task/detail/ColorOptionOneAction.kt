/*
 * Passes the color at index 1 of colors to onColorSelected, then dismisses bottomSheet.
 */
package io.swit.functions.project.task.detail

internal class ColorOptionOneAction internal constructor(
    private val onColorSelected: (String) -> Unit,
    private val colors: ArrayList<String>,
    private val bottomSheet: com.google.android.material.bottomsheet.BottomSheetDialog,
) :
    Function0<Unit> {
    override fun invoke() {
        // Colors needs at least two entries, or this throws before the sheet is dismissed.
        onColorSelected(colors[1])
        bottomSheet.dismiss()
    }
}
