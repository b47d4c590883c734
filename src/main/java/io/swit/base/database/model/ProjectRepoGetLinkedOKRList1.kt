package io.swit.base.database.model

import retrofit2.Call
import io.swit.base.abstracts.BaseRepo

/**
 * get List Linked OKRs
 * @param wsID: id of workspace
 * @param prjID: id of project (required)
 */
internal class ProjectRepoGetLinkedOKRList1(
    private val wsID: String,
    private val prjID: String
) : (BaseRepo<ProjectRepo.ApiService>) -> Call<SwitBaseResult<Attachments>> {
    /**
     * Builds the call for linked OKRs; the result list arrives in datas, not data.
     */
    override fun invoke(requestAsync: BaseRepo<ProjectRepo.ApiService>): Call<SwitBaseResult<Attachments>> =
        requestAsync.apiService.getLinkedOKRs(
            wsID, prjID
        )
}
