/*
 * Handles a page of received approvals. It hands the page to the caller first, then mirrors it
 * into the local database. A missing body or null data stops before either step. Stored rows are
 * scoped by view type name and type.
 */
package io.swit.base.database.model
import retrofit2.Response
import androidx.room.withTransaction
import io.swit.base.consts.QueryConst
import io.swit.viewmodels.ApprovalListData

internal class ApprovalRepoRequestApprovalList2(
    private val callback: (List<Approval>) -> Unit,
    private val repo: ApprovalRepo,
    private val lastItem: Approval?,
    private val approvalListData: ApprovalListData
) {
    suspend operator fun invoke(response: Response<SwitBaseResult<List<Approval>>>) {
        val list = response.body()?.data ?: return
        callback.invoke(list)
        val db = repo.switAppDataBase
        // Delete and insert share one transaction, so readers never see a range emptied but not
        // yet refilled.
        db.withTransaction {
            db.approvalDao().let { dao ->
                // First page replaces the stored list; later pages only drop the range they cover
                if (lastItem == null) {
                    dao.removeApprovalList(
                        approvalListData.viewType.name,
                        approvalListData.type
                    )
                } else {
                    // Stored rows lying between the last item and the new page, under the current
                    // sort, are deleted so that the fresh page takes their place.
                    val deleteList = dao.getBetweenApprovalList(
                        QueryConst.APPROVAL_QUERY.getBetweenApproval(
                            approvalListData.viewType.name,
                            approvalListData.type,
                            approvalListData.cursorSortType,
                            lastItem,
                            list
                        )
                    )
                    dao.deleteWithSubList(*(deleteList.toTypedArray()))
                }

                dao.insert(
                    list.map {
                        // apply changes the response objects themselves, so the list already given
                        // to the callback carries these fields too.
                        it.apply {
                            viewType = approvalListData.viewType.name
                            type = approvalListData.type
                        }
                    }

                )
            }
        }
    }
}
