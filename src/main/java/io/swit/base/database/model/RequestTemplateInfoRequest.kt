/*
 * Function object that keeps a template id and, when invoked with a repo, returns the
 * requestTemplateInfo Retrofit call for it without running it.
 */
package io.swit.base.database.model
import retrofit2.Call
import io.swit.base.abstracts.BaseRepo

internal class RequestTemplateInfoRequest(
    private val templateId: String
) : (BaseRepo<ApprovalRepo.ApiService>) -> Call<SwitBaseResult<ApprovalTemplateInfo>> {

    override fun invoke(requestAsync: BaseRepo<ApprovalRepo.ApiService>): Call<SwitBaseResult<ApprovalTemplateInfo>> {
        return requestAsync.apiService.requestTemplateInfo(templateId)
    }
}
