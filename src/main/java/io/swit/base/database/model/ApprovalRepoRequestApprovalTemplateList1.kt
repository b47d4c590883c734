package io.swit.base.database.model

import I8.b_2
import io.swit.base.abstracts.BaseRepo
import kotlin.jvm.internal.Lambda

/**
 * Fetches one template page of at most limit items starting after cursor.
 */
internal class ApprovalRepoRequestApprovalTemplateList1(
    private val limit: Int,
    private val cursor: String,
) : Lambda<b_2<SwitBaseResult<List<ApprovalTemplate>>>>(1),
    Function1<BaseRepo<ApprovalRepo.ApiService>, b_2<SwitBaseResult<List<ApprovalTemplate>>>> {
    override fun invoke(baseRepo: BaseRepo<ApprovalRepo.ApiService>) =
        baseRepo.apiService.requestApprovalTemplateList(limit, cursor)
}
