/*
 * Callback that finishes the task detail fragment's host activity.
 */
package io.swit.functions.project.task.detail

internal class FinishActivityAction(
    private val fragment: TaskDetailFragment
) : () -> Unit {
    override fun invoke() {
        fragment.finishBaseActivity()
    }
}
