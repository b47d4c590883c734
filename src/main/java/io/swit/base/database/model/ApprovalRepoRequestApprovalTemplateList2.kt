/*
 * Collects template pages across chained requests. After the final page, it replaces all stored
 * templates with the full collected list in one transaction.
 */
package io.swit.base.database.model
import retrofit2.Response
import androidx.room.withTransaction
import app.utils.DateHelper

internal class ApprovalRepoRequestApprovalTemplateList2(
    private val prevTemplateList: MutableList<ApprovalTemplate>,
    private val limit: Int,
    private val repo: ApprovalRepo,
) {
    suspend operator fun invoke(response: Response<SwitBaseResult<List<ApprovalTemplate>>>) {
        val list =
            response.body()?.data ?: return
        prevTemplateList.addAll(list)
        // A full page means more may follow; otherwise replace the stored templates
        if (list.size == limit && list.last().created != null) {
            repo.requestApprovalTemplateList(limit, DateHelper.formatIsoUtc(list.last().created!!), prevTemplateList)
        } else {
            with(repo.switAppDataBase) {
                withTransaction {
                    with(approvalTemplateDao()) {
                        deleteAll()
                        insertWithSubList(*(prevTemplateList.toTypedArray()))
                    }
                }
            }
        }
    }
}
