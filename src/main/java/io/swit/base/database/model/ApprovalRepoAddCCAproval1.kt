/*
 * Supplies the Retrofit call that sends the held CCApproval unchanged through the repo's
 * apiService, without running the call.
 */
package io.swit.base.database.model

import io.swit.base.abstracts.BaseRepo
import retrofit2.Call

internal class ApprovalRepoAddCCAproval1(private val approval: CCApproval) : Function1<BaseRepo<ApprovalRepo.ApiService>, Call<SwitBaseResult<CCApproval>>> {
    override fun invoke(requestAsync: BaseRepo<ApprovalRepo.ApiService>): Call<SwitBaseResult<CCApproval>> = requestAsync
            .apiService
            .addCCApproval(approval)
}
