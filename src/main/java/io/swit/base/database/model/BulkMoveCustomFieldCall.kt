/*
 * Wraps a custom-field bulk-move body as a function that, given the task repo, builds the Retrofit
 * call through its API service.
 */
package io.swit.base.database.model

import io.swit.base.abstracts.BaseRepo
import retrofit2.Call

private class BulkMoveCustomFieldCall constructor(
    private val body: CustomFieldBulkMoveBody,
) : (BaseRepo<TaskRepo.ApiService>) -> Call<SwitBaseResult<Any>> {
    override fun invoke(api: BaseRepo<TaskRepo.ApiService>): Call<SwitBaseResult<Any>> =
        api.apiService.bulkMoveCustomField(body)
}
