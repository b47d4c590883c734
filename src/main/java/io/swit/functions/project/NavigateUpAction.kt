/*
 * Action that asks the push setting screen to navigate up.
 */
package io.swit.functions.project

internal class NavigateUpAction(
    private val fragment: ProjectPushSettingFragment
) : () -> Unit {
    override fun invoke() {
        fragment.navigateUp()
    }
}
