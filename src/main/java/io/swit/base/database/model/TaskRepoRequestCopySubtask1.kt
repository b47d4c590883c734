/*
 * Given a repo, builds the copyTask call with six arguments, forwarded in order. These are the
 * same values that TaskRepoRequestCopyTask1 sends, plus targetTaskID. The call is only created
 * here, and running it is left to the caller.
 */
package io.swit.base.database.model
import retrofit2.Call
import io.swit.base.abstracts.BaseRepo

class TaskRepoRequestCopySubtask1(private val taskID: String,
                                  private val checked: String,
                                  private val taskName: String,
                                  private val targetPrjId: String,
                                  private val targetColID: String,
                                  private val targetTaskID: String): (BaseRepo<TaskRepo.ApiService>) -> Call<SwitBaseResult<Task>>{
    override fun invoke(repo: BaseRepo<TaskRepo.ApiService>): Call<SwitBaseResult<Task>> {
        return repo.apiService.copyTask(taskID,
        checked,
        taskName,
        targetPrjId,
        targetColID,
        targetTaskID)
    }
}
