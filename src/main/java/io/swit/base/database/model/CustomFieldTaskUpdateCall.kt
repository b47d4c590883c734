/*
 * Captures a task custom-field update body and, when invoked with the task repo, returns the
 * Retrofit call that sends it.
 */
package io.swit.base.database.model

import io.swit.base.abstracts.BaseRepo
import retrofit2.Call

private class CustomFieldTaskUpdateCall constructor(
    private val body: TaskCustomFieldUpdate
) : (BaseRepo<TaskRepo.ApiService>) -> Call<SwitBaseResult<TaskCustomFieldUpdate>> {
    override fun invoke(api: BaseRepo<TaskRepo.ApiService>): Call<SwitBaseResult<TaskCustomFieldUpdate>> {
        return api.apiService.customFieldUpdate(body)
    }
}
