package io.swit.base.database.model

import I8.b_2
import io.swit.base.abstracts.BaseRepo

object ApprovalUnreadRequest : (BaseRepo<ApprovalRepo.ApiService>) -> b_2<SwitBaseResult<ApprovalUnreadResponse>> {
    override fun invoke(repo: BaseRepo<ApprovalRepo.ApiService>) = repo.apiService.getApprovalUnreadResponse()
}
