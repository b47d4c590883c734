/*
 * Stores a project id and log id, then turns them into the Retrofit call for the project's custom
 * fields in use when given a repository.
 */
package io.swit.base.database.model
import retrofit2.Call
import io.swit.base.abstracts.BaseRepo

class CustomFieldUseListRequest(
    private val prjID: String,
    private val logId: String
) : @kotlin.jvm.JvmSuppressWildcards Function1<BaseRepo<TaskRepo.ApiService>, Call<SwitBaseResult<CustomFieldInUse>>> {

    override fun invoke(requestAsync: BaseRepo<TaskRepo.ApiService>): Call<SwitBaseResult<CustomFieldInUse>> {
        return requestAsync.apiService.getCustomFieldUseList(prjID , logId)
    }

}
