package io.swit.functions.project.task.filter

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.CoroutineScope

class ApplyFilterSelectionCoroutine(
  private val filterType: String,
  private val fragment: TaskFilterFragment,
  private val sheet: BottomSheetDialog
) {
  /**
   * Copies the in-sheet selection into the fragment's committed set and then into the filter, so
   * closing without saving leaves the filter as it was.
   */
  suspend operator fun invoke(scope: CoroutineScope, view: View) {
    when (filterType) {
      "PRIORITY" -> {
        fragment.selectedPriorities.clear()
        fragment.selectedPriorities.addAll(fragment.selectedPriorityValues)
        fragment.filter.priorityList = fragment.selectedPriorities.toList()
        fragment.refreshPriorityCount()
      }
      "TAG" -> {
        fragment.selectedTags.clear()
        fragment.selectedTags.addAll(fragment.selectedTagNames)
        fragment.filter.tag = fragment.selectedTags.toList()
        fragment.refreshTagCount()
      }
      "COLOR_LABEL" -> {
        fragment.selectedLabels.clear()
        fragment.selectedLabels.addAll(fragment.selectedColorLabelIds)
        // The labels list is refilled in place rather than replaced, so any other holder of the
        // same list sees the new contents.
        fragment.filter.labels.clear()
        fragment.filter.labels.addAll(fragment.selectedLabels)
        fragment.refreshLabelCount()
      }
      "PROJECT" -> {
        fragment.selectedProjects.clear()
        fragment.selectedProjects.addAll(fragment.selectedProjectIds)
        // Stores the count together with a copy of the ids, for example (2, [a, b]); the copy
        // keeps later changes to selectedProjects from reaching the filter.
        fragment.filter.projects = kotlin.Pair(fragment.selectedProjects.size, ArrayList(fragment.selectedProjects))
        fragment.refreshProjectFilter()
      }
      "ASSGINEE" -> {
        fragment.selectedAssignees.clear()
        fragment.selectedAssignees.addAll(fragment.selectedAssigneeIds)
        fragment.filter.assigneesList = fragment.selectedAssignees.toList()
        fragment.refreshAssigneeCount()

      }
      "COLLABORATE" -> {
        fragment.selectedCollaborators.clear()
        fragment.selectedCollaborators.addAll(fragment.selectedCollaboratorIds)
        fragment.filter.collaborateList = fragment.selectedCollaborators.toList()
        fragment.refreshCollaboratorCount()
      }
    }
    // The sheet is dismissed for every filter type, including types that match no branch above.
    sheet.dismiss()
  }
}
