/*
 * Copies the current filter's statuses into the shared view model and then opens the status filter
 * screen for the filter's workspace and project. The selections are written before navigating, so
 * the next screen can find them.
 */
package io.swit.functions.project.task.filter

import android.view.View
import androidx.core.os.bundleOf
import io.swit.R
import kotlinx.coroutines.CoroutineScope

internal class ApplyStatusFilterCoroutine(val fragment: TaskFilterFragment) {
    suspend operator fun invoke(it: CoroutineScope, view: View) {
        with(fragment) {
            // Statuses are replaced with the current filter on each call.
            taskFilterViewModel.selectedStatus.clear()
            taskFilterViewModel.selectedStatus.addAll(filter.status)
            taskFilterViewModel.selectedStatusIDs.clear()
            // Null IDs are dropped here but not from the status list, so selectedStatusIDs can end
            // up shorter than selectedStatus.
            taskFilterViewModel.selectedStatusIDs.addAll(filter.statusIDs.filterNotNull())
            navigate(
                R.id.action_taskFilter_to_taskFilterStatus,
                bundleOf("wsID" to filterArgsLazy.wsID, "prjID" to filterArgsLazy.taskFilterPrjId)
            )
        }
    }
}
