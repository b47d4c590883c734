/*
 * Click handler that finishes the task detail fragment with its result.
 */
package io.swit.functions.project.task.detail

import android.view.View

internal class TaskDetailClickAction(
    private val fragment: TaskDetailFragment
) : (View) -> Unit {
    override fun invoke(v: View) {
        fragment.finishWithResult()
    }
}
