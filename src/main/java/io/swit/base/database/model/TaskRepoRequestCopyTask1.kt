package io.swit.base.database.model

import I8.b_2
import io.swit.base.abstracts.BaseRepo

class TaskRepoRequestCopyTask1(private val taskID: String,
                               private val checked: String,
                               private val taskName: String,
                               private val targetPrjId: String,
                               private val targetColID: String): (BaseRepo<TaskRepo.ApiService>) -> b_2<SwitBaseResult<Task>>{
    /**
     * Copies the task into targetPrjId and targetColID without a parent target task.
     */
    override fun invoke(repo: BaseRepo<TaskRepo.ApiService>): b_2<SwitBaseResult<Task>> {
        return repo.apiService.copyTask(taskID,
                checked,
                taskName,
                targetPrjId,
                targetColID)
    }
}
