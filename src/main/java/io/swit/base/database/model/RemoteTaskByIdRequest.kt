/*
 * Builds the call that fetches one task's details by ID through the given repository's API
 * service, using the task ID fixed at construction.
 */
package io.swit.base.database.model

import io.swit.base.abstracts.BaseRepo
import retrofit2.Call

internal class RemoteTaskByIdRequest(
    private val taskID: String
) : (BaseRepo<TaskRepo.ApiService>) -> Call<SwitBaseResult<Task>> {

    override fun invoke(repo: BaseRepo<TaskRepo.ApiService>): Call<SwitBaseResult<Task>> {
        return repo.apiService.getV5TaskInfo(taskID)
    }
}
