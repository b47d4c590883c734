/*
 * Builds the recall API call for one approval, passing its id wrapped in an ApproveRequest to the
 * repo's service.
 */
package io.swit.base.database.model
import retrofit2.Call
import io.swit.base.abstracts.BaseRepo

class RecallApprovalRequest(private val approvalId: String) : (BaseRepo<ApprovalRepo.ApiService>) -> Call<SwitBaseResult<Approval>> {
    override fun invoke(repo: BaseRepo<ApprovalRepo.ApiService>) = repo.apiService.recallApproval(ApproveRequest(approvalId))
}
