/*
 * No-argument action that calls the fragment's finishBaseActivity when invoked.
 */
package io.swit.functions.project.task.detail

internal class TaskDetailFinishAction(
    private val fragment: TaskDetailFragment,
) : Function0<Unit> {
    override fun invoke() = fragment.finishBaseActivity()
}
