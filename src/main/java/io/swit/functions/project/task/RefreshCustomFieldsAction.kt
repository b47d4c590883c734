/*
 * Sets the fragment's tab colors and tab selection with true, then refreshes its custom field
 * list.
 */
package io.swit.functions.project.task

internal class RefreshCustomFieldsAction(
    private val fragment: TaskCustomFieldManageFragment,
) : () -> Unit {
    override fun invoke() {
        TaskCustomFieldManageFragment.updateTabColorsFor(fragment, true)
        TaskCustomFieldManageFragment.updateTabSelectionFor(fragment, true)
        TaskCustomFieldManageFragment.refreshCustomFields(fragment)
    }
}
