/*
 * Empties the fragment's own status picks and the view model's selected statuses and IDs, then
 * refreshes the status counts so nothing shows as chosen.
 */
package io.swit.functions.project.task.filter

class ClearStatusSelectionAction(
  private val fragment: TaskFilterStatusFragment
) {
  operator fun invoke() {
    fragment.selectedStatuses.clear()
    fragment.selectedStatusList.clear()
    fragment.taskFilterViewModel.selectedStatus.clear()
    fragment.taskFilterViewModel.selectedStatusIDs.clear()
    fragment.updateStatusCounts()
  }
}
