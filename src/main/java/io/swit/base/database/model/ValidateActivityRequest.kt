package io.swit.base.database.model

import I8.b_2
import io.swit.base.abstracts.BaseRepo

/**
 * Validates one activity within a workspace; both IDs are fixed at construction.
 */
class ValidateActivityRequest(
    private val activityID: String,
    private val wsID: String
) : (BaseRepo<NotiRepo.ApiService>) -> b_2<SwitBaseResult<NotiResult>> {

    override fun invoke(repo: BaseRepo<NotiRepo.ApiService>): b_2<SwitBaseResult<NotiResult>> {
        val activityID = activityID
        val wsID = wsID
        val requestApi = repo.apiService

        return requestApi.validateActivity(activityID, wsID)
    }
}
