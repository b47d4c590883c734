/*
 * Resets the task filter to its defaults, clears every selection list the fragment keeps, then
 * refreshes each filter row and the clear button. The project filter keeps only the fixed project
 * id from the arguments, if there is one. A project-scoped screen therefore stays on its project,
 * while other views drop all projects. Status selections are cleared both in the filter and in the
 * view model.
 */
package io.swit.functions.project.task.filter

import android.view.View
import java.util.Date

/**
 * Coroutine that executes resetting the filter
 *
 */
class ResetFilterCoroutine(private val fragment: TaskFilterFragment) {
    suspend fun invoke(view: View) {

        val list: ArrayList<String?> = arrayListOf()

        // An empty project id means there is no fixed project, so the list stays empty and size is
        // 0.
        if (fragment.filterArgsLazy.taskFilterPrjId.isNotEmpty()) {
            list.add(fragment.filterArgsLazy.taskFilterPrjId)
        }

        fragment.filter.let {
            val size = list.size
            // projects pairs the count with the ids, so one fixed id gives (1, [id]) and none
            // gives (0, []).
            it.projects = Pair(size, list)
            it.tag = listOf<String>()
            it.dueDate = Pair("TYPE_NONE", Date())
            it.priorityList = mutableListOf()
            it.labels = arrayListOf()
            it.my =
                if (fragment.filterArgsLazy.taskFilterViewType == "SHARED_PREFERENCE_KEY_NEW_MY_TASK_FILTER") arrayListOf("assign") else arrayListOf()
            it.status = arrayListOf()
            it.statusIDs = arrayListOf()
            fragment.taskFilterViewModel.selectedStatus.clear()
            fragment.taskFilterViewModel.selectedStatusIDs.clear()
            // The sub-task flag defaults to 1 only in the my-task view and to 0 elsewhere.
            it.isSub =
                if (fragment.filterArgsLazy.taskFilterViewType == "SHARED_PREFERENCE_KEY_NEW_MY_TASK_FILTER") 1 else 0
            it.assigneesList = listOf<String>()
            it.collaborateList = listOf<String>()
            it.my.clear()


            // Without a fixed project the project selection is cleared as well
            if (size == 0) {
                fragment.projectNameSelected.clear()
                fragment.projectIdSelected.clear()

            }
            fragment.assigneeNameSelected.clear()
            fragment.assigneeIdSelected.clear()

            fragment.collaborateNameSelected.clear()
            fragment.collaborateIdSelected.clear()

            fragment.priorityNameSelected.clear()
            fragment.priorityIdSelected.clear()
            fragment.labelNameSelected.clear()
            fragment.labelIdSelected.clear()

            fragment.tagNameSelected.clear()
            fragment.tagIdSelected.clear()

            //Refresh Table
            fragment.updateStatusFilter()
            // These update calls run after all state is reset, so every row reads the cleared
            // values.
            fragment.updateDueDateText()
            fragment.updateAssigneeCount()
            fragment.updateCollaboratorCount()
            fragment.updatePriorityCount()
            fragment.updateTagCount()
            fragment.updateLabelCount()
            fragment.setProjectFilter()
            fragment.updateCreatedCheckbox()
            fragment.updateSubTaskCheckbox()

            //Refresh Clear Button
            fragment.updateClearButton()
        }
    }
}
