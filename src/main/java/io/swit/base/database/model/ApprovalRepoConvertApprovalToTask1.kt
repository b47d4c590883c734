/*
 * Supplies the Retrofit call that sends the held ConvertApprovalToTask unchanged through the
 * repo's apiService, without running it.
 */
package io.swit.base.database.model

import io.swit.base.abstracts.BaseRepo
import retrofit2.Call

internal class ApprovalRepoConvertApprovalToTask1(private val task: ConvertApprovalToTask) :
        Function1<BaseRepo<ApprovalRepo.ApiService>, Call<SwitBaseResult<ConvertTaskResult>>> {
    override fun invoke(requestAsync: BaseRepo<ApprovalRepo.ApiService>): Call<SwitBaseResult<ConvertTaskResult>> = requestAsync
            .apiService
            .convertApprovalToTask(task)
}
