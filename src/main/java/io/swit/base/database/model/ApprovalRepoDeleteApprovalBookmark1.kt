/*
 * Builds the delete-bookmark request by wrapping the held approval id in an ApproveRequest, and
 * returns the call without running it.
 */
package io.swit.base.database.model

import io.swit.base.abstracts.BaseRepo
import retrofit2.Call

internal class ApprovalRepoDeleteApprovalBookmark1(private val approvalId: String) : Function1<BaseRepo<ApprovalRepo.ApiService>, Call<SwitBaseResult<Approval>>> {
    override fun invoke(requestAsync: BaseRepo<ApprovalRepo.ApiService>): Call<SwitBaseResult<Approval>> = requestAsync
            .apiService
            .deleteApprovalBookmark(ApproveRequest(approvalId))
}
