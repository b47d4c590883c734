package io.swit.base.database.model

import I8.b_2

import io.swit.base.abstracts.BaseRepo

import kotlin.jvm.internal.Lambda

/**
 * Request builder for the free-tier user update; it sends two raw IDs and no request object.
 */
internal class TaskRepoUpdateUserInTaskForFree1(
    private val taskID: String,
    private val userID: String
) : Lambda<b_2<SwitBaseResult>>(1), (BaseRepo<TaskRepo.ApiService>) -> b_2<SwitBaseResult> {
    override fun invoke(request: BaseRepo<TaskRepo.ApiService>): b_2<SwitBaseResult> {
        // taskID comes before userID, and the order must match the ApiService parameter order.
        return request.apiService.updateUserInTaskForFree(taskID, userID)
    }
}
