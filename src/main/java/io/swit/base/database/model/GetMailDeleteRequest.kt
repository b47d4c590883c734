/*
 * Builds the email-delete call from an object ID, task ID, reference type and workspace ID. These
 * are passed to the API service in that order.
 */
package io.swit.base.database.model
import retrofit2.Call
import io.swit.base.abstracts.BaseRepo
import io.swit.base.database.model.AssetRepo.ApiService

internal class GetMailDeleteRequest(
    private val objectID: String,
    private val taskID: String,
    private val refType: String,
    private val wsID: String


) : (BaseRepo<ApiService>) -> Call<SwitBaseResult<Any>> {

    override fun invoke(baseRepo: BaseRepo<ApiService>): Call<SwitBaseResult<Any>> {
        // All four strings are sent unchanged.
        return baseRepo.apiService.emailDelete(objectID,taskID,refType,wsID)
    }
}
