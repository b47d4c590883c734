/*
 * Resolves the fragment's selected statuses to status IDs, then, once the fragment is started,
 * replaces the filter view model's status and ID sets, posts an empty REQUEST_KEY_SELECTED_STATUS
 * result and navigates up.
 */
package io.swit.functions.project.task.filter

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.whenStarted
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun loadSelectedStatuses(fragment: TaskFilterAboutStatusFragment) {
  try {
    val selectedStatusIDs = mutableSetOf<String>()
    for (status in fragment.selectedStatuses) {
      val copyData =
        fragment.projectViewModel
          .getSelectedStatusIDs(status.statusName, status.colorLabel)
      selectedStatusIDs.addAll(copyData)
    }
    fragment.whenStarted {
      with(fragment) {
        taskFilterViewModel.selectedStatus.clear()
        taskFilterViewModel.selectedStatus.addAll(selectedStatuses)
        taskFilterViewModel.selectedStatusIDs.clear()
        taskFilterViewModel.selectedStatusIDs.addAll(selectedStatusIDs)
        setFragmentResult("REQUEST_KEY_SELECTED_STATUS", bundleOf())
        navigateUp()
      }
    }
  } catch (e: CancellationException) {
    // Cancellation is rethrown so the coroutine still ends as cancelled; any other exception is
    // caught and ignored.
    throw e
  } catch (ignored: Exception) {}
}
