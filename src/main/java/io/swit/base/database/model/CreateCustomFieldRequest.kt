/*
 * Builds the Retrofit Call that creates a custom field by handing the stored body to the API
 * service's createCustomField; the caller must execute it.
 */
package io.swit.base.database.model
import retrofit2.Call
import io.swit.base.abstracts.BaseRepo

class CreateCustomFieldRequest(private val body: CreateCustomFieldBody) :
    (BaseRepo<TaskRepo.ApiService>) -> Call<SwitBaseResult<TaskCustomFieldContent>> {
    override fun invoke(requestAsync: BaseRepo<TaskRepo.ApiService>): Call<SwitBaseResult<TaskCustomFieldContent>> {
        return requestAsync.apiService.createCustomField(body)
    }
}
