/*
 * Builds, without executing, the Retrofit getMyTasks call for one workspace and project, passing
 * the fields string through unchanged.
 */
package io.swit.base.database.model
import retrofit2.Call
import io.swit.base.abstracts.BaseRepo

class RemoteMyTasksRequest(private val wsID: String, private val prjID: String, private val fields: String) : Function1<BaseRepo<TaskRepo.ApiService>, Call<SwitBaseResult<Task>>> {

    override fun invoke(p1: BaseRepo<TaskRepo.ApiService>): Call<SwitBaseResult<Task>> {
        return p1.apiService.getMyTasks(wsID, prjID, fields)
    }

}
