/*
 * Builds the path of subtasks for the task and shows it in a subtask selection bottom sheet.
 * Entries are added in order: the root task at depth 0, then the view model's hierarchy, then the
 * current task.
 */
package io.swit.functions.project.task.detail

import io.swit.base.database.model.SubtaskHierarchy
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import io.swit.R
import app.binding.BottomSheetMenu

internal suspend fun TaskDetailFragment.loadSubtaskList() {
    val hierarchies = arrayListOf<SubtaskHierarchy>()
    if (rootTaskTitle.isNotEmpty())
        hierarchies.add(
            SubtaskHierarchy(
                taskID = rootTaskId,
                taskTitle = rootTaskTitle,
                depth = 0
            )
        )

    // A null observer value adds nothing, which leaves only the root entry and the current entry.
    subtaskViewModel.subtaskHierarchyObserver.value?.map {
        SubtaskHierarchy(
            taskID = it.taskID,
            taskTitle = it.taskTitle,
            depth = it.depth
        )
    }?.run { hierarchies.addAll(this) }

    val titleView = requireView().findViewById<TextView>(R.id.titleView)
    // The current task is added only when its title view has text and its ID is not already in the
    // list.
    if (titleView.text.isNotEmpty()) {
        val existIDs = hierarchies.map { h -> h.taskID }
        if (!existIDs.contains(taskID))
            // Depth is the list size before the add. For example, a root plus two hierarchy
            // entries gives depth 3.
            hierarchies.add(
                SubtaskHierarchy(
                    taskID = taskID,
                    taskTitle = titleView.text.toString(),
                    depth = hierarchies.size
                )
            )
    }

    BottomSheetMenu(
        requireContext(),
        R.layout.fragment_select_subtask,
        requireView().findViewById<ConstraintLayout>(R.id.content),
        SubtaskListSetup(this, hierarchies)
    )
}
