/*
 * Builds the approve request by wrapping the held approval id in an ApproveRequest, and returns
 * the call without running it.
 */
package io.swit.base.database.model

import io.swit.base.abstracts.BaseRepo
import retrofit2.Call

internal class ApprovalRepoApproveApproval1(private val approvalId: String) : Function1<BaseRepo<ApprovalRepo.ApiService>, Call<SwitBaseResult<Any>>> {
    override fun invoke(requestAsync: BaseRepo<ApprovalRepo.ApiService>): Call<SwitBaseResult<Any>> = requestAsync
            .apiService
            .approve(ApproveRequest(approvalId))
}
