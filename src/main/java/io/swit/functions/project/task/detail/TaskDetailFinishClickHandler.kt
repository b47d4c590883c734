/*
 * Click listener that ignores the clicked view and calls finishBaseActivity on the task detail
 * fragment.
 */
package io.swit.functions.project.task.detail

import android.view.View

internal class TaskDetailFinishClickHandler(
    private val fragment: TaskDetailFragment,
) : Function1<View, Unit> {
    override fun invoke(@Suppress("UNUSED_PARAMETER") it: View) {
        fragment.finishBaseActivity()
    }
}
