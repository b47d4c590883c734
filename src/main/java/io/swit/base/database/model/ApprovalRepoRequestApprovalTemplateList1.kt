/*
 * Builds the call for one page of approval templates, passing the page size and cursor unchanged
 * to the API service.
 */
package io.swit.base.database.model
import retrofit2.Call
import io.swit.base.abstracts.BaseRepo
import kotlin.jvm.internal.Lambda

internal class ApprovalRepoRequestApprovalTemplateList1(
    private val limit: Int,
    private val cursor: String,
) : Lambda<Call<SwitBaseResult<List<ApprovalTemplate>>>>(1),
    Function1<BaseRepo<ApprovalRepo.ApiService>, Call<SwitBaseResult<List<ApprovalTemplate>>>> {
    override fun invoke(baseRepo: BaseRepo<ApprovalRepo.ApiService>) =
        baseRepo.apiService.requestApprovalTemplateList(limit, cursor)
}
