package io.swit.base.database.model

import I8.b_2
import L3.s_2
import io.swit.base.abstracts.BaseRepo

/**
 * Holds the user id to add as substitute until the repo invokes this.
 */
internal class RequestSubstituteOnAddRequest(
    private val userId: String
) : (BaseRepo<ApprovalRepo.ApiService>) -> b_2<SwitBaseResult<s_2>> {

    override fun invoke(requestAsync: BaseRepo<ApprovalRepo.ApiService>): b_2<SwitBaseResult<s_2>> {
        return requestAsync.apiService.requestSubstituteAdd(userId)
    }
}
