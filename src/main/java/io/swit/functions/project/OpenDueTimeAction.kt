/*
 * Starts the due time picker through the fragment's dueTimeLauncher, passing the currently
 * selected due time and "project" as callFrom.
 */
package io.swit.functions.project

import androidx.core.os.bundleOf
import app.dialog.ViewFlow

/**
 * Opens calendar for due time selection.
 */
internal class OpenDueTimeAction(
    private val fragment: ProjectContainFragment
) : Function0<Unit> {
    override fun invoke() {
        val dueTime = fragment.taskViewModel.selectedDueTimeObserver.value?.dueTime
        // isEdit is true only when a due time is already chosen.
        ViewFlow.startDueTime(
            fragment.dueTimeLauncher,
            bundleOf("dueTime" to dueTime, "callFrom" to "project", "isEdit" to (dueTime != null))
        )
    }
}
