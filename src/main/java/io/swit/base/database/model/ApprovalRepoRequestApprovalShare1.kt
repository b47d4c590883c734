/*
 * Builds the share-request call from the given payload and returns it as a Retrofit Call, which
 * only runs once it is executed or enqueued.
 */
package io.swit.base.database.model
import com.google.gson.JsonElement
import retrofit2.Call
import io.swit.base.abstracts.BaseRepo
import kotlin.jvm.internal.Lambda

internal class ApprovalRepoRequestApprovalShare1(
    private val approval: CreateApprovalShare,
) : Lambda<Call<SwitBaseResult<JsonElement>>>(1),
    Function1<
        BaseRepo<ApprovalRepo.ApiService>,
        Call<SwitBaseResult<JsonElement>>,
        > {
    override fun invoke(baseRepo: BaseRepo<ApprovalRepo.ApiService>) =
        baseRepo.apiService.requestApprovalShare(
            createApprovalShare = approval,
        )
}
