/*
 * Collects the typed title, the selected due time and the selected assignee IDs. It passes them,
 * with the target column and the given title, to fragment.saveTask, then closes the bottom sheet.
 */
package io.swit.functions.project
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.databinding.FormBinding
import io.swit.base.database.model.TaskColumn

/**
 * Saves the task.
 */
internal class SaveTaskAction(
    private val fragment: ProjectContainFragment,
    private val binding: FormBinding,
    private val column: TaskColumn,
    private val title: String,
    private val bottomSheet: BottomSheetDialog
) : Function0<Unit> {
    override fun invoke() {
        val taskTitle = binding.titleEditor.text.toString()
        val dueTime = fragment.taskViewModel.selectedDueTimeObserver.value?.dueTime
        // A null selection gives null assignees, not an empty list.
        val pickedAssignees = (fragment.taskViewModel.selectedAssigneesObserver.value)
            ?.map { it.userID }
        fragment.saveTask(taskTitle, column, dueTime, pickedAssignees, title)
        bottomSheet.dismiss()
    }
}
