/*
 * Holds the identifiers for a make-subtask call. When invoked with a repository, it builds the
 * Retrofit Call from that repository's ApiService without executing it.
 */
package io.swit.base.database.model
import com.google.gson.JsonObject
import io.swit.base.abstracts.BaseRepo
import retrofit2.Call

internal class MakeSubtaskRequest(
    private val wsID: String,
    private val prjID: String,
    private val taskID: String,
    private val targetPrjID: String,
    private val targetTaskID: String
) : Function1<BaseRepo<TaskRepo.ApiService>, Call<SwitBaseResult<JsonObject>>>{
    override fun invoke(
        requestAsync: BaseRepo<TaskRepo.ApiService>
    ): Call<SwitBaseResult<JsonObject>> {
        // The arguments are passed by position in this order: workspace, project, task, target
        // project, target task.
        return requestAsync.apiService.requestMakeSubtask(
            wsID, prjID, taskID, targetPrjID, targetTaskID
        )
    }

}
