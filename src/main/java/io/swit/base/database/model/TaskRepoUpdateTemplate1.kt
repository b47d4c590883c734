/*
 * Builds the deferred API call that updates a task's template: given the repo, it wraps taskID,
 * prjID and the optional recurring settings in an UpdateTaskTemplateRequest.
 */
package io.swit.base.database.model
import retrofit2.Call

import io.swit.base.abstracts.BaseRepo

import kotlin.jvm.internal.Lambda

internal class TaskRepoUpdateTemplate1(
    private val taskID: String,
    private val prjID: String,
    private val recurring: RecurringParams?
) : Lambda<Call<SwitBaseResult<UpdateTaskTemplateResponse>>>(1),
    (BaseRepo<TaskRepo.ApiService>) -> Call<SwitBaseResult<UpdateTaskTemplateResponse>> {
    override fun invoke(request: BaseRepo<TaskRepo.ApiService>): Call<SwitBaseResult<UpdateTaskTemplateResponse>> {
        // Returns the Retrofit Call without running it; the caller decides when to execute it.
        return request.apiService.updateTemplate(UpdateTaskTemplateRequest(taskID, prjID, recurring))
    }
}
