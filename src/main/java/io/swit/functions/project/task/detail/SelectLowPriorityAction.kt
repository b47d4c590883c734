package io.swit.functions.project.task.detail

import com.google.android.material.bottomsheet.d_2

internal class SelectLowPriorityAction(
    private val priorityCallback: (String) -> Unit,
    private val bottomSheet: d_2
) : () -> Unit {
    /**
     * Reports the fixed "Low" value before closing the sheet.
     */
    override fun invoke() {
        priorityCallback("Low")
        bottomSheet.dismiss()
    }
}
