/*
 * On click, ignores the view and calls finishWithResult on the fragment, the same as the refresh
 * handler.
 */
package io.swit.functions.project.task.detail

import android.view.View

internal class TaskDetailRetryClickHandler(
    private val fragment: TaskDetailFragment,
) : Function1<View, Unit> {
    override fun invoke(@Suppress("UNUSED_PARAMETER") it: View) {
        fragment.finishWithResult()
    }
}
