/*
 * Commits the pending status choices for one attribute into the fragment's saved selection, then
 * empties the pending list, refreshes counts and closes the sheet.
 */
package io.swit.functions.project.task.filter

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.taskfilter.internal.TaskCallbackPredicate

internal class SaveStatusesAction(
    private val fragment: TaskFilterStatusFragment,
    private val dialog: BottomSheetDialog,
    private val attribute: String,
    private val view: View,
) : () -> Unit {
    override fun invoke() {
        val selectedList = fragment.selectedStatuses
        // Removing this attribute's earlier picks first makes a save replace them rather than
        // duplicate them, while picks for other attributes stay.
        selectedList.removeAll(StatusAttributeMatcher(attribute))
        // The view is marked selected only when at least one status is pending.
        fragment.selectedStatusList.forEach {
            view.isSelected = true
        }
        selectedList.addAll(fragment.selectedStatusList)
        fragment.selectedStatusList.clear()
        fragment.updateStatusCounts()
        dialog.dismiss()
    }
}
