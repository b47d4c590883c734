/*
 * Builds the Retrofit call that fetches the assignees of the task whose ID was given at
 * construction, through the repo's API service.
 */
package io.swit.base.database.model
import retrofit2.Call
import io.swit.base.abstracts.BaseRepo

class UserRepoProjectCollaboratorRequest(private val taskID: String) :
    Function1<BaseRepo<UserRepo.ApiService>, Call<SwitBaseResult<TaskDetailCollaboratorResult>>> {
    override fun invoke(it: BaseRepo<UserRepo.ApiService>): Call<SwitBaseResult<TaskDetailCollaboratorResult>> {
        return it.apiService.getTaskAssignee(taskID)
    }
}
