/*
 * Builds the email-detail call for one mail in a workspace and returns a Call whose result carries
 * an AttachedMailList.
 */
package io.swit.base.database.model
import retrofit2.Call
import io.swit.base.abstracts.BaseRepo
import io.swit.base.database.model.AssetRepo.ApiService

internal class GetMailDetailRequest(
    private val wsID: String,
    private val mailID: String

) : (BaseRepo<ApiService>) -> Call<SwitBaseResult<AttachedMailList>> {

    override fun invoke(baseRepo: BaseRepo<ApiService>): Call<SwitBaseResult<AttachedMailList>> {
        // The workspace ID goes first, then the mail ID.
        return baseRepo.apiService.getEmailDetail(wsID,mailID)
    }
}
