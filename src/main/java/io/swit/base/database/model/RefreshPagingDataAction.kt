/*
 * Replaces the cached approvals for one view type and type with the two responses' results joined
 * together.
 */
package io.swit.base.database.model
import retrofit2.Response
import io.swit.viewmodels.ApprovalListData

class RefreshPagingDataAction(
    private val repo: ApprovalRepo,
    private val approvalListData: ApprovalListData,
    private val eqLess: Response<SwitBaseResult<List<Approval>>>,
    private val eqGreater: Response<SwitBaseResult<List<Approval>>>
) {
    suspend operator fun invoke() {
        // Deleting first stops rows from an earlier load staying in the list.
        repo.switAppDataBase.approvalDao()
            .removeApprovalList(approvalListData.viewType.name, approvalListData.type)
        // eqLess items come before eqGreater items, and each is tagged so the next removal finds
        // it.
        repo.switAppDataBase.approvalDao().insert((eqLess.body()!!.data!! + eqGreater.body()!!.data!!)
            .map { it.apply { viewType = approvalListData.viewType.name; type = approvalListData.type } })
    }
}
