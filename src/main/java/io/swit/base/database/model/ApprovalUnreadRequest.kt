/*
 * Builds, without running, the API call that fetches the unread-approval response from a repo's
 * service.
 */
package io.swit.base.database.model
import retrofit2.Call
import io.swit.base.abstracts.BaseRepo

object ApprovalUnreadRequest : (BaseRepo<ApprovalRepo.ApiService>) -> Call<SwitBaseResult<ApprovalUnreadResponse>> {
    override fun invoke(repo: BaseRepo<ApprovalRepo.ApiService>) = repo.apiService.getApprovalUnreadResponse()
}
