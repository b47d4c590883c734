package io.swit.base.database.model

import I8.b_2
import io.swit.base.abstracts.BaseRepo

class ReferrerTeamListRequest(private val ids: String) : (BaseRepo<ApprovalRepo.ApiService>) -> b_2<SwitBaseResult<ObjectSearch>> {
    override fun invoke(repo: BaseRepo<ApprovalRepo.ApiService>) = repo.apiService.getReferrerTeamList(ids, limit = 100)
}
