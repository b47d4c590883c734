package io.swit.base.database.model

import I8.b_2
import io.swit.base.abstracts.BaseRepo

class RemoteApprovalHistoriesRequest(private val approvalId: String, private val seq: String?) : (BaseRepo<ApprovalRepo.ApiService>) -> b_2<SwitBaseResult<ApprovalHistoryResult>> {
    override fun invoke(repo: BaseRepo<ApprovalRepo.ApiService>) = repo.apiService.requestApprovalHistory(approvalId, seq)
}
