/*
 * Given a repo, builds the API call that converts taskID in project prjID of workspace wsID into a
 * new task in targetPrjID and targetBucketID. The five constructor values are forwarded in that
 * order. The Retrofit call is only created here, and running it is left to whoever receives it.
 */
package io.swit.base.database.model
import retrofit2.Call
import io.swit.base.abstracts.BaseRepo

class TaskRepoRequestConvertToNewTask1(private val wsID: String,
                                       private val prjID: String,
                                       private val taskID: String,
                                       private val targetPrjID: String,
                                       private val targetBucketID: String): (BaseRepo<TaskRepo.ApiService>) -> Call<SwitBaseResult<com.google.gson.JsonObject>>{
    override fun invoke(repo: BaseRepo<TaskRepo.ApiService>): Call<SwitBaseResult<com.google.gson.JsonObject>> {
        return repo.apiService.requestConvertToNewTask(wsID,
                prjID,
                taskID,
                targetPrjID,
                targetBucketID)
    }
}
