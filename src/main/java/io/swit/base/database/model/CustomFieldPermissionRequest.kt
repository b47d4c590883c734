/*
 * Holds a project id and, when invoked with a repository, builds the Retrofit call for that
 * project's custom field permissions without executing it.
 */
package io.swit.base.database.model
import retrofit2.Call
import io.swit.base.abstracts.BaseRepo

class CustomFieldPermissionRequest (
    private val prjId: String
) : @kotlin.jvm.JvmSuppressWildcards Function1<BaseRepo<TaskRepo.ApiService>, Call<SwitBaseResult<TaskCustomFieldPermit>>> {

    override fun invoke(requestAsync: BaseRepo<TaskRepo.ApiService>): Call<SwitBaseResult<TaskCustomFieldPermit>> {
        return requestAsync.apiService.getCustomFieldPermission(prjId)
    }

}
