/*
 * Callback that asks the given fragment to navigate up.
 */
package io.swit.functions.project.task.duetime

internal class NavigateUpAction(
    private val fragment: DueTimeFragment
) : () -> Unit {
    override fun invoke() {
        fragment.navigateUp()
    }
}
