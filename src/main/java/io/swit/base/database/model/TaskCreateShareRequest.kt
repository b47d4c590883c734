/*
 * Given a repo, builds the Retrofit call that creates a task share from the stored body, returning
 * it without executing it.
 */
package io.swit.base.database.model
import retrofit2.Call

import io.swit.base.abstracts.BaseRepo

class TaskCreateShareRequest(private val body: TaskCreateShareBody) :
    (BaseRepo<ChatRepo.ApiService>) -> Call<SwitBaseResult<TaskCreateShareResponse>> {
    override fun invoke(requestAsync: BaseRepo<ChatRepo.ApiService>): Call<SwitBaseResult<TaskCreateShareResponse>> =
        requestAsync.apiService.taskCreateShare(body)
}
