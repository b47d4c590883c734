/*
 * Forwards each call to the fragment's finishBaseActivity, passing no arguments.
 */
package io.swit.functions.project.task.detail

internal class FinishActivityCoroutine(private val fragment: TaskDetailFragment) : () -> Unit {
    override fun invoke() {
        fragment.finishBaseActivity()
    }
}
