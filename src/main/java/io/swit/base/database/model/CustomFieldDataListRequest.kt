/*
 * Captures the arguments for a custom field data request and, when invoked with a repository,
 * returns the Retrofit call from its API service without executing it.
 */
package io.swit.base.database.model
import retrofit2.Call
import io.swit.base.abstracts.BaseRepo

class CustomFieldDataListRequest(
    private val logId: String,
    private val prjID: String,
    private val isEnabled: Boolean
) : @kotlin.jvm.JvmSuppressWildcards Function1<BaseRepo<TaskRepo.ApiService>, Call<SwitBaseResult<TaskCustomFieldDataList>>> {

    override fun invoke(requestAsync: BaseRepo<TaskRepo.ApiService>): Call<SwitBaseResult<TaskCustomFieldDataList>> {
        return requestAsync.apiService.getCustomFieldDataList(logId, prjID , isEnabled)
    }

}
