/*
 * Supplies the Retrofit call that sends the held RecipientsApproval unchanged through the repo's
 * addRecipientApproval endpoint, without running the call.
 */
package io.swit.base.database.model

import io.swit.base.abstracts.BaseRepo
import retrofit2.Call

internal class ApprovalRepoAddRecipientsApproval1(private val approval: RecipientsApproval) : Function1<BaseRepo<ApprovalRepo.ApiService>, Call<SwitBaseResult<RecipientsApproval>>> {
    override fun invoke(requestAsync: BaseRepo<ApprovalRepo.ApiService>): Call<SwitBaseResult<RecipientsApproval>> = requestAsync
            .apiService
            .addRecipientApproval(approval)
}
