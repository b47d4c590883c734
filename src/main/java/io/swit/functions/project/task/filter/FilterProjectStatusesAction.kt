/*
 * Keeps only the statuses whose inProject is non-null, stores them as the fragment's
 * currentStatuses and shows them in the status adapter. StatusSearchListener later searches within
 * that list.
 */
package io.swit.functions.project.task.filter

import io.swit.base.database.model.SimpleTaskStatus

class FilterProjectStatusesAction(
  private val fragment: TaskFilterStatusFragment
) {
  operator fun invoke(statuses: List<SimpleTaskStatus>) {
    val infoOfProject = mutableListOf<SimpleTaskStatus>()
    for (status in statuses) {
      if (status.inProject != null) {
        infoOfProject.add(status)
      }
    }
    fragment.currentStatuses = infoOfProject
    fragment.statusAdapter.submitList(fragment.currentStatuses)
  }
}
