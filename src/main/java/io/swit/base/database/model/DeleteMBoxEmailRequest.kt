/*
 * Builds the delete call for one mailbox email by passing the stored wsID and taskID to the
 * repository's API service. The Retrofit Call is returned for the caller to run.
 */
package io.swit.base.database.model
import retrofit2.Call
import io.swit.base.abstracts.BaseRepo

internal class DeleteMBoxEmailRequest(
    private val wsID: String,
    private val taskID: String
) :
    Function1<BaseRepo<AssetRepo.ApiService>, Call<SwitBaseResult<Any>>> {

    override fun invoke(requestAsync: BaseRepo<AssetRepo.ApiService>): Call<SwitBaseResult<Any>> =
        requestAsync.apiService.requestDeleteMBoxEmail(
            wsID, taskID
        )

}
