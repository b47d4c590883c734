/*
 * Singleton function that takes a repo and returns its Retrofit call for substitute info; it needs
 * no arguments, so the object holds no state.
 */
package io.swit.base.database.model
import retrofit2.Call
import io.swit.base.abstracts.BaseRepo

internal object RequestSubstituteInfoRequest :
    (BaseRepo<ApprovalRepo.ApiService>) -> Call<SwitBaseResult<SubstituteInfo>> {
    override fun invoke(requestAsync: BaseRepo<ApprovalRepo.ApiService>): Call<SwitBaseResult<SubstituteInfo>> {
        return requestAsync.apiService.requestSubstituteInfo()
    }
}
