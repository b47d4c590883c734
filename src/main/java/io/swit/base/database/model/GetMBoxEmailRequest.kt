/*
 * Builds the fetch call for one mailbox email from the stored wsID and mailID. The Retrofit Call
 * comes from the repository's API service and is returned for the caller to run.
 */
package io.swit.base.database.model
import retrofit2.Call
import io.swit.base.abstracts.BaseRepo

internal class GetMBoxEmailRequest(
    private val wsID: String,
    private val mailID: String
) : Function1<BaseRepo<AssetRepo.ApiService>, Call<SwitBaseResult<AttachedMail>>> {

    override fun invoke(requestAsync: BaseRepo<AssetRepo.ApiService>): Call<SwitBaseResult<AttachedMail>> =
        requestAsync.apiService.requestGetMBoxEmail(
            wsID, mailID
        )
}
