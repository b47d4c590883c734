/*
 * Given a repo, builds the copyTask call from five values in order: task, checked flag, name,
 * target project and target column. Unlike the subtask variant, it passes no target task ID. The
 * call is only created here.
 */
package io.swit.base.database.model
import retrofit2.Call
import io.swit.base.abstracts.BaseRepo

class TaskRepoRequestCopyTask1(private val taskID: String,
                               private val checked: String,
                               private val taskName: String,
                               private val targetPrjId: String,
                               private val targetColID: String): (BaseRepo<TaskRepo.ApiService>) -> Call<SwitBaseResult<Task>>{
    override fun invoke(repo: BaseRepo<TaskRepo.ApiService>): Call<SwitBaseResult<Task>> {
        return repo.apiService.copyTask(taskID,
                checked,
                taskName,
                targetPrjId,
                targetColID)
    }
}
