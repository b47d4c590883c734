/*
 * When the dialog is dismissed, clears the task detail view model's selected assignees and resets
 * its due-time selection to a DueTimeData with a null time and a fixed label string.
 */
package app.nav.args

import io.swit.R
import android.content.DialogInterface
import io.swit.functions.project.task.detail.OverviewInTaskDetailFragment
import io.swit.viewmodels.DueTimeData

class OverviewDismissListener(val fragment: OverviewInTaskDetailFragment) : DialogInterface.OnDismissListener {
  override fun onDismiss(dialog: DialogInterface?) {
    fragment.taskDetailViewModel.selectedAssigneesObserver.value = emptyList()
    // 2132019612 is R.string.mob_set_period
    fragment.taskDetailViewModel.selectedDueTimeObserver.value =
        DueTimeData(null, fragment.getString(2132019612))
  }
}
