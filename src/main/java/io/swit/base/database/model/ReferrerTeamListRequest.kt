/*
 * Builds the referrer-team list call for the given ids string, with the limit argument fixed at
 * 100.
 */
package io.swit.base.database.model
import retrofit2.Call
import io.swit.base.abstracts.BaseRepo

class ReferrerTeamListRequest(private val ids: String) : (BaseRepo<ApprovalRepo.ApiService>) -> Call<SwitBaseResult<ObjectSearch>> {
    override fun invoke(repo: BaseRepo<ApprovalRepo.ApiService>) = repo.apiService.getReferrerTeamList(ids, limit = 100)
}
