package io.swit.base.database.model

import I8.b_2
import L3.m_2
import io.swit.base.abstracts.BaseRepo
import kotlin.jvm.internal.Lambda

/**
 * Sends the share request for the given approval.
 */
internal class ApprovalRepoRequestApprovalShare1(
    private val approval: CreateApprovalShare,
) : Lambda<b_2<SwitBaseResult<m_2>>>(1),
    Function1<
        BaseRepo<ApprovalRepo.ApiService>,
        b_2<SwitBaseResult<m_2>>,
        > {
    override fun invoke(baseRepo: BaseRepo<ApprovalRepo.ApiService>) =
        baseRepo.apiService.requestApprovalShare(
            approval = approval,
        )
}
