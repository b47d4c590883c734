/*
 * Action that, when invoked, navigates the subtask picker fragment up one screen.
 */
package io.swit.functions.project.task.detail

private class NavigateUpAction(
    private val fragment: SelectTaskForSubtaskFragment
) : () -> Unit {
    override fun invoke() {
        fragment.navigateUp()
    }
}
