/*
 * Gathers the title text, the fragment's project ID, and the selected due time and assignee user
 * IDs from the view model, then passes them with the mode to the fragment's createSubtask2.
 */
package io.swit.functions.project.task.detail

import app.databinding.FormBinding
import io.swit.base.database.model.Task

/**
 * Overview 工作更新器.
 *
 * 負責更新工作實體並提交創建請求.
 *
 * @property fragment OverviewInTaskDetailFragment 實例
 * @property binding 表單綁定
 * @property mode 模式
 */
internal class OverviewTaskUpdater(
    private val fragment: OverviewInTaskDetailFragment,
    private val binding: FormBinding,
    private val mode: String?
) : (Task) -> Unit {
    override fun invoke(task: Task) {
        val taskName = binding.titleEditor.text.toString()
        val taskProjectId = fragment.projectId
        // The "mytask" project takes the task's taskStatus; any other project uses its statusID.
        val taskStatus = if (taskProjectId == "mytask") task.taskStatus else task.statusID
        val dueTime = fragment.taskDetailViewModel.selectedDueTimeObserver.value?.dueTime
        val assignees = fragment.taskDetailViewModel.selectedAssigneesObserver.value?.map { it.userID }
        fragment.createSubtask2(taskName, taskProjectId, mode, taskStatus, dueTime, assignees)
    }
}
