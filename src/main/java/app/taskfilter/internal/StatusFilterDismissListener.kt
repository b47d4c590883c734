/*
 * When the status dialog is dismissed, resets the working selection to the fragment's saved
 * selectedStatuses. It then resubmits currentStatuses to the status adapter so the rows redraw
 * from that state.
 */
package app.taskfilter.internal

import android.content.DialogInterface
import io.swit.functions.project.task.filter.TaskFilterStatusFragment

class StatusFilterDismissListener(
    private val fragment: TaskFilterStatusFragment
) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        // Clearing first drops any status picked while the dialog was open that is not also in
        // selectedStatuses.
        fragment.selectedStatusList.clear()
        fragment.selectedStatusList.addAll(fragment.selectedStatuses)
        fragment.statusAdapter.submitList(fragment.currentStatuses)
    }
}
