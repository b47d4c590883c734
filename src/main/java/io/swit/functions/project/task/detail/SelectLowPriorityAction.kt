/*
 * Bottom-sheet option that passes the "Low" priority string to the given callback and then
 * dismisses the sheet.
 */
package io.swit.functions.project.task.detail

import com.google.android.material.bottomsheet.BottomSheetDialog

internal class SelectLowPriorityAction(
    private val priorityCallback: (String) -> Unit,
    private val bottomSheet: BottomSheetDialog
) : () -> Unit {
    override fun invoke() {
        priorityCallback("Low")
        bottomSheet.dismiss()
    }
}
