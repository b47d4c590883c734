/*
 * Opens the member-invite flow through the fragment's result launcher. It passes the ids of the
 * assignees selected so far, the fragment's view flow type and a fixed caller tag.
 */
package io.swit.functions.project

import androidx.core.os.bundleOf
import app.dialog.ViewFlow
import io.swit.base.database.model.SelectedUsers

// Launches the assignee picker with the ids of the currently selected assignees
internal class AssigneePickerLauncher(
    private val fragment: ProjectContainFragment
) : Function0<Unit> {
    override fun invoke() {
        // A null observer value becomes an empty id list, so the picker opens with nothing
        // preselected.
        val selectedUserIds = fragment.taskViewModel.selectedAssigneesObserver.value
            ?.map { simpleUser -> simpleUser.userID } ?: emptyList()
        val callForm = "ADD_TASK"
        val selectedUsers = SelectedUsers(selectedUserIds)
        val viewFlowType = fragment.viewFlowType
        ViewFlow.startMemberInvite(
            fragment.selectUsersLauncher,
            bundleOf("selected_users" to selectedUsers, "viewFlowType" to viewFlowType, "callFrom" to callForm)
        )
    }
}
