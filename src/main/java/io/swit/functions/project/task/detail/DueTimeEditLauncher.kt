/*
 * Opens the due time editor with the task's currently selected due time.
 */
package io.swit.functions.project.task.detail

import androidx.core.os.bundleOf
import app.dialog.ViewFlow
import io.swit.viewmodels.DueTimeData

internal class DueTimeEditLauncher(
    private val fragment: OverviewInTaskDetailFragment,
) : Function0<Unit> {

    override fun invoke() {
        // Both a missing observer value and a null dueTime give null, which sets isEdit to false.
        val value = (fragment.taskDetailViewModel.selectedDueTimeObserver.value as DueTimeData?)?.dueTime
        ViewFlow.startDueTime(
            launcher = fragment.dueTimeLauncher,
            bundle = bundleOf(
                "dueTime" to value,
                "callFrom" to "project",
                "isEdit" to (value != null),
            ),
        )
    }
}
