/*
 * Callback that asks the overview field select fragment to refresh its fields.
 */
package io.swit.functions.project.task

internal class RefreshOverviewFieldsAction(
    private val fragment: TaskOverviewCustomFieldSelectFragment,
) : () -> Unit {
    override fun invoke() {
        TaskOverviewCustomFieldSelectFragment.refreshOverviewFields(fragment)
    }
}
