/*
 * When the dialog is dismissed, tells the task filter fragment to sync its selections and then to
 * refresh its clear button.
 */
package app.taskfilter.internal

import android.content.DialogInterface
import io.swit.functions.project.task.filter.TaskFilterFragment

class FilterFragmentDismissListener(
    private val fragment: TaskFilterFragment
) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        // Runs before updateClearButton, so the button refresh comes after the sync.
        fragment.syncSelections()
        fragment.updateClearButton()
    }
}
