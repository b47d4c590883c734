/*
 * Sets the manage fragment's tab colors and selection with false, then reloads its field list for
 * TYPE_OTHER_FIELD, the reverse of the true-and-my-field path.
 */
package io.swit.functions.project.task

import io.swit.base.database.model.TaskCustomFieldContent

internal class ResetOtherFieldTypeAction(
    private val fragment: TaskCustomFieldManageFragment,
) : () -> Unit {
    override fun invoke() {
        TaskCustomFieldManageFragment.updateTabColorsFor(fragment, false)
        TaskCustomFieldManageFragment.updateTabSelectionFor(fragment, false)
        val otherType = TaskCustomFieldContent.TYPE_OTHER_FIELD
        TaskCustomFieldManageFragment.loadManageFieldListFor(fragment, otherType)
    }
}
