/*
 * Casts each field.list item to SimpleUser and opens the COLLABORATE selection dialog with their
 * userIDs.
 */
package io.swit.functions.project.task.detail

import io.swit.base.database.model.SimpleUser
import io.swit.base.database.model.TaskDefaultField

internal class CollaborateFieldUpdate(private val field: TaskDefaultField, private val fragment: OverviewInTaskDetailFragment) : Function0<Unit> {
    override fun invoke() {
        val userIds = field.list.map { (it as SimpleUser).userID }
        // Clearing first means selectedUserIds ends up holding exactly this field's IDs, nothing
        // from earlier selections.
        fragment.selectedUserIds.clear()
        fragment.selectedUserIds.addAll(field.list.map { (it as SimpleUser).userID })
        fragment.showSelectionDialog("COLLABORATE", userIds)
    }
}
