package io.swit.functions.project.task.filter

import android.view.View
import java.util.Date

/**
 * Coroutine that executes resetting the filter
 *
 */
class ResetFilterCoroutine(private val fragment: TaskFilterFragment) {
    suspend fun invoke(view: View) {

        // Holds at most one id, the project fixed by the filter arguments, so the reset keeps that
        // project selected.
        val list: MutableList<String> = mutableListOf()

        if (fragment.getFilterArgsOf().projectId.isNotEmpty()) {
            list.add(fragment.getFilterArgsOf().projectId)
        }

        fragment.filter.let {
            val size = list.size
            // The pair's first value is the count of ids in the list, 1 with a fixed project and 0
            // without.
            it.projects = Pair(size, list)
            it.tag = listOf<String>()
            it.dueDate = Pair("TYPE_NONE", Date())
            it.priorityList = mutableListOf()
            it.labels = mutableListOf()
            // This value is always emptied again further down, so after a reset the list is empty
            // whatever the filter type.
            it.my =
                if (fragment.getFilterArgsOf().filterType == "SHARED_PREFERENCE_KEY_NEW_MY_TASK_FILTER") mutableListOf("assign") else mutableListOf()
            it.status = mutableListOf<String>()
            it.statusIDs = mutableListOf<String>()
            // The view model selections are cleared too, or a reopened status picker would still
            // show the old statuses.
            fragment.filterViewModel.selectedStatus.clear()
            fragment.filterViewModel.selectedStatusIDs.clear()
            it.sub =
                if (fragment.getFilterArgsOf().filterType == "SHARED_PREFERENCE_KEY_NEW_MY_TASK_FILTER") 1 else 0
            it.assigneesList = listOf<String>()
            it.collaborateList = listOf<String>()
            it.my.clear()


            // Without a fixed project the project selection is cleared as well
            if (size == 0) {
                fragment.selectedProjects.clear()
                fragment.selectedProjectIds.clear()

            }
            fragment.selectedAssignees.clear()
            fragment.selectedAssigneeIds.clear()

            fragment.selectedCollaborators.clear()
            fragment.selectedCollaboratorIds.clear()

            fragment.selectedPriorities.clear()
            fragment.selectedPriorityValues.clear()
            fragment.selectedLabels.clear()
            fragment.selectedColorLabelIds.clear()

            fragment.selectedTags.clear()
            fragment.selectedTagNames.clear()

            //Refresh Table
            fragment.refreshStatusFilter()
            // Refreshes run after every field is reset so each row reads the new values.
            fragment.refreshDueDate()
            fragment.refreshAssigneeCount()
            fragment.refreshCollaboratorCount()
            fragment.refreshPriorityCount()
            fragment.refreshTagCount()
            fragment.refreshLabelCount()
            fragment.refreshProjectFilter()
            fragment.refreshCreatedCheck()
            fragment.refreshSubTaskCheck()

            //Refresh Clear Button
            fragment.refreshClearButton()
        }
    }
}
