package io.swit.base.database.model

import I8.b_2
import io.swit.base.abstracts.BaseRepo

class RecallApprovalRequest(private val approvalId: String) : (BaseRepo<ApprovalRepo.ApiService>) -> b_2<SwitBaseResult<Approval>> {
    override fun invoke(repo: BaseRepo<ApprovalRepo.ApiService>) = repo.apiService.recallApproval(ApproveRequest(approvalId))
}
