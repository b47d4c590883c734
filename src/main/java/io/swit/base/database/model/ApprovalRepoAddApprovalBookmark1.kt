/*
 * Builds the add-bookmark request for one approval by wrapping the held id in an ApproveRequest
 * and returning the Retrofit call without running it.
 */
package io.swit.base.database.model

import io.swit.base.abstracts.BaseRepo
import retrofit2.Call

internal class ApprovalRepoAddApprovalBookmark1(private val approvalId: String) : Function1<BaseRepo<ApprovalRepo.ApiService>, Call<SwitBaseResult<Approval>>> {
    override fun invoke(requestAsync: BaseRepo<ApprovalRepo.ApiService>): Call<SwitBaseResult<Approval>> = requestAsync
            .apiService
            .addApprovalBookmark(ApproveRequest(approvalId))
}
