/*
 * Opens the member invite screen for a sub-task, with the task's current assignees preselected;
 * the view flow and workspace it receives are not read.
 */
package io.swit.functions.project.task.detail

import androidx.core.os.bundleOf
import app.dialog.ViewFlow
import io.swit.base.database.model.SelectedUsers
import io.swit.base.database.model.SimpleUser
import io.swit.base.database.model.ViewFlowEntity
import io.swit.base.database.model.Workspace

internal class OverviewSubTaskLauncher(
    private val fragment: OverviewInTaskDetailFragment,
) : Function2<ViewFlowEntity, Workspace, Unit> {

    override fun invoke(viewFlow: ViewFlowEntity, workspace: Workspace) {
        // Assignee IDs come from the selected-assignees observer; if it holds no value the list is
        // empty, so nobody is preselected.
        val selectedIds = (fragment.taskDetailViewModel.selectedAssigneesObserver.value as List<SimpleUser>?)
            ?.map { it.userID } ?: emptyList()
        ViewFlow.startMemberInvite(
            launcher = fragment.selectUsersLauncher,
            bundle = bundleOf(
                "selected_users" to SelectedUsers(selectedIds),
                "viewFlowType" to fragment.viewFlowType,
                "callFrom" to "SUB_TASK",
            ),
        )
    }
}
