/*
 * Commits the pending picks of one filter kind, chosen by filterType, and closes the sheet. Each
 * branch refills the fragment's NameSelected collection from its IdSelected one, writes the result
 * into the shared filter object, and refreshes that kind's count or project display. The sheet is
 * dismissed only after the filter has been updated.
 */
package io.swit.functions.project.task.filter

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.CoroutineScope

class ApplyFilterSelectionCoroutine(
  private val filterType: String,
  private val fragment: TaskFilterFragment,
  private val sheet: BottomSheetDialog
) {
  suspend operator fun invoke(scope: CoroutineScope, view: View) {
    // A filterType matching no branch writes nothing to the filter, but the sheet below is still
    // dismissed.
    when (filterType) {
      "PRIORITY" -> {
        // Clearing before addAll makes the name collection mirror the id collection exactly, so
        // picks from an earlier apply do not pile up.
        fragment.priorityNameSelected.clear()
        fragment.priorityNameSelected.addAll(fragment.priorityIdSelected)
        // toList hands the filter a separate list, so later edits to priorityNameSelected do not
        // change the stored priorities.
        fragment.filter.priorityList = fragment.priorityNameSelected.toList()
        fragment.updatePriorityCount()
      }
      "TAG" -> {
        fragment.tagNameSelected.clear()
        fragment.tagNameSelected.addAll(fragment.tagIdSelected)
        fragment.filter.tag = fragment.tagNameSelected.toList()
        fragment.updateTagCount()
      }
      "COLOR_LABEL" -> {
        fragment.labelNameSelected.clear()
        fragment.labelNameSelected.addAll(fragment.labelIdSelected)
        // Unlike the other branches, labels is refilled in place rather than replaced with a new
        // list.
        fragment.filter.labels.clear()
        fragment.filter.labels.addAll(fragment.labelNameSelected)
        fragment.updateLabelCount()
      }
      "PROJECT" -> {
        fragment.projectNameSelected.clear()
        fragment.projectNameSelected.addAll(fragment.projectIdSelected)
        // Stores the count together with a copy of the ids, for example (2, [a, b]); the copy
        // keeps later changes to projectNameSelected from reaching the filter.
        fragment.filter.projects = kotlin.Pair(fragment.projectNameSelected.size, ArrayList<String?>(fragment.projectNameSelected))
        // Projects refresh through setProjectFilter rather than an update…Count call like the
        // other kinds.
        fragment.setProjectFilter()
      }
      "ASSGINEE" -> {
        fragment.assigneeNameSelected.clear()
        fragment.assigneeNameSelected.addAll(fragment.assigneeIdSelected)
        fragment.filter.assigneesList = fragment.assigneeNameSelected.toList()
        fragment.updateAssigneeCount()

      }
      "COLLABORATE" -> {
        fragment.collaborateNameSelected.clear()
        fragment.collaborateNameSelected.addAll(fragment.collaborateIdSelected)
        fragment.filter.collaborateList = fragment.collaborateNameSelected.toList()
        fragment.updateCollaboratorCount()
      }
    }
    // Runs after the branch, so the filter already holds the new picks when the sheet's dismiss
    // listener fires.
    sheet.dismiss()
  }
}
