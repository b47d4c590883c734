/*
 * Builds the approval-history call for one approval from the given seq; a null seq is sent as an
 * empty string.
 */
package io.swit.base.database.model
import retrofit2.Call
import io.swit.base.abstracts.BaseRepo

class RemoteApprovalHistoriesRequest(private val approvalId: String, private val seq: String?) : (BaseRepo<ApprovalRepo.ApiService>) -> Call<SwitBaseResult<ApprovalHistoryResult>> {
    override fun invoke(repo: BaseRepo<ApprovalRepo.ApiService>) = repo.apiService.requestApprovalHistory(approvalId, seq.orEmpty())
}
