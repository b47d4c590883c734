/*
 * Starts the member-invite flow for a new task. It passes the assignees currently selected, the
 * fragment's view flow type and an ADD_TASK caller tag, and launches through the fragment's
 * selectUsersLauncher.
 */
package io.swit.functions.project

import androidx.core.os.bundleOf
import app.dialog.ViewFlow
import io.swit.base.database.model.SelectedUsers
import io.swit.base.database.model.ViewFlowEntity
import io.swit.base.database.model.Workspace

internal class AddTaskLauncher(private val fragment: ProjectContainFragment) : (ViewFlowEntity, Workspace) -> Unit {
    override fun invoke(viewFlow: ViewFlowEntity, workspace: Workspace) {
        // A null selection gives an empty ID list, so SelectedUsers always receives a list.
        val assigneeIds = fragment
            .taskViewModel
            .selectedAssigneesObserver
            .value?.map { it.userID } ?: emptyList()
        ViewFlow.startMemberInvite(fragment.selectUsersLauncher, bundleOf(
            "selected_users" to SelectedUsers(assigneeIds),
            "viewFlowType" to fragment.viewFlowType,
            "callFrom" to "ADD_TASK",
        ))
    }
}
