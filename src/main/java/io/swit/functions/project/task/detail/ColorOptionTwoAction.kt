/*
 * Passes the color at index 2 of colors to onColorSelected, then dismisses bottomSheet.
 */
package io.swit.functions.project.task.detail

internal class ColorOptionTwoAction internal constructor(
    private val onColorSelected: (String) -> Unit,
    private val colors: ArrayList<String>,
    private val bottomSheet: com.google.android.material.bottomsheet.BottomSheetDialog,
) :
    Function0<Unit> {
    override fun invoke() {
        // Colors needs at least three entries, or this throws before the sheet is dismissed.
        onColorSelected(colors[2])
        bottomSheet.dismiss()
    }
}
