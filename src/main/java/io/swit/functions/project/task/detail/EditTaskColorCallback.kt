/*
 * Forwards a picked color string to the fragment's view model as a task edit, using the fragment's
 * taskId and flag "C".
 */
package io.swit.functions.project.task.detail

internal class EditTaskColorCallback(
    private val fragment: OverviewInTaskDetailFragment,
) : (String) -> Unit {
    override fun invoke(selected: String) {
        fragment.taskDetailViewModel.editTask(
            taskID = fragment.taskId,
            color = selected,
            flag = "C",
        )
    }
}
