/*
 * Opens the member picker for a new task, preselecting the current assignees' ids and tagging the
 * request as "ADD_TASK".
 */
package io.swit.functions.project

import androidx.core.os.bundleOf
import app.dialog.ViewFlow
import app.utils.*
import io.swit.base.database.model.SelectedUsers

internal class TemplateAddTaskAction(
  private val fragment: ProjectTemplateListFragment
) : () -> Unit {

  override fun invoke() {
    // When no assignee list is present, the selection is empty rather than null.
    val assignees = fragment.taskViewModel.selectedAssigneesObserver.value
        ?.map { it.userID } ?: emptyList()

    ViewFlow.startMemberInvite(fragment.usersPickerLauncher, bundleOf(
        "selected_users" to SelectedUsers(assignees),
        "viewFlowType" to fragment.templateViewModel.viewFlowType,
        "callFrom" to "ADD_TASK"
    ))
  }
}
