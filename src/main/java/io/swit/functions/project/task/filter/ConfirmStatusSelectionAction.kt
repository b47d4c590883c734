/*
 * Commits the statuses picked in the fragment to the shared view model, replacing both its status
 * list and its ID list. It then posts a fragment result under REQUEST_KEY_SELECTED_STATUS and
 * navigates back.
 */
package io.swit.functions.project.task.filter

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult

class ConfirmStatusSelectionAction(
  private val fragment: TaskFilterStatusFragment
) {
  operator fun invoke() {
    val selectedStatus = fragment.copySelectedStatuses()
    fragment.taskFilterViewModel.selectedStatus.clear()
    fragment.taskFilterViewModel.selectedStatusIDs.clear()
    fragment.taskFilterViewModel.selectedStatus.addAll(selectedStatus)
    // IDs are mapped from the same copy, so both lists stay aligned; picks [A, B] give IDs
    // [A.statusID, B.statusID].
    fragment.taskFilterViewModel.selectedStatusIDs.addAll(selectedStatus.map { it.statusID })
    // The bundle is empty; the key only signals that the selection changed.
    fragment.setFragmentResult("REQUEST_KEY_SELECTED_STATUS", bundleOf())
    fragment.navigateUp()
  }
}
