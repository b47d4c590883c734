/*
 * Returns the paged approval list from the local database's approval DAO, filtered by the view
 * type's name and the list type.
 */
package io.swit.base.database.model

import androidx.paging.DataSource
import io.swit.base.consts.Const
import io.swit.viewmodels.ApprovalListData

internal suspend fun getApprovalListSource(approvalListData: ApprovalListData, repo: ApprovalRepo): DataSource.Factory<Int, Approval> {
    // DRAFT is the only entry in the array, so every other view type goes to getApprovalList.
    return if (approvalListData.viewType in arrayOf(Const.APPROVAL.VIEW_TYPE.DRAFT)) {
        repo.switAppDataBase.approvalDao().getDraftApprovalList(approvalListData.viewType.name, approvalListData.type)
    } else {
        repo.switAppDataBase.approvalDao().getApprovalList(approvalListData.viewType.name, approvalListData.type)
    }
}
