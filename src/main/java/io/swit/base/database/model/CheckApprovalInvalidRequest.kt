/*
 * Builds the approver check call from the approvers, referrers, referrer teams, submission team
 * and myTeams, and sends it through the repository's API service.
 */
package io.swit.base.database.model

import io.swit.base.abstracts.BaseRepo
import retrofit2.Call

class CheckApprovalInvalidRequest(
    private val approvers: List<CreateApprovalStepApprover>,
    private val referrerTeams: List<String>,
    private val referrers: List<String>,
    private val submissionTeam: String,
    private val myTeams: List<String>
) : (
    BaseRepo<ApprovalRepo.ApiService>
) -> Call<SwitBaseResult<InvalidCheckApprover>> {
    /**
     * Each list is copied into a new mutable list when the call is built, so later changes to the
     * caller's lists don't reach the request body.
     */
    override fun invoke(requestAsync: BaseRepo<ApprovalRepo.ApiService>) = requestAsync.apiService.requestCheckApprovalInvalid(
        InvalidCheckApprover(
            approvers.toMutableList(),
            referrerTeams.toMutableList(),
            referrers.toMutableList(),
            submissionTeam,
            myTeams.toMutableList()
        )
    )
}
