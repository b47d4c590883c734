/*
 * Starts the due-time picker pre-filled with the due time currently held in the view model.
 */
package io.swit.functions.project.task

import androidx.core.os.bundleOf
import io.swit.viewmodels.DueTimeData
import kotlin.jvm.internal.Lambda
import app.dialog.ViewFlow

internal class OpenDueTimePicker(private val fragment: MyTasksFragment) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        val dueTime = (fragment.taskViewModel.selectedDueTimeObserver.value as DueTimeData?)?.dueTime
        // isEdit is true only when a due time is already selected; null means a fresh pick.
        ViewFlow.startDueTime(fragment.dueTimeLauncher, bundleOf(Pair("dueTime", dueTime), Pair<String, Boolean>("isEdit", dueTime != null)))
    }
}
