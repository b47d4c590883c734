package io.swit.base.database.model

import io.swit.base.abstracts.BaseRepo
import network.ApiCall

/**
 * Request object for task creation sharing; invoking it sends the held body.
 */
class TaskCreateShareRequest(private val body: TaskCreateShareBody) :
    (BaseRepo<ChatRepo.ApiService>) -> ApiCall<SwitBaseResult<TaskCreateShareResponse>> {
    override fun invoke(requestAsync: BaseRepo<ChatRepo.ApiService>): ApiCall<SwitBaseResult<TaskCreateShareResponse>> =
        requestAsync.apiService.taskCreateShare(body)
}
