/*
 * Click listener that ignores the view and ends the task detail fragment through finishWithResult.
 */
package io.swit.functions.project.task.detail

import android.view.View

internal class TaskDetailRefreshClickHandler(
    private val fragment: TaskDetailFragment,
) : Function1<View, Unit> {
    override fun invoke(@Suppress("UNUSED_PARAMETER") it: View) {
        fragment.finishWithResult()
    }
}
