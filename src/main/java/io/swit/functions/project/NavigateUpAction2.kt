/*
 * Callback that makes the project container fragment navigate up.
 */
package io.swit.functions.project

internal class NavigateUpAction2(
    private val fragment: ProjectContainFragment
) : () -> Unit {
    override fun invoke() {
        fragment.navigateUp()
    }
}
