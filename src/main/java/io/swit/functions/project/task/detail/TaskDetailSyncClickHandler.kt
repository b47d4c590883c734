/*
 * On click, ignores the view and calls the fragment's finishWithResult, like the refresh and retry
 * handlers.
 */
package io.swit.functions.project.task.detail

import android.view.View

internal class TaskDetailSyncClickHandler(
    private val fragment: TaskDetailFragment,
) : Function1<View, Unit> {
    override fun invoke(@Suppress("UNUSED_PARAMETER") it: View) {
        fragment.finishWithResult()
    }
}
